/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the OCR screens' base: it finishes with a result code, asks before leaving.
 */
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dtf.face.ui.overlay.CommAlertOverlay;

public class OcrGuideBaseActivity extends Activity {
    /** when the last click was taken (ms) */
    public long g0;
    /** gets the upload's messages: 1001 all uploaded, 1002 an upload failed */
    public Handler h0 = new Handler(Looper.getMainLooper());

    /** Ends the OCR with the given result code. */
    public void q(String code) {
        setResult(RESULT_CANCELED, new Intent().putExtra("code", code));
        finish();
    }

    /** The guide's next step: the camera screen. */
    public void H() {
        startActivity(new Intent(this, OcrTakePhotoActivity.class));
    }

    /** Asks whether to leave. */
    public void u(boolean show, final CommAlertOverlay.CommAlertOverlayListener listener) {
        if (!show) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("确定退出识别吗？")
                .setPositiveButton("退出", (dialog, which) -> listener.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .show();
    }

    /** Leaves the OCR. */
    public void G() {
        finish();
    }

    /** Goes back to taking the photo. */
    public void B(boolean retake) {
    }
}
