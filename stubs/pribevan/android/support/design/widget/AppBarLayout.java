/*
 * Stand-in for a support-library class that SmartRefreshLayout 2.x (io.github.scwang90, which Maven
 * Central serves compiled against the support library, i.e. not jetified) refers to; App B is
 * AndroidX, so it hands on to the AndroidX class, as Jetifier would map it.
 */
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(final OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, offset) -> listener.onOffsetChanged(this, offset));
    }
}
