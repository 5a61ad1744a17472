/*
 * Blurs a bitmap by running a separable box blur three times, each time horizontally into a
 * scratch array and then vertically back into the pixel array. The pixels are read into an int
 * ARGB array once and written back to the bitmap after the last pass.
 */
package com.pribevan.utils;

import android.graphics.Bitmap;

/**
 * 图片模糊(盒式模糊, 横竖各三遍, 近似高斯)
 */
public class BlurUtils {

    /**
     * @param radius             模糊半径(像素)
     * @param canReuseInBitmap   true 时直接改原图, 否则在副本上模糊
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        if (sentBitmap == null) return null;
        // An immutable input or canReuseInBitmap=false forces a mutable ARGB_8888 copy, since
        // setPixels needs a mutable bitmap.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the bitmap, possibly copied, unblurred.
        if (radius < 1) return bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pix, tmp, w, h, radius, true);
            boxBlur(tmp, pix, w, h, radius, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 一行(或一列)内取 [i - r, i + r] 的平均值
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, rr = 0, g = 0, b = 0;
            int count = 0;
            // The first window covers samples -r..r, but only those inside the line are summed and
            // counted, so pixels near an edge average fewer samples.
            for (int i = -r; i <= r; i++) {
                if (i < 0 || i >= len) continue;
                int c = in[index(line, i, w, horizontal)];
                a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < len; i++) {
                out[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (rr / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                // The window slides one step per pixel: sample i-r leaves and i+r+1 enters; with
                // r=2, after writing i=0 from 0..2, index 3 enters, giving 0..3 for i=1.
                int leave = i - r;
                if (leave >= 0) {
                    int c = in[index(line, leave, w, horizontal)];
                    a -= c >>> 24; rr -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff;
                    count--;
                }
                int enter = i + r + 1;
                if (enter < len) {
                    int c = in[index(line, enter, w, horizontal)];
                    a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Horizontal passes walk row line; vertical passes walk column line with a stride of w.
        return horizontal ? line * w + i : i * w + line;
    }
}
