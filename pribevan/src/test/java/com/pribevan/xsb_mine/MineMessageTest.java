/*
 * One Robolectric test, run after signing in, of the message centre. It checks the four tab
 * labels, then waits for the hot-push list's first item. It switches to the notice tab, where two
 * notices are expected with the newest first. Finally it long-presses the first notice row,
 * confirms, and waits for the store and then the list to drop to one, leaving the older notice.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_mine.activity.MineMessageActivity;
import com.pribevan.xsb_mine.bean.MessageWrapper;
import com.pribevan.xsb_mine.bean.PushNotifiesBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** B53: the message centre's tabs read their lists' names; it shows the server's hot pushes and the user's notices; a notice is deleted on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineMessageTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    private static List<?> items(Activity screen, int list) {
        // This helper calls getAdapter on the found view directly, so it assumes the list exists
        // in the layout. A missing adapter or empty data gives null, so await keeps polling.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        List<?> data = adapter == null ? null : ((BaseRecyclerAdapter<?, ?>) adapter).getData();
        return data == null || data.isEmpty() ? null : data;
    }

    @Test
    public void hotPushesShowAndANoticeIsDeleted() {
        MineMessageActivity centre = MineTestApp.open(MineMessageActivity.class, R.string.xsb_mine_activity_MineMessageActivity);
        View tabs = centre.findViewById(R.id.rg_btn);
        // The four labels are joined with single spaces, so both their texts and their order are
        // checked in one assertion.
        assertEquals("热门推送 我的评论 系统通知 我的关联", text(tabs, R.id.rb_hot) + " " + text(tabs, R.id.rb_reply)
                + " " + text(tabs, R.id.rb_notice) + " " + text(tabs, R.id.rb_association));
        List<?> hot = await(() -> items(centre, R.id.rv_hot));
        assertEquals("西湖区发布新一批民生实事项目", ((PushNotifiesBean) hot.get(0)).title);

        centre.findViewById(R.id.rb_notice).performClick();
        List<?> notices = await(() -> items(centre, R.id.rv_notice));
        assertEquals(2, notices.size());
        assertEquals("积分到账", ((MessageWrapper) notices.get(0)).account_notice_dto.title); // newest first
        // The tv_time view is used to recognise a bound notice row. The first such row is the
        // newest notice, the one that gets deleted.
        View row = await(() -> MineTestApp.rows(centre.findViewById(R.id.rv_notice), R.id.tv_time, 1)).get(0);
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // The store started with two messages, so a size of 1 shows the delete request reached the
        // server. The later wait does the same for the list.
        await(() -> server.store().list("mine_messages").size() == 1);
        await(() -> items(centre, R.id.rv_notice).size() == 1);
        assertEquals("爆料已采纳", ((MessageWrapper) items(centre, R.id.rv_notice).get(0)).account_notice_dto.title);
    }
}
