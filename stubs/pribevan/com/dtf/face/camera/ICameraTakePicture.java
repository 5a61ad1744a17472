/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * receives a photo the camera took.
 */
package com.dtf.face.camera;

import android.graphics.Bitmap;

public interface ICameraTakePicture {
    void onTakenPicture(Bitmap bitmap);
}
