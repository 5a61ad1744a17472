/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the listener of the SDK's confirm/cancel alert.
 */
package com.dtf.face.ui.overlay;

public class CommAlertOverlay {
    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }
}
