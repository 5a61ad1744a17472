/*
 * Stand-in for a support-library class that SmartRefreshLayout 2.x (io.github.scwang90, which Maven
 * Central serves compiled against the support library, i.e. not jetified) refers to; App B is
 * AndroidX, so it hands on to the AndroidX class, as Jetifier would map it.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
