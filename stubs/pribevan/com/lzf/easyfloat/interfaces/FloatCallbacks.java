/*
 * Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: the callbacks of a float
 * window (made, shown, hidden, dismissed, dragged, drag ended), registered through its Builder.
 */
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class FloatCallbacks {
    public static class Builder {
        public Function3<? super Boolean, ? super String, ? super View, Unit> createResultAction;
        public Function1<? super View, Unit> showAction;
        /**
         * Stored but never invoked by this stub, which has no way to hide a window, while
         * EasyFloat calls it when a float window is hidden.
         */
        public Function1<? super View, Unit> hideAction;
        public Function0<Unit> dismissAction;
        public Function2<? super View, ? super MotionEvent, Unit> dragAction;
        public Function1<? super View, Unit> dragEndAction;

        public void createResult(Function3<? super Boolean, ? super String, ? super View, Unit> action) {
            createResultAction = action;
        }

        public void show(Function1<? super View, Unit> action) {
            showAction = action;
        }

        public void hide(Function1<? super View, Unit> action) {
            hideAction = action;
        }

        public void dismiss(Function0<Unit> action) {
            dismissAction = action;
        }

        public void drag(Function2<? super View, ? super MotionEvent, Unit> action) {
            dragAction = action;
        }

        public void dragEnd(Function1<? super View, Unit> action) {
            dragEndAction = action;
        }
    }
}
