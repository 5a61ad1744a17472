/*
 * Click listener that asks the activity to show a confirmation alert through u(true, ...). It
 * calls the activity's G method only when the user confirms, and cancelling leaves the activity as
 * it is.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public class OcrExitConfirmClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;
    public OcrExitConfirmClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.u(true, new CommAlertOverlay.CommAlertOverlayListener() {
            @Override
            public void onConfirm() {
                activity.G();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
