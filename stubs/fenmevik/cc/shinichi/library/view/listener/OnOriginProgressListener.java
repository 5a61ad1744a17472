/*
 * Stand-in for BigImageViewPager (cc.shinichi.library), which no registry serves: told how far the
 * image of a page has loaded (0..100) and when it is done, with the page's progress view.
 */
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
