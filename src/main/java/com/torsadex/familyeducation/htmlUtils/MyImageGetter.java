/*
 * Supplies images for Html parsing by returning an empty LevelListDrawable at once and loading the
 * source with Glide. When the bitmap arrives, it becomes level 1 of that same drawable with bounds
 * equal to its pixel size, and the TextView's text is set again so the layout re-measures.
 */
package com.torsadex.familyeducation.htmlUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.selrovel.core.common.glide.GlideApp;

public class MyImageGetter implements Html.ImageGetter {

    private static final String TAG = "MyImageGetter";
    /**
     * Gives the Glide request its context and is re-laid out when each image arrives.
     */
    private TextView textView;

    public MyImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Has no levels and zero bounds until the load completes, so it occupies no space in the
        // text.
        final LevelListDrawable levelDrawable = new LevelListDrawable();
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load leaves the placeholder empty for good.
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null) {
                    // Built with the application's resources for display density.
                    BitmapDrawable result = new BitmapDrawable(XSBCoreApplication.getInstance().getResources(), resource);
                    levelDrawable.addLevel(1, 1, result);
                    // Bounds are the raw bitmap size, with no scaling to the view width.
                    levelDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    levelDrawable.setLevel(1);
                    // Resetting the same text makes the TextView lay out again with the drawable's
                    // new bounds.
                    textView.setText(textView.getText());
                }
            }
        };
        RequestOptions options = new RequestOptions();
        GlideApp.with(textView.getContext())
                .asBitmap()
                .load(source)
                .apply(options)
                .into(target);
        return levelDrawable;
    }
}
