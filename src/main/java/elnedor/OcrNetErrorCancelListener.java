/*
 * Cancel callback for the OCR network-error overlay. It logs the user's cancellation through
 * RecordService, then passes a result code to the activity's q method, chosen from the error code
 * the listener was built with.
 */
package elnedor;

import com.dtf.face.ToygerConst;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityNetErrorOverlay;

public class OcrNetErrorCancelListener implements OcrIdentityNetErrorOverlay.c {
    public final OcrGuideBaseActivity activity;
    public final String errorCode;
    
    public OcrNetErrorCancelListener(OcrGuideBaseActivity activity, String errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void a() {
        RecordService.j().t(RecordLevel.LOG_INFO, "ocrNetError", "status", "user cancel on net error");
        // Only an error code equal to ZcodeConstants.v is passed on unchanged; any other value,
        // including null, maps to ZcodeConstants.V.
        if (ToygerConst.ZcodeConstants.v.equals(errorCode)) {
            activity.q(ToygerConst.ZcodeConstants.v);

        } else {
            activity.q(ToygerConst.ZcodeConstants.V);
        }
    }
}
