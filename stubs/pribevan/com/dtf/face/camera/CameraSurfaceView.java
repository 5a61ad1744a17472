/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the camera preview; there is no camera here, so it has no camera interface (null).
 */
package com.dtf.face.camera;

import android.content.Context;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    private ICameraInterface cameraInterface;
    private boolean flash;

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public ICameraInterface getCameraInterface() {
        return cameraInterface;
    }

    public void enableTakePhotoFlash(boolean enable) {
        flash = enable;
    }
}
