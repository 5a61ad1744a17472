/*
 * Walks the audit path through the UI. A waiting post opened by the verify route shows its author,
 * and tapping pass opens ForumAuditDialog. Confirming there opens ForumInputReporterTitleDialog
 * with suggested text, and confirming an edited title closes the detail screen and updates the
 * stored post. await polls each step until its condition holds, and the final state is read from
 * the test server's forum_posts list.
 */
package com.tormenix.xsb_richEditText;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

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
import com.tormenix.xsb_richEditText.dialog.ForumAuditDialog;
import com.tormenix.xsb_richEditText.dialog.ForumInputReporterTitleDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * B41: an editor opens a waiting post from the audit list and passes it as a reporter (报料人) post; a post without
 * a title first gets one in the reporter title dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ForumAuditTest extends AppTest {

    @Before
    public void signIn() {
        // Signs in before each test.
        MineTestApp.login();
    }

    /** Lays out the app's last dialog (its lists bind their rows then). */
    private static void layOutLastDialog() {
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Width fixed at 1080 px and height capped at 1920 px; layout then uses whatever size the
        // measure produced.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
    }

    @Test
    public void aWaitingPostWithoutTitlePassesAsAReporterPostWithTheTitleGiven() {
        Bundle params = new Bundle();
        params.putString("id", "fp3");
        // Opened by the verify route, whose screen has the tvPass button tapped below.
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, R.string.are_router_ImageText_detail_Verify, params);
        // The author's name appearing shows that the post's data has loaded.
        await(() -> shows(detail.getWindow().getDecorView(), "湖边人"));
        detail.findViewById(R.id.tvPass).performClick();

        // Repeats the tag lookup until the dialog fragment has been added.
        ForumAuditDialog audit = await(() -> (ForumAuditDialog) detail.getSupportFragmentManager().findFragmentByTag(ForumAuditDialog.FORUM_AUDIT_DIALOG_TAG));
        await(() -> audit.getDialog() != null && audit.getDialog().isShowing());
        // The option list must have bound its rows before its text is looked up.
        layOutLastDialog();
        assertEquals("取为报料人", ((android.widget.TextView) Shown.find(audit.requireView(), "取为报料人")).getText().toString());
        audit.requireView().findViewById(R.id.tv_confirm).performClick();

        // The title dialog is a child of the audit dialog; a fragment counts only once its view
        // exists, so requireView below has a view to return.
        ForumInputReporterTitleDialog title = await(() -> {
            for (Fragment f : audit.getChildFragmentManager().getFragments()) {
                if (f instanceof ForumInputReporterTitleDialog && f.getView() != null) return (ForumInputReporterTitleDialog) f;
            }
            return null;
        });
        EditText input = title.requireView().findViewById(R.id.etInput);
        // The input starts with suggested text, which is replaced before confirming.
        assertEquals("断桥边的积水", input.getText().toString());
        input.setText("断桥积水没过脚踝");
        title.requireView().findViewById(R.id.tvConfirm).performClick();

        // The store is read only after the detail screen has finished.
        await(detail::isFinishing);
        // The third stored post is the one opened here.
        JsonObject post = server.store().list("forum_posts").get(2).getAsJsonObject();
        // auditStatus and isReporter both set to 1, with the typed title, record the pass as a
        // reporter post.
        assertEquals(1, post.get("auditStatus").getAsInt());
        assertEquals(1, post.get("isReporter").getAsInt());
        assertEquals("断桥积水没过脚踝", post.get("title").getAsString());
    }
}
