/*
 * Alert-overlay listener bound to an OcrGuideBaseActivity: confirming passes ZcodeConstants.U to
 * the activity's q method, and cancelling does nothing, so the activity is left as it was.
 */
package elnedor;

import com.dtf.face.ToygerConst;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public class OcrAlertConfirmListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final OcrGuideBaseActivity activity;
    public OcrAlertConfirmListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        activity.q(ToygerConst.ZcodeConstants.U);
    }
}
