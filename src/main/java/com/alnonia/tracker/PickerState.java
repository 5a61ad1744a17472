package com.alnonia.tracker;

import android.graphics.Bitmap;

/**
 * What the element picker (circle mode) holds about the element last picked: its screenshot, and the same
 * image as a PNG data URL for the configuration page (getCurrentElementImage).
 */
final class PickerState {
    /** The picker's one state. */
    static final Instance instance = new Instance();

    Bitmap screenshot;
    String elementImage;

    static final class Instance {
        final PickerState state = new PickerState();
    }
}
