/*
 * A RecyclerView that writes a refreshdemo log line at each measure, layout, draw and onDraw pass,
 * then runs the normal pass, tracing how often the list is laid out and redrawn.
 */
package mandy.com.refreshlib.coreview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRv extends RecyclerView {
    public MyRv(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void draw(Canvas c) {
        Log.e("refreshdemo","rv draw");
        // View.draw calls onDraw itself, so one frame logs "rv draw" followed by "rv ondraw".
        super.draw(c);
    }

    @Override
    public void onDraw(Canvas c) {
        Log.e("refreshdemo","rv ondraw");
        super.onDraw(c);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.e("refreshdemo","rv onLayout");
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        Log.e("refreshdemo","rv onMeasure");
        super.onMeasure(widthSpec, heightSpec);
    }
}
