/*
 * Refresh header that shows the stage in a TextView and turns an icon. While pulling, the icon
 * angle follows the pull percent, starting from the angle last stored in rotation. During
 * refreshing a long linear spin runs. When the spin ends or is cancelled, the listener stores the
 * icon's current angle so the next pull continues from there. onCreate, called on attach, looks up
 * both views, so the state callbacks rely on it having run.
 */
package mandy.com.refreshlib.header;

import android.animation.Animator;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import mandy.com.refreshlib.R;

public class DefaultRefreshHeader extends GeneralSketch {

    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_FINISHED = 3;

    private int state;
    private TextView statusText;// 状态显示
    private View refreshIcon;

    private Animator.AnimatorListener animatorListener;
    private float rotation;

    public DefaultRefreshHeader(int layoutId,int behavior) {
        super(layoutId,behavior,Type.TYPE_HEADER);
    }

    @Override
    public void startRefresh() {
        super.startRefresh();
        statusText.setText("下拉刷新");
        state = STATE_PULLING;
    }

    @Override
    public void reachRefreshThreshod() {
        super.reachRefreshThreshod();
        statusText.setText("松开刷新");
    }

    @Override
    public void refreshing() {
        super.refreshing();
        Log.e("mandy","正在刷新");

        state = STATE_REFRESHING;

        // 7200 degrees over 20000 ms is one full turn per second, for up to twenty turns.
        refreshIcon.animate().setListener(animatorListener).rotationBy(7200.0F).setDuration(20000L).setInterpolator(new LinearInterpolator()).start();

        statusText.setText("正在刷新");
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();

        statusText.setText("完成刷新");
        state = STATE_FINISHED;

        // If the spin is running, cancelling reports to the listener, which saves the angle
        // reached.
        refreshIcon.animate().cancel();

        Log.e("mandy","rotation=="+refreshIcon.getRotation());

    }

    @Override
    protected void onCreate() {
        statusText = (TextView)findViewById(R.id.tv);
        refreshIcon = findViewById(R.id.refresh_pic);

        animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animator) {

            }

            @Override
            public void onAnimationEnd(android.animation.Animator animator) {
                Log.e("mandy","onAnimationEnd");

                rotation = refreshIcon.getRotation();

            }

            @Override
            public void onAnimationCancel(android.animation.Animator animator) {
                rotation = refreshIcon.getRotation();
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animator) {

            }
        };

    }

    @Override
    public void onScroll(int newValue, float percent) {
        super.onScroll(newValue, percent);

        // After finishing, scroll is ignored until startRefresh sets pulling again.
        if(STATE_FINISHED == state){
            return;
        }

        if(state != STATE_REFRESHING){
            // Example: stored rotation 90 and percent 0.5 give 90 - 180 = -90 degrees.
            refreshIcon.setRotation(rotation - percent*360);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the spin when the root view detaches.
        refreshIcon.animate().cancel();
    }
}
