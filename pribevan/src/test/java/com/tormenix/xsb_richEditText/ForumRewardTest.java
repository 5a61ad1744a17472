/*
 * Checks the points reward on post fp1 with two tests. In the first, the reward icon opens a
 * reward dialog, 10 points are sent, and the store shows both balances moved. A success dialog
 * then appears, and its notify button marks the reward record. In the second, the server's
 * "forum_reward" flag is switched off first, so the icon only shows a toast. Both tests share
 * `openPost` and `shown`, which polls the fragment manager for a dialog that has a view.
 */
package com.tormenix.xsb_richEditText;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity;
import com.tormenix.xsb_richEditText.dialog.RewardAuthorDialog;
import com.tormenix.xsb_richEditText.dialog.RewardAuthorSuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B41: a reader rewards a post's author with points from the post's reward icon and lets the author know. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ForumRewardTest extends AppTest {

    /**
     * Runs before each test so rewards are sent by the signed-in account.
     */
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /** The post fp1 (its author takes rewards) with its reward icon shown. */
    private static ForumDetailActivity openPost() {
        Bundle params = new Bundle();
        params.putString("id", "fp1");
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, R.string.are_router_forum_detail, params);
        // Waits for both the post text and a comment so the reward icon is tapped on a fully
        // loaded screen.
        await(() -> shows(detail.getWindow().getDecorView(), "湖畔摄影") && shows(detail.getWindow().getDecorView(), "真美"));
        return detail;
    }

    /** The shown dialog of that class, null until there is one. */
    private static <F extends Fragment> F shown(ForumDetailActivity detail, Class<F> type) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // A fragment counts only once it has a view, so a dialog that is still being created
            // returns null and await keeps polling.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private long points(String user) {
        // Reads a user's balance from the store's "forum_points" object.
        return server.store().object("forum_points").get(user).getAsLong();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRewardMovesPointsToTheAuthorWhoIsThenNotified() {
        ForumDetailActivity detail = openPost();
        detail.findViewById(R.id.imgRewardReporter).performClick();
        RewardAuthorDialog reward = await(() -> shown(detail, RewardAuthorDialog.class));
        Shown.apart(reward.requireView(), "-", "5", "+", "每次至少赠送5积分", "取消", "赠送");
        ((EditText) reward.requireView().findViewById(R.id.tvIntegral)).setText("10");
        reward.requireView().findViewById(R.id.tvReward).performClick();

        RewardAuthorSuccessDialog done = await(() -> shown(detail, RewardAuthorSuccessDialog.class));
        // After the transfer the store holds 40 for p-anna and 10 for u2.
        assertEquals(40, points("p-anna"));
        assertEquals(10, points("u2"));
        Shown.apart(done.requireView(), "打赏成功", "通知作者", "暂不通知");
        Shown.find(done.requireView(), "通知作者").performClick();
        JsonObject record = server.store().list("forum_rewards").get(0).getAsJsonObject();
        // The same record object fetched once is polled, so the notify request must update that
        // stored object in place for this wait to end.
        await(() -> record.has("notified"));
    }

    @Test
    public void aClosedRewardChannelOpensNoDialog() {
        // The flag is changed before the post opens, so every request in this test sees the
        // channel as closed.
        server.store().object("forum_reward").addProperty("isOpenGive", 0);
        ForumDetailActivity detail = openPost();
        detail.findViewById(R.id.imgRewardReporter).performClick();
        await(() -> "赠送积分通道已关闭".equals(MineTestApp.toast()));
        // No reward dialog with a view exists after the toast.
        assertNull(shown(detail, RewardAuthorDialog.class));
    }
}
