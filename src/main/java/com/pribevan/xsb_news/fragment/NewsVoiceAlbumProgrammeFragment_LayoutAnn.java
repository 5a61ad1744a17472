/*
 * Sets up the programme fragment's screen from one fixed layout resource, either as the fragment's
 * content view or as a detached inflated view stored in view. Each constructor may find a title
 * view by id and passes it to initTitleView, which acts only when the view's class name ends with
 * "TitleView". It registers that view with the fragment and then sets the title, left image, right
 * images and right texts through reflection, so this code does not depend on the title view class
 * at compile time.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsVoiceAlbumProgrammeFragment_LayoutAnn {
    /**
     * Only the container constructor sets this; the others leave it null, and getView returns null
     * for them.
     */
    public View view;

    public NewsVoiceAlbumProgrammeFragment_LayoutAnn(NewsVoiceAlbumProgrammeFragment context) {
        // A title view id of 0 skips the title view lookup.
        this(context, 0);
    }

    public NewsVoiceAlbumProgrammeFragment_LayoutAnn(NewsVoiceAlbumProgrammeFragment context, int titleViewId) {
        int layoutId = R.layout.news_fragment_news_voice_album_pager_item;
        // Because layoutId is a resource constant, the fallback to context.layoutId() applies only
        // when that constant is 0.
        context.setContentView(layoutId == 0 ? context.layoutId() : layoutId);
        // With id 0 the title view is null, so initTitleView returns without doing anything.
        View _titleView = titleViewId == 0 ? null : context.findViewById(titleViewId);
        initTitleView(context, _titleView, null, 0, 0, null, null);
    }

    public NewsVoiceAlbumProgrammeFragment_LayoutAnn(NewsVoiceAlbumProgrammeFragment context, int titleViewId, ViewGroup container) {
        // With attachToRoot false, the container gives only layout params, and the caller adds the
        // view to a parent.
        this.view = context.getLayoutInflater().inflate(R.layout.news_fragment_news_voice_album_pager_item, container, false);
        View _titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
        initTitleView(context, _titleView, null, 0, 0, null, null);
    }

    private void initTitleView(NewsVoiceAlbumProgrammeFragment context, View _titleView, String titleString, int titleId, int leftImgId, int[] rightImgId, int[] rightTextId) {
        // The class-name suffix replaces a type check: any View subclass named "...TitleView" is
        // accepted.
        if (_titleView != null && ((View) _titleView).getClass().getName().endsWith("TitleView")) {
            context.setTitleView(_titleView);
            try {
                // A nonzero title id wins over the string; the constructors pass 0 and null, so
                // setTitle(String) gets null.
                if (titleId != 0) {
                    ((View) _titleView).getClass().getDeclaredMethod("setTitle", int.class).invoke(_titleView, titleId);
                } else {
                    ((View) _titleView).getClass().getDeclaredMethod("setTitle", String.class).invoke(_titleView, titleString);
                }
                if (leftImgId != 0) {
                    // Positive sets the left image, negative clears it with 0, and 0 leaves it as
                    // is.
                    if (leftImgId > 0) {
                        ((View) _titleView).getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(_titleView, leftImgId);
                    } else {
                        if (leftImgId < 0)
                            ((View) _titleView).getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(_titleView, 0);
                    }
                }
                if (rightImgId != null) {
                    // One entry sets the first right image, two set both, and other lengths do
                    // nothing.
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
                    // A 0 entry passes null text instead of a looked-up string.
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
                // getDeclaredMethod sees only methods declared on the exact view class, not
                // inherited ones; any reflection failure is printed and ignored, and setters that
                // already ran stay applied.
                e.printStackTrace();
            }
        }
    }

    public View getView() {
        return view;
    }
}
