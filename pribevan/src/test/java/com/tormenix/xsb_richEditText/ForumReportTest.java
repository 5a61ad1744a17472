/*
 * Checks that a reader can report post fp1 from its menu. After the post loads, the more button
 * and the "举报" dialog entry lead to the report screen. There, choosing "其他" and submitting without
 * words gives a toast, while submitting with words closes the screen and stores a report record in
 * the server's "forum_whistles" list.
 */
package com.tormenix.xsb_richEditText;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.activities.ForumCommentReportActivity;
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B41: a reader reports a post from its menu; the 'other' reason needs words. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ForumReportTest extends AppTest {

    /**
     * Signs in before the test so the report goes out under an account.
     */
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @Test
    public void aPostIsReportedWithItsReasonFromItsMenu() {
        Bundle params = new Bundle();
        params.putString("id", "fp1");
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, R.string.are_router_forum_detail, params);
        // Waits for the post's content so the menu acts on a loaded post.
        await(() -> shows(detail.getWindow().getDecorView(), "湖畔摄影"));
        detail.findViewById(R.id.iv_more).performClick();
        Shown.tapInDialog("举报");
        ForumCommentReportActivity report = MineTestApp.next(detail, ForumCommentReportActivity.class);
        assertEquals("举报", report.getToolbarBinding().tvTitle.getText().toString());

        // the reason and the button as the form shows them
        View form = report.getWindow().getDecorView();
        // Choosing "其他" is what makes the text box required below.
        Shown.find(form, "其他").performClick();
        View submit = Shown.find(form, "提交");
        submit.performClick();
        // The first submit is refused with this toast because the box is still empty.
        assertEquals("请填写其他补充说明", MineTestApp.toast());
        ((EditText) report.findViewById(R.id.edt_content)).setText("照片是别处的");
        submit.performClick();
        // The screen closing signals that the second submit went through.
        await(report::isFinishing);
        JsonObject whistle = server.store().list("forum_whistles").get(0).getAsJsonObject();
        assertEquals("fp1", whistle.get("id").getAsString());
        // The stored type for the "其他" reason in this flow is "5".
        assertEquals("5", whistle.get("type").getAsString());
        assertEquals("照片是别处的", whistle.get("content").getAsString());
    }
}
