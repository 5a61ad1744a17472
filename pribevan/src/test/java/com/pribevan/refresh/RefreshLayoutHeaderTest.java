/*
 * Drives a RefreshLayoutHeader by hand through a SmartRefreshLayout's refresh states: pull,
 * release, refreshing, a failed finish, reset, and a successful finish. After each call it checks
 * the header's text view. No gesture or layout pass is involved, only direct calls of the header's
 * callbacks.
 */
package com.pribevan.refresh;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.pribevan.view.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L9: the header's text through pull, release, refresh and finish. */
@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutHeaderTest {

    @Test
    public void showsEachRefreshStateAndTheOutcome() {
        Context context = RuntimeEnvironment.getApplication();
        SmartRefreshLayout layout = new SmartRefreshLayout(context);
        RefreshLayoutHeader header = new RefreshLayoutHeader(context, layout, false);
        TextView text = header.getView().findViewById(R.id.tv_flashText);

        header.onStateChanged(layout, RefreshState.None, RefreshState.PullDownToRefresh);
        assertEquals("下拉刷新", text.getText().toString());
        header.onStateChanged(layout, RefreshState.PullDownToRefresh, RefreshState.ReleaseToRefresh);
        assertEquals("释放立即刷新", text.getText().toString());
        header.onStateChanged(layout, RefreshState.ReleaseToRefresh, RefreshState.Refreshing);
        // The refreshing text is checked only after the refresh animation's start is reported as
        // well.
        header.onStartAnimator(layout, 50, 500);
        assertEquals("正在刷新", text.getText().toString());
        // A failed finish shows the failure text; 300 is the time in milliseconds, returned by
        // onFinish, that the header stays shown before it closes.
        assertEquals(300, header.onFinish(layout, false));
        assertEquals("刷新失败", text.getText().toString());
        // Going back to None restores the pull text; a successful finish then shows the completion
        // text.
        header.onStateChanged(layout, RefreshState.RefreshFinish, RefreshState.None);
        assertEquals("下拉刷新", text.getText().toString());
        header.onFinish(layout, true);
        assertEquals("刷新完成", text.getText().toString());
    }
}
