/*
 * Lets the scan overlay receive the camera manager and redraw its viewfinder.
 */
package com.pribevan.xsb.ocr.camera;

/**
 * 扫描动画视图: 取景框重绘, 相机就绪时拿到相机管理器
 */
public interface AnimeViewCallback {
    void setCameraManager(CameraManager cameraManager);

    void drawViewfinder();
}
