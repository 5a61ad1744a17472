/*
 * Sets up CameraPreviewActivity's content from the ocr_camera_preview layout and can configure a
 * title view inside it. The two-argument constructor wraps the layout through createSwipeBackView
 * and sets it as the activity's content, falling back to the plain layout id when that returns
 * null. The three-argument constructor only builds the wrapped view and stores it for getView.
 * Both pass the view found under titleViewId to initTitleView, which calls its setters by
 * reflection.
 */
package com.pribevan.xsb.ocr;

import android.view.View;
import android.view.ViewGroup;

public class CameraPreviewActivity_LayoutAnn {
    public View view;

    /**
     * Passes title id 0, so no title view is looked up.
     */
    public CameraPreviewActivity_LayoutAnn(CameraPreviewActivity owner) {
        this(owner, 0);
    }

    /**
     * Acts only on a view whose class name ends in TitleView; a setter that is missing throws
     * inside the try, its stack trace is printed, and the remaining setters are skipped.
     */
    private void initTitleView(CameraPreviewActivity owner, View view, String titleText, int titleStringId, int leftImgResId, int rightImgResIds[], int rightTextResIds[]) {
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            owner.setTitleView(view);
            try {
                // A nonzero titleStringId wins over titleText; both constructors pass 0 and null,
                // so setTitle(String) receives null.
                if (titleStringId != 0) {
                    view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleStringId);
                } else {
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, titleText);
                }

                if (leftImgResId != 0) {
                    // A positive id sets the left image, a negative one passes 0, and 0 leaves it
                    // untouched.
                    if (leftImgResId > 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImgResId);
                    } else if (leftImgResId < 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                    }
                }
                if (rightImgResIds != null) {
                    // Arrays of length 1 or 2 set that many right images; any other length is
                    // ignored.
                    if (rightImgResIds.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgResIds[0]);
                    } else if (rightImgResIds.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgResIds[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImgResIds[1]);
                    }
                }
                if (rightTextResIds != null) {
                    if (rightTextResIds.length == 1) {
                        // An entry of 0 sends null text instead of looking up a string resource.
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightTextResIds[0] != 0 ? owner.getString(rightTextResIds[0]) : null);
                    } else if (rightTextResIds.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightTextResIds[0] != 0 ? owner.getString(rightTextResIds[0]) : null);
                        view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightTextResIds[1] != 0 ? owner.getString(rightTextResIds[1]) : null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View getView() {
        return view;
    }

    public CameraPreviewActivity_LayoutAnn(CameraPreviewActivity owner, int titleViewId) {
        int layoutId = R.layout.ocr_camera_preview;
        if (layoutId == 0) layoutId = owner.layoutId();
        // A null result from createSwipeBackView falls back to setting the layout id directly.
        View view = owner.createSwipeBackView(layoutId);
        if (view != null)
            owner.setContentView(view);
        else
            owner.setContentView(layoutId);
        initTitleView(owner, titleViewId == 0 ? null : owner.findViewById(titleViewId), null, 0, 0, null
                , null);
    }

    public CameraPreviewActivity_LayoutAnn(CameraPreviewActivity owner, int titleViewId, ViewGroup parent) {
        // Unlike the other constructor, this stores the view without setting it as content, and a
        // nonzero titleViewId needs that view to be non-null.
        view = owner.createSwipeBackView(R.layout.ocr_camera_preview);
        initTitleView(owner, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0, null
                , null);
    }
}
