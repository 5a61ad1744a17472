/*
 * Click listener that flips the activity's i0 flag, applies it to the take-photo flash of the
 * camera view d0, and swaps the indicator image to match.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

public class OcrFlashToggleListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;
    
    public OcrFlashToggleListener(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OcrTakePhotoActivity.a(activity, !activity.i0);
        // i0 is read back after OcrTakePhotoActivity.a has run with the negated flag, so the flash
        // and the icon both follow the flag's current value.
        activity.d0.enableTakePhotoFlash(activity.i0);
        ImageView shark = (ImageView) activity.findViewById(R.id.ocr_close_shark_img);
        // The image view may be absent from the layout; the flash is still toggled, but no icon is
        // changed.
        if (shark != null) {
            shark.setImageResource(activity.i0 ? R.mipmap.dtf_ocr_open_shark : R.mipmap.dtf_ocr_close_shark);
        }
    }
}
