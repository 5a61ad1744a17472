package com.fenmevik.component.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Test helper (part a-more): screens the app starts through ARouter, the rows of a list on screen, a drag for more. */
public final class MoreScreens {
    private MoreScreens() {
    }

    /** The next activity the app starts that is of the given class (ARouter starts them from other threads). */
    public static Intent nextStarted(Class<?> activity) {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        AppServer.await(() -> {
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the list shows that many rows, lays it out and returns its row views. */
    public static View[] rows(RecyclerView list, int count) {
        AppServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View[] rows = new View[count];
        for (int i = 0; i < count; i++) {
            rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        }
        return rows;
    }

    /** A drag up over the list's bottom edge, as a user asks for the next page. */
    public static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1200}, {MotionEvent.ACTION_MOVE, 1100}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 500, step[1], 0));
        }
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
