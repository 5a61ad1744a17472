/*
 * Checks three ways a signed-in user of the Mine module sends text to the server: a tip-off with a
 * category and a photo, a report from the broke-news list, and feedback opened through the Mine
 * menu's route. Each test fills fields with type(), taps the title bar's right action, waits for
 * the screen to finish and then reads the newest entry of a store list through last(). Where a
 * field is missing or malformed, the expected toast is read with MineTestApp.toast() before the
 * valid submit. The class runs on a tall 1400 dp screen, which the tip-off test overrides to phone
 * size for its layout checks.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.xsb_mine.activity.MineBrokeNewsActivity;
import com.pribevan.xsb_mine.activity.MineSubmitActivity;
import com.pribevan.xsb_mine.activity.MineSubmitNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Base64;

/** B55: a tip-off with its category and a photo, a report and a feedback, as the server keeps them for p-anna. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h1400dp")
public class MineSubmitTest extends AppTest {
    /**
     * Every test starts signed in as p-anna, after the app's own start-up session has arrived.
     */
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /**
     * Returns the newest entry of a store list; on an empty list get(-1) throws, so it is called
     * only after a submit has finished.
     */
    private JsonObject last(String list) {
        JsonArray all = server.store().list(list);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /**
     * Sets the text directly; EditText still runs its input filters on setText, which the feedback
     * test's length check relies on.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Overrides the class's tall screen with 360x640 dp so the on-screen and four-to-a-row checks
     * run on a phone-sized layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTipOffWithAPhotoIsKeptWithItsCategoryAndAttachment() throws Exception {
        MineSubmitNewActivity submit = MineTestApp.open(MineSubmitNewActivity.class, R.string.xsb_mine_activity_MineSubmit_adviseActivity);
        // the category box, the text and the submit button are each on screen, apart
        Shown.apart(submit.findViewById(R.id.rl_category), submit.findViewById(R.id.et_content), submit.titleView.getTv_right_one());
        // the categories come from the server; the user picks one in the popup
        PopupWindow popup = await(() -> {
            submit.findViewById(R.id.rl_category).performClick(); // opens once the categories are there
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        });
        RecyclerView categories = popup.getContentView().findViewById(R.id.folder_list);
        // Waits for at least one category row holding R.id.text and taps the first, whose name the
        // category box must then show.
        await(() -> MineTestApp.rows(categories, R.id.text, 1)).get(0).performClick();
        assertEquals("交通", ((android.widget.TextView) submit.findViewById(R.id.tv_category)).getText().toString());

        // the add tile opens the picker; a photo of the device is picked
        MineTestApp.media("lamp.gif", "image/gif", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = submit.findViewById(R.id.rv_photos);
        // Before the pick the grid holds only the add tile; afterwards it holds the photo plus the
        // tile, two children.
        await(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        MineTestApp.pick(submit, 0);
        await(() -> photos.getChildCount() == 2);
        // the photo and the add tile share a row, four to a row
        Shown.apart(photos.getChildAt(0), photos.getChildAt(1));
        // Equal tops put the photo and the tile on the same row.
        assertEquals(photos.getChildAt(0).getTop(), photos.getChildAt(1).getTop());
        assertTrue(photos.getChildAt(1).getWidth() * 4 <= photos.getWidth());

        type(submit, R.id.et_content, "保俶路井盖松动");
        type(submit, R.id.et_contact, "安娜");
        type(submit, R.id.et_phone, "13800000001");
        submit.titleView.getTv_right_one().performClick();
        await(submit::isFinishing);

        JsonObject tip = last("mine_revelations");
        assertEquals("保俶路井盖松动", tip.get("articleContent").getAsString());
        assertEquals("交通", tip.getAsJsonArray("tagList").get(0).getAsJsonObject().get("secondTagName").getAsString());
        // The app sends channel_id "7" with a tip-off from this screen; the test only pins that
        // value.
        assertEquals("7", tip.get("channel_id").getAsString());
        // The attachment's filePath is a URL whose part after /objects/ keys the uploaded object
        // in upload_objects, stored Base64-encoded; decoding it must give back the bytes media()
        // wrote, "image/gif bytes".
        String url = tip.getAsJsonArray("appendixMsg").get(0).getAsJsonObject().get("filePath").getAsString();
        assertArrayEquals("image/gif bytes".getBytes(), Base64.getDecoder().decode(server.store().object("upload_objects")
                .get(url.substring(url.indexOf("/objects/") + "/objects/".length())).getAsString()));
    }

    /**
     * The report screen checks its fields in order, contact first and then phone format, and only
     * submits when both pass.
     */
    @Test
    public void aReportNeedsItsContactAndAWholePhoneNumber() {
        MineBrokeNewsActivity list = MineTestApp.open(MineBrokeNewsActivity.class, "/xsb_mine_activity_MineBrokeNewsActivity", null);
        list.findViewById(R.id.rtv_wantBrokeNews).performClick();
        MineSubmitActivity report = MineTestApp.next(list, MineSubmitActivity.class);
        type(report, R.id.et_content, "文一路有积水");
        report.titleView.getTv_right_one().performClick();
        // Only the content is filled, so the missing contact is reported before anything else.
        assertEquals(report.getString(R.string.xsb_mine_report_contact_empty), MineTestApp.toast());

        type(report, R.id.et_contact, "安娜");
        // A 7-digit number fails the format check; the 11-digit one below passes and the report is
        // sent.
        type(report, R.id.et_phone, "1380000");
        report.titleView.getTv_right_one().performClick();
        assertEquals(report.getString(R.string.xsb_mine_report_phone_format), MineTestApp.toast());

        type(report, R.id.et_phone, "13800000001");
        report.titleView.getTv_right_one().performClick();
        await(report::isFinishing);
        assertEquals("文一路有积水", last("mine_revelations").get("articleContent").getAsString());
        // relatedName carries the typed contact, and reports land in the same mine_revelations
        // list as tip-offs.
        assertEquals("安娜", last("mine_revelations").get("relatedName").getAsString());
    }

    /**
     * The extra type 2 turns the submit screen into feedback: no category box, a 200-character
     * limit, and entries saved to mine_suggestions.
     */
    @Test
    public void feedbackFromTheMineMenuGoesToTheSuggestions() {
        // the Mine menu opens the same screen as feedback (type 2)
        Bundle feedback = new Bundle();
        feedback.putInt("type", 2);
        MineSubmitNewActivity submit = MineTestApp.open(MineSubmitNewActivity.class, "/xsb_mine_activity_MineSubmit_adviseActivity", feedback);
        assertEquals(View.GONE, submit.findViewById(R.id.rl_category).getVisibility());
        // a feedback holds 200 characters, as its counter says
        assertEquals("/200", ((android.widget.TextView) submit.findViewById(R.id.tv_words_left)).getText().toString());
        // Typing 250 characters leaves 200 in the field, so the limit is enforced on the input
        // itself, not only shown by the counter.
        type(submit, R.id.et_content, new String(new char[250]).replace('\0', '字'));
        assertEquals(200, ((EditText) submit.findViewById(R.id.et_content)).length());
        // An empty field must stop the submit with the empty-feedback toast before any request.
        type(submit, R.id.et_content, "");
        submit.titleView.getTv_right_one().performClick();
        assertEquals(submit.getString(R.string.xsb_mine_feedback_empty), MineTestApp.toast());

        type(submit, R.id.et_content, "希望增加夜间模式");
        submit.titleView.getTv_right_one().performClick();
        await(submit::isFinishing);
        assertEquals("希望增加夜间模式", last("mine_suggestions").get("content").getAsString());
        // mine_revelations still holds a single entry after the feedback, so the feedback was not
        // stored there as well.
        assertTrue(server.store().list("mine_revelations").size() == 1);
    }
}
