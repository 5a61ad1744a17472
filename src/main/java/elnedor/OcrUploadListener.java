/*
 * Upload listener that turns file-upload events into activity actions. An access-key error goes to
 * q with ZcodeConstants.W. Other errors are logged and post message 1002 to the activity's h0
 * handler. Finishing all files posts 1001. A successful single file triggers nothing.
 */
package elnedor;

import com.dtf.face.ToygerConst;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.upload.FileUploadManager;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class OcrUploadListener implements FileUploadManager.IUploadListener {
    public final OcrGuideBaseActivity activity;
    public OcrUploadListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onUploadSuccess(int index, String path, String fileName) {
        return false;
    }

    @Override
    public boolean onUploadError(int index, String path, String fileName, String errMsg) {
        // The match ignores case, so "invalidaccesskeyid" also takes this branch.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
            activity.q(ToygerConst.ZcodeConstants.W);
        } else {
            RecordService.j().t(RecordLevel.LOG_ERROR, "ossUploadFileError", "idx", index + "", "fileName", fileName, "errMsg", errMsg);
            activity.h0.sendEmptyMessage(1002);
        }
        return false;
    }

    @Override
    public void onFinish(int finished, int total) {
        // 1001 is posted only when finished equals total: 3 of 3 posts it, and 2 of 3 posts
        // nothing.
        if (finished == total) {
            activity.h0.sendEmptyMessage(1001);
        }
    }
}
