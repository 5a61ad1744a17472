/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the dark mask with the card-shaped window the ID card is framed in (ID-1 card proportions, 80% of the width, centred).
 */
package com.dtf.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class RectMaskView extends View {
    private final Paint paint = new Paint();

    public RectMaskView(Context context) {
        super(context);
        paint.setColor(Color.argb(160, 0, 0, 0));
    }

    public float getRectWidth() {
        return getWidth() * 0.8f;
    }

    public float getRectHeigth() {
        return getRectWidth() * 54f / 85.6f;
    }

    public float getRectLeft() {
        return (getWidth() - getRectWidth()) / 2;
    }

    public float getRectTop() {
        return (getHeight() - getRectHeigth()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(new RectF(getRectLeft(), getRectTop(), getRectLeft() + getRectWidth(),
                getRectTop() + getRectHeigth()), Path.Direction.CW);
        canvas.drawPath(mask, paint);
    }
}
