/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the photo upload's callbacks.
 */
package com.dtf.face.network.upload;

public class FileUploadManager {
    public interface IUploadListener {
        boolean onUploadSuccess(int index, String path, String fileName);

        boolean onUploadError(int index, String path, String fileName, String errMsg);

        void onFinish(int finished, int total);
    }
}
