/*
 * Picks a camera preview size for a landscape screen size. It prefers the closest aspect ratio and
 * breaks near ties by pixel area. The class only holds a static method and cannot be instantiated.
 */
package com.pribevan.scanner;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/**
 * 相机参数选择
 */
public final class CameraConfigurationManager {

    private CameraConfigurationManager() {
    }

    /**
     * 在相机支持的预览尺寸中找出与屏幕(横向: x 为长边)宽高比最接近、面积相差最小的一个
     */
    public static Point findBestPreviewSize(Camera.Parameters parameters, Point screenResolution) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        // When the camera lists no sizes, this falls back to its current preview size, or to the
        // screen size if that is also missing.
        if (sizes == null || sizes.isEmpty()) {
            Camera.Size size = parameters.getPreviewSize();
            return size == null ? new Point(screenResolution.x, screenResolution.y) : new Point(size.width, size.height);
        }
        double screenRatio = (double) screenResolution.x / screenResolution.y;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Each size is compared as long side over short side, so a size listed in portrait
            // still matches the same landscape ratio.
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            double ratioDiff = Math.abs((double) longSide / shortSide - screenRatio);
            long areaDiff = Math.abs((long) longSide * shortSide - (long) screenResolution.x * screenResolution.y);
            // Ratios within 0.01 of each other count as equal, and the smaller area gap then wins.
            // For a 1920x1080 screen, 1280x720 and 1920x1080 both have ratio gap 0, and 1920x1080
            // wins with area gap 0 against 1152000. A 640x480 size loses on ratio, with a gap of
            // about 0.44.
            if (ratioDiff < bestRatioDiff - 0.01 || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && areaDiff < bestAreaDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
            }
        }
        return new Point(best.width, best.height);
    }
}
