/*
 * Stand-in for Blurry (jp.wasabeef.blurry; the registry serves only the AndroidX generation, App A is
 * on the support library): blurs a bitmap with the given radius (three box-blur passes, which come
 * close to a Gaussian blur) and shows it in an ImageView, on a worker thread when async.
 */
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Blurs with plain box passes over the full-size bitmap; the real Blurry uses RenderScript with a
 * stack-blur fallback and offers options this stub lacks, such as sampling to shrink the bitmap
 * first and a color overlay.
 */
public class Blurry {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static Composer with(Context context) {
        return new Composer();
    }

    public static class Composer {
        private int radius = 25;
        private boolean async;

        public Composer radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Composer async() {
            this.async = true;
            return this;
        }

        public BitmapComposer from(Bitmap bitmap) {
            return new BitmapComposer(bitmap, radius, async);
        }
    }

    public static class BitmapComposer {
        private final Bitmap bitmap;
        private final int radius;
        private final boolean async;

        BitmapComposer(Bitmap bitmap, int radius, boolean async) {
            this.bitmap = bitmap;
            this.radius = radius;
            this.async = async;
        }

        public void into(final ImageView target) {
            if (!async) {
                target.setImageBitmap(blur(bitmap, radius));
                return;
            }
            final Handler main = new Handler(Looper.getMainLooper());
            WORKER.execute(() -> {
                final Bitmap blurred = blur(bitmap, radius);
                main.post(() -> target.setImageBitmap(blurred));
            });
        }
    }

    static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // With the default radius of 25, r is 8, so each of the three passes averages a window of
        // 17 pixels along every row and column.
        int r = Math.max(1, radius / 3);
        int[] buffer = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, r, true);
            boxBlur(buffer, pixels, w, h, r, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box-blur pass along rows (horizontal) or columns, with a sliding window of 2r+1 pixels. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, length = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            long a = 0, red = 0, g = 0, b = 0;
            for (int k = -r; k <= r; k++) {
                int p = in[start + Math.max(0, Math.min(length - 1, k)) * step];
                a += p >>> 24; red += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            int size = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / size) << 24 | (int) (red / size) << 16 | (int) (g / size) << 8 | (int) (b / size);
                int leaving = in[start + Math.max(0, i - r) * step];
                int entering = in[start + Math.min(length - 1, i + r + 1) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                g += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                b += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }
}
