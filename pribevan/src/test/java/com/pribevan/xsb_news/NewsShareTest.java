/*
 * Checks that sharing an article to Moments credits the share task's points, capped at two records
 * a day. The test opens the article by its route from a bare activity and waits for its data and
 * share data. Three times it clicks a share button, takes the second entry of the share dialog's
 * top row, waits for the success toast, then polls the server store. sharePoints counts the
 * store's point records for task 3 on article art1, so after each round the count is 1, 2, then
 * still 2.
 */
package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** B30: an article shared to WeChat Moments, from its title bar's or bottom bar's share button, earns the share task's points. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsShareTest extends AppTest {
    /**
     * Runs before the test, so the article opens with a login already done.
     */
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /**
     * Holds the store's monitor while reading, so the list is not walked while other code that
     * locks the same object changes it.
     */
    private int sharePoints() {
        int n = 0;
        synchronized (server.store()) {
            for (JsonElement e : server.store().list("member_points")) {
                JsonObject p = e.getAsJsonObject();
                // Records without task_id are skipped. Only task 3 on target art1 counts, so
                // points from other tasks or articles never change the result.
                if (p.has("task_id") && p.get("task_id").getAsInt() == 3 && "art1".equals(p.get("target_id").getAsString())) n++;
            }
        }
        return n;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sharingAnArticleEarnsTheShareTaskUpToItsDailyCount() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // A bare activity serves as the start of the route jump, and MineTestApp.next returns the
        // screen that jump started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, "/news/NewsDetailWebActivity?id=art1");
        NewsDetailWebActivity article = MineTestApp.next(from, NewsDetailWebActivity.class);
        // Sharing starts only once both the article and its share data have loaded.
        await(() -> article.getBean() != null && article.shareBean != null);

        // the share task (frequency 2 a day) counts twice, not a third time; the first share starts from the title
        // bar's share button, the others from the bottom bar's
        for (int i = 0; i < 3; i++) {
            // Moves the main looper's clock two seconds ahead before each button click, so clicks
            // in successive rounds are spaced apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View button = i == 0 ? ((TitleView) article.findViewById(R.id.xsb_view_title)).getTv_right_one() : article.findViewById(R.id.itl_bottom_share);
            assertTrue(button.isShown());
            button.performClick();
            Dialog dialog = await(ShadowDialog::getLatestDialog);
            RecyclerView top = ((ShareDialog) dialog).getTopRecyclerView();
            // Waits until the top row has at least two children laid out, then takes the second
            // one as the Moments entry.
            View moments = await(() -> top.getChildCount() > 1 ? top.getChildAt(1) : null);
            if (i == 0) Shown.apart(top, ((ShareDialog) dialog).getBottomRecyclerView(), Shown.find(dialog.getWindow().getDecorView(), "取消"));
            // the link card's source line names the app
            if (i == 0) assertEquals("来自" + article.getString(R.string.app_name), ((TextView) dialog.findViewById(R.id.tv_shareLinkTypeFrom)).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Clears earlier toasts, so the await below sees only this round's success toast.
            ShadowToast.reset();
            moments.performClick();
            // Worked values: i=0 gives 1, i=1 gives 2, and i=2 still gives 2, because the third
            // share must add no record.
            int expected = Math.min(i + 1, 2);
            await(() -> "分享成功".equals(MineTestApp.toast()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            await(() -> sharePoints() == expected);
            // Clears the latest dialog, so the next round's getLatestDialog waits for a new dialog
            // instead of returning this one.
            ShadowDialog.reset();
        }
        assertEquals(2, sharePoints());
    }
}
