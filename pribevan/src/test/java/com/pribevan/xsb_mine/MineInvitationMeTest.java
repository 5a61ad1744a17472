/*
 * One Robolectric test, run after signing in, opens the invitation list by its string-resource
 * route. It checks that the single row shows the inviter's name, code and scene texts held for the
 * user on the test server, and that the title's right button stays hidden.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_mine.activity.MineInvitationMeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B59: who invited p-anna, as the server keeps it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineInvitationMeTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @Test
    public void theInviterIsListedWithTheCodeAndScene() {
        // Unlike a literal path, this route comes from a string resource, the same one the app's
        // own navigation uses.
        MineInvitationMeListActivity list = MineTestApp.open(MineInvitationMeListActivity.class, R.string.xsb_mine_activity_MineInvitationMeListActivity);
        RecyclerView rows = list.findViewById(R.id.crv_list);
        // The wait ends only once exactly one row with the name view is bound, so the text checks
        // read the loaded data.
        View row = await(() -> MineTestApp.rows(rows, R.id.tv_invitationName, 1)).get(0);
        assertEquals("邀请人：李雷", text(row, R.id.tv_invitationName));
        assertEquals("邀请码：LL2025", text(row, R.id.tv_code));
        assertEquals("邀请新用户", text(row, R.id.tv_subTitle));
        // without the wake-up switch there is no code of an old friend to fill in
        assertEquals(View.GONE, list.titleView.getTv_right_one().getVisibility());
    }
}
