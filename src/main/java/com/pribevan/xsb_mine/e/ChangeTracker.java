/*
 * Records only whether a diff dispatch produced any change: every ListUpdateCallback event sets
 * one flag, and positions, counts and payloads are ignored.
 */
package com.pribevan.xsb_mine.e;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

public class ChangeTracker implements ListUpdateCallback {
    /**
     * Starts false and nothing in this class resets it, so it stays true after the first event.
     */
    boolean changed;

    public boolean isChanged() {
        return changed;
    }


    @Override
    public void onInserted(int position, int count) {
        changed = true;
    }

    @Override
    public void onRemoved(int position, int count) {
        changed = true;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        changed = true;
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        changed = true;
    }
}
