/*
 * Camera callback that stores the captured bitmap on the activity as e0 and calls o(true). It then
 * crops the bitmap to the rectangle drawn by the on-screen RectMaskView and stores the processed
 * crop as f0. The crop is given to MiscUtil.g as fractions of the mask view's size, not as pixels.
 */
package elnedor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.dtf.face.camera.ICameraTakePicture;
import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ocr.ui.widget.RectMaskView;
import com.dtf.face.utils.MiscUtil;

public class OcrPictureCallback implements ICameraTakePicture {
    public final OcrTakePhotoActivity activity;
    
    public OcrPictureCallback(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakenPicture(Bitmap bitmap) {
        activity.e0 = bitmap;
        activity.o(true);
        
        RectMaskView maskView = (RectMaskView) activity.findViewById(R.id.ocr_take_photo_rect_mask);
        int maskWidth = maskView.getWidth();
        int maskHeight = maskView.getHeight();
        // The rectangle's float edges are truncated to whole pixels before the fractions are
        // computed.
        int rectLeft = (int) maskView.getRectLeft();
        int rectTop = (int) maskView.getRectTop();
        int rectWidth = (int) maskView.getRectWidth();
        int rectHeight = (int) maskView.getRectHeigth();
        // crop rectangle relative to the mask size
        RectF rectF = new RectF();
        // For example, a 1080x1920 mask with a rectangle at (90, 600) of size 900x560 gives left
        // 0.083, top 0.3125, right 0.917 and bottom 0.604. A mask with width or height 0 gives
        // infinite or NaN fractions, because float division does not throw.
        rectF.left = rectLeft / (float) maskWidth;
        rectF.top = rectTop / (float) maskHeight;
        rectF.right = rectF.left + (float) rectWidth / (float) maskWidth;
        rectF.bottom = rectF.top + (float) rectHeight / (float) maskHeight;
        activity.f0 = MiscUtil.t(MiscUtil.g(activity.e0, rectF), 800);
    }
}
