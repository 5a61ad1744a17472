package com.alnonia.tracker;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Publishes the picked element's screenshot to the configuration page: encodes it as a PNG data URL into the
 * state's elementImage.
 */
final class PickerStateTask implements Runnable {
    private final PickerState state;

    PickerStateTask(PickerState state) {
        this.state = state;
    }

    @Override
    public void run() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        if (!state.screenshot.compress(Bitmap.CompressFormat.PNG, 100, png)) {
            throw new IllegalStateException("screenshot not encoded");
        }
        state.elementImage = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }
}
