/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the network-error overlay's cancel callback.
 */
package com.dtf.face.ocr.ui.overlay;

public class OcrIdentityNetErrorOverlay {
    public interface c {
        void a();
    }
}
