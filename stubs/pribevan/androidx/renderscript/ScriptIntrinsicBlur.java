/*
 * Stand-in for RenderScript's ScriptIntrinsicBlur (androidx.renderscript): a Gaussian blur of the
 * input allocation into the output one, done in Java as two passes (rows, then columns) over each
 * of the four 8-bit channels, with the edge pixels repeated beyond the border.
 */
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private final RenderScript rs;
    private Allocation input;
    private float radius = 5f;

    private ScriptIntrinsicBlur(RenderScript rs) {
        this.rs = rs;
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        rs.validate();
        if (e.bytesPerCell != 4) {
            throw new IllegalArgumentException("Unsupported element type.");
        }
        return new ScriptIntrinsicBlur(rs);
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    /** The radius is taken as in RenderScript: above 0 and at most 25. */
    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    public void forEach(Allocation output) {
        rs.validate();
        int w = input.getType().getX();
        int h = input.getType().getY();
        float[] kernel = kernel(radius);
        int[] rows = new int[w * h];
        for (int y = 0; y < h; y++) {
            pass(input.pixels, y * w, 1, w, rows, kernel);
        }
        for (int x = 0; x < w; x++) {
            pass(rows, x, w, h, output.pixels, kernel);
        }
    }

    public void destroy() {
        input = null;
    }

    /** Normalised Gaussian weights for offsets -r..r, with sigma = 0.4 r + 0.6. */
    private static float[] kernel(float radius) {
        int r = (int) Math.ceil(radius);
        float sigma = 0.4f * radius + 0.6f;
        float[] k = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) {
            k[i + r] = (float) Math.exp(-(i * i) / (2.0 * sigma * sigma));
            sum += k[i + r];
        }
        for (int i = 0; i < k.length; i++) {
            k[i] /= sum;
        }
        return k;
    }

    /** Blurs one line of n pixels that starts at start and steps by step, from src into dst. */
    private static void pass(int[] src, int start, int step, int n, int[] dst, float[] kernel) {
        int r = kernel.length / 2;
        for (int i = 0; i < n; i++) {
            float a = 0, red = 0, g = 0, b = 0;
            for (int j = -r; j <= r; j++) {
                int p = src[start + Math.min(n - 1, Math.max(0, i + j)) * step];
                float k = kernel[j + r];
                a += k * (p >>> 24);
                red += k * ((p >> 16) & 0xff);
                g += k * ((p >> 8) & 0xff);
                b += k * (p & 0xff);
            }
            dst[start + i * step] = (Math.round(a) << 24) | (Math.round(red) << 16) | (Math.round(g) << 8) | Math.round(b);
        }
    }
}
