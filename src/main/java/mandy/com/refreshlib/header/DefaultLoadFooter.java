/*
 * Load footer whose root view is a TextView showing the load stage. handleContentView keeps the
 * RecyclerView content and its parent. finishLoad records the parent's scrollY. From then on each
 * onScroll scrolls the RecyclerView by how far the offset moved, so the list moves along with the
 * footer.
 */
package mandy.com.refreshlib.header;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultLoadFooter extends GeneralSketch {

    private static final int STATE_LOADING = 1;
    private static final int STATE_FINISHED = 2;

    private TextView statusText;// 状态显示
    private int state;// 当前状态

    private RecyclerView recyclerView;
    private ViewGroup contentParent;
    // 上次记录的滚动偏移量
    private int lastScrollY;

    public DefaultLoadFooter(int layoutId,int behavior) {
        super(layoutId,behavior, Type.TYPE_FOOTER);
    }

    @Override
    public void onScroll(int newValue, float percent) {
        super.onScroll(newValue, percent);
        Log.e("mandy","load newValue=="+newValue);

        // Offsets are forwarded to the list only after finishLoad; startLoad switches back to
        // loading.
        if(STATE_FINISHED != state){
            return;
        }
        if(recyclerView != null){
            // Example: lastScrollY 120 and newValue 80 give scrollBy(0, 40), and 80 is kept for
            // the next step.
            recyclerView.scrollBy(0,lastScrollY - newValue);
            lastScrollY = newValue;
        }
    }

    @Override
    public void startLoad() {
        super.startLoad();
        state = STATE_LOADING;
        statusText.setText("上拉加载");
    }

    @Override
    public void reachLoadThreshod() {
        super.reachLoadThreshod();
        statusText.setText("松开加载");
    }

    @Override
    public void loading() {
        super.loading();
        statusText.setText("正在加载");
    }

    @Override
    public void finishLoad() {
        super.finishLoad();
        state = STATE_FINISHED;

        if(contentParent != null){
            lastScrollY = contentParent.getScrollY();
        }

        statusText.setText("加载完成");
    }

    @Override
    protected void handleContentView(View contentView) {
        if(!(contentView instanceof ViewGroup)){
            return;
        }
        // Other ViewGroups are ignored, leaving recyclerView null so onScroll moves nothing.
        if(contentView instanceof RecyclerView){
            recyclerView = (RecyclerView) contentView;
            contentParent = (ViewGroup) recyclerView.getParent();
        }
    }

    @Override
    protected void onCreate() {
        // The layout's root must itself be a TextView, or this cast throws.
        statusText = (TextView) getRootView();
    }
}
