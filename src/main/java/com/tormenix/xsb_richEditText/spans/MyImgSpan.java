/*
 * Shows a bitmap inline but reports its Uri as the image source. Callers such as Html.toHtml
 * therefore write that Uri as src.
 */
package com.tormenix.xsb_richEditText.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.style.ImageSpan;

public class MyImgSpan extends ImageSpan {
    private Uri uri;

    public MyImgSpan(Context context, Bitmap b, Uri uri) {
        super(context, b);
        this.uri = uri;
    }

    @Override
    public String getSource() {
        return uri.toString();
    }
}
