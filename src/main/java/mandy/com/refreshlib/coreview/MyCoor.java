/*
 * Logs the vertical delta of each nested pre-scroll under the refreshdemo tag before
 * CoordinatorLayout handles it as usual.
 */
package mandy.com.refreshlib.coreview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MyCoor extends CoordinatorLayout {
    public MyCoor(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        Log.e("refreshdemo", "coor dy==" + dy);
        // Logging before this call records the raw dy; the super call lets child behaviors fill
        // consumed, so skipping it would stop them reacting.
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }
}
