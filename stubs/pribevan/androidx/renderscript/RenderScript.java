/*
 * Stand-in for RenderScript's support library (androidx.renderscript), whose native runtime exists
 * only on Android devices. The blur of ScriptIntrinsicBlur is done in Java on the bitmap's pixels;
 * this context only stands for the RenderScript instance the callers create and destroy.
 */
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private boolean destroyed;

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
        destroyed = true;
    }

    void validate() {
        if (destroyed) {
            throw new IllegalStateException("Calling RS with no Context active.");
        }
    }
}
