/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the opened camera.
 */
package com.dtf.face.camera;

public interface ICameraInterface {
    void takePhoto(ICameraTakePicture callback);
}
