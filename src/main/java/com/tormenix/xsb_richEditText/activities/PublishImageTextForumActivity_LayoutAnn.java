package com.tormenix.xsb_richEditText.activities;

import android.view.View;

import com.tormenix.xsb_richEditTex.R;

/**
 * Sets the layout of the image-text publish screen (it has its own back button and no title bar).
 */
public class PublishImageTextForumActivity_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    public PublishImageTextForumActivity_LayoutAnn(PublishImageTextForumActivity activity, int titleView) {
        int layoutId = R.layout.activity_are_publish_image_text_forum;
        View createSwipeBackView = activity.createSwipeBackView(layoutId);
        if (createSwipeBackView != null) {
            activity.setContentView(createSwipeBackView);
        } else {
            activity.setContentView(layoutId);
        }
    }
}
