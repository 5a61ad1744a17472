/*
 * Sets up the layout and title bar of DialogWebActivity from the activity_dialog_web layout. The
 * two-argument constructor installs the content view, using the swipe-back wrapper when one is
 * returned, and finds the title view in the activity. The three-argument constructor only builds
 * the swipe-back view, stores it in view and searches it for the title view. Both hand the title
 * view to initTitleView, which registers it with the activity and drives it through reflection, so
 * only methods declared on the title view's exact class are reached.
 */
package com.pribevan.web;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.pribevan.xsb_news.R;

public class DialogWebActivity_LayoutAnn {
    public View view;

    public DialogWebActivity_LayoutAnn(DialogWebActivity $this){
        // An id of 0 skips the title lookup, leaving initTitleView with null and nothing to do.
        this($this,0);
    }

    public DialogWebActivity_LayoutAnn(DialogWebActivity $this,@IdRes int titleView_id){
       // Falls back to the activity's layoutId() when the generated layout constant is 0.
       int layoutId = R.layout.activity_dialog_web == 0 ? $this.layoutId() : R.layout.activity_dialog_web;

        // When no swipe-back wrapper is returned, the raw layout id is used as the content view.
        View swipeBackView = $this.createSwipeBackView(layoutId);
        if (swipeBackView != null) {
                $this.setContentView(swipeBackView);
        } else {
            $this.setContentView(layoutId);
        }

                        // 设置TitleView
        initTitleView($this, titleView_id == 0 ? null : $this.findViewById(titleView_id), null, 0, 0, null, new int[]{R.string.news_title_share});
    }

    public DialogWebActivity_LayoutAnn(DialogWebActivity $this,@IdRes int titleView_id,ViewGroup container){
                // The container is not used and no content view is set; callers read the view
                // through getView(). A non-zero titleView_id requires view to be non-null.
                view = $this.createSwipeBackView(R.layout.activity_dialog_web);

                        // 设置TitleView
        initTitleView($this, titleView_id == 0 ? null : view.findViewById(titleView_id), null, 0, 0, null, new int[]{R.string.news_title_share});
    }


    /**
     * Does nothing unless the view is non-null and its class name ends in "TitleView". It then
     * applies the title, left icon, right icons and right texts in that order. With the
     * constructors' arguments, the calls are setTitle((String) null) and setRightOneText with the
     * share string.
     */
    private void initTitleView(DialogWebActivity $this,View baseTitleViewView,String $title_string,@StringRes int title_StringId,@DrawableRes int leftOneImge_id , @DrawableRes int[] rightImgesId,@StringRes int[] rightTextsId){
        if (baseTitleViewView != null && baseTitleViewView.getClass().getName().endsWith("TitleView")) {
                    $this.setTitleView(baseTitleViewView);

                    try {
                        /* 设置标题*/
                        if (title_StringId != 0) {
                            // A non-zero string id is used for the title instead of the string
                            // argument.
                            baseTitleViewView.getClass().getDeclaredMethod("setTitle", int.class).invoke(baseTitleViewView, title_StringId);
                        } else {
                            baseTitleViewView.getClass().getDeclaredMethod("setTitle", String.class).invoke(baseTitleViewView, $title_string);
                        }

                        /* 设置左图标*/
                        if (leftOneImge_id != 0) {
                            // Positive ids set the left icon, negative ids hide it by passing 0,
                            // and 0 leaves it unchanged.
                            if (leftOneImge_id > 0) {
                                baseTitleViewView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(baseTitleViewView, leftOneImge_id);
                            } else if (leftOneImge_id < 0) {
                                // 隐藏
                                baseTitleViewView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(baseTitleViewView, 0);
                            }
                        }

                        /* 设置右边图标*/
                        if(rightImgesId != null){
                            // Right icon arrays are applied only at length 1 or 2; other lengths
                            // are skipped.
                            if(rightImgesId.length == 1) {
                                baseTitleViewView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(baseTitleViewView, rightImgesId[0]);
                            }else if( rightImgesId.length == 2){
                                baseTitleViewView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(baseTitleViewView, rightImgesId[0]);
                                baseTitleViewView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(baseTitleViewView, rightImgesId[1]);
                            }
                        }

                        /* 设置右边文字*/
                        if(rightTextsId != null){
                            if(rightTextsId.length == 1) {
                                // A zero text id is sent as null instead of being resolved.
                                baseTitleViewView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(baseTitleViewView, rightTextsId[0] == 0 ? null:$this.getString(rightTextsId[0]));
                            }else if( rightTextsId.length == 2){
                                baseTitleViewView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(baseTitleViewView, rightTextsId[0] == 0 ? null:$this.getString(rightTextsId[0]));
                                baseTitleViewView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(baseTitleViewView, rightTextsId[1] == 0 ? null:$this.getString(rightTextsId[1]));
                            }
                        }
                    } catch (Exception e) {
                        // The first reflective failure ends configuration, so the later steps are
                        // skipped.
                        e.printStackTrace();
                    }
                }
    }

    /**
     * Null unless the three-argument constructor built the view.
     */
    public View getView() {
        return view;
    }
}
