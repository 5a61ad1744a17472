/*
 * Sets up the comment fragment's screen from one fixed layout resource, either as the fragment's
 * content view or as a detached inflated view kept in the view field. Each constructor may look up
 * a title view by id and passes it to initTitleView. That method acts only when the view's class
 * name ends with "TitleView". It registers the view with the fragment and sets the title, left
 * image, right images and right texts by reflection, so no compile-time link to the title view
 * class is needed here.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsVoiceAlbumCommentFragment_LayoutAnn {
    /**
     * Set only by the container constructor; the other two constructors leave it null, so getView
     * returns null for them.
     */
    public View view;

    public NewsVoiceAlbumCommentFragment_LayoutAnn(NewsVoiceAlbumCommentFragment context) {
        // A title view id of 0 means no title view is looked up.
        this(context, 0);
    }

    public NewsVoiceAlbumCommentFragment_LayoutAnn(NewsVoiceAlbumCommentFragment context, int titleViewId) {
        int layoutId = R.layout.news_fragment_news_voice_album_pager_item_comment;
        // layoutId comes from a resource constant, so context.layoutId() is used only when that
        // constant is 0.
        context.setContentView(layoutId == 0 ? context.layoutId() : layoutId);
        // With id 0, _titleView stays null and initTitleView does nothing.
        View _titleView = titleViewId == 0 ? null : context.findViewById(titleViewId);
        initTitleView(context, _titleView, null, 0, 0, null, null);
    }

    public NewsVoiceAlbumCommentFragment_LayoutAnn(NewsVoiceAlbumCommentFragment context, int titleViewId, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the caller must
        // add the view to a parent.
        this.view = context.getLayoutInflater().inflate(R.layout.news_fragment_news_voice_album_pager_item_comment, container, false);
        View _titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
        initTitleView(context, _titleView, null, 0, 0, null, null);
    }

    private void initTitleView(NewsVoiceAlbumCommentFragment context, View _titleView, String titleString, int titleId, int leftImgId, int[] rightImgId, int[] rightTextId) {
        // The name suffix check stands in for a type check: any View subclass whose class name
        // ends in "TitleView" passes.
        if (_titleView != null && ((View) _titleView).getClass().getName().endsWith("TitleView")) {
            context.setTitleView(_titleView);
            try {
                // A nonzero resource id wins over titleString; with the arguments the constructors
                // pass (0 and null), the String overload is called with null.
                if (titleId != 0) {
                    ((View) _titleView).getClass().getDeclaredMethod("setTitle", int.class).invoke(_titleView, titleId);
                } else {
                    ((View) _titleView).getClass().getDeclaredMethod("setTitle", String.class).invoke(_titleView, titleString);
                }
                if (leftImgId != 0) {
                    // A positive id sets the left image, a negative one clears it by passing 0,
                    // and 0 leaves it untouched.
                    if (leftImgId > 0) {
                        ((View) _titleView).getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(_titleView, leftImgId);
                    } else {
                        if (leftImgId < 0)
                            ((View) _titleView).getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(_titleView, 0);
                    }
                }
                if (rightImgId != null) {
                    // Length 1 sets the first right image, length 2 sets both, and any other
                    // length is ignored.
                    if (rightImgId.length == 1) {
                        ((View) _titleView).getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(_titleView, rightImgId[0]);
                    } else {
                        if (rightImgId.length == 2) {
                            ((View) _titleView).getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(_titleView, rightImgId[0]);
                            ((View) _titleView).getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(_titleView, rightImgId[1]);
                        }
                    }
                }
                if (rightTextId != null) {
                    // An entry of 0 passes null instead of resolving a string resource.
                    if (rightTextId.length == 1) {
                        ((View) _titleView).getClass().getDeclaredMethod("setRightOneText", String.class).invoke(_titleView, rightTextId[0] != 0 ? context.getString(rightTextId[0]) : null);
                    } else {
                        if (rightTextId.length == 2) {
                            ((View) _titleView).getClass().getDeclaredMethod("setRightOneText", String.class).invoke(_titleView, rightTextId[0] != 0 ? context.getString(rightTextId[0]) : null);
                            ((View) _titleView).getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(_titleView, rightTextId[1] != 0 ? context.getString(rightTextId[1]) : null);
                        }
                    }
                }
            } catch (Exception e) {
                // getDeclaredMethod finds only methods declared on the view's own class, not
                // inherited ones; any such lookup or invoke failure is printed and swallowed, and
                // setters that already ran keep their effect.
                e.printStackTrace();
            }
        }
    }

    public View getView() {
        return view;
    }
}
