/*
 * Robolectric tests of the tip-off screens, each run after signing in. The first test adds a
 * picture attachment to the first stored tip-off. It then opens the list by its route, follows a
 * row into the detail and the picture into the preview pager, and deletes the row through the
 * confirm dialog, waiting until both the server's store and the list are empty. The other two
 * tests start the preview activity with an Intent built by the app's own jump helper, which
 * carries a Parcelable tip-off bean. They then deliver a second Intent to the same live activity.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.activity.MineBrokeNewsActivity;
import com.pribevan.xsb_mine.activity.MineBrokeNewsDetailActivity;
import com.pribevan.xsb_mine.activity.MineBrokeNewsDetailPreviewActivity;
import com.pribevan.xsb_mine.bean.MineBrokeAppendixMsgBean;
import com.pribevan.xsb_mine.bean.MineBrokeNewsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import cn.torvavel.news.listen.AudioPlayer;

/** B56: my tip-offs, as the server keeps them for user p-anna: the list, a tip-off's detail and its picture, deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineBrokeNewsTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @Test
    public void myTipOffsOpenTheirDetailAndPictureAndOneIsDeleted() {
        // The attachment takes the JSON shape the server's store holds, with fileType 0 and a path
        // under the server's own /files route, so the picture can be fetched from the same server.
        JsonObject picture = new JsonObject();
        picture.addProperty("appendixId", "f1");
        picture.addProperty("fileType", 0);
        picture.addProperty("filePath", server.url() + "/files/splash.png");
        // Added before the list opens, so the list and detail requests already return it. The
        // store must hold at least one tip-off, or get(0) throws.
        server.store().list("mine_revelations").get(0).getAsJsonObject().getAsJsonArray("appendixMsg").add(picture);
        // the route the Mine menu gives it
        MineBrokeNewsActivity list = MineTestApp.open(MineBrokeNewsActivity.class, "/xsb_mine_activity_MineBrokeNewsActivity", null);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        // await keeps calling the lambda until it yields a result, so the row is read only after
        // the list has loaded and bound exactly one row.
        View row = await(() -> MineTestApp.rows(rows, R.id.rtv_content, 1)).get(0);
        assertEquals("文三路口路灯不亮", text(row, R.id.rtv_content));

        row.performClick();
        // next() takes the activity that the list started in response to the tap, so the detail is
        // checked as the tap actually opened it.
        MineBrokeNewsDetailActivity detail = MineTestApp.next(list, MineBrokeNewsDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("文三路口路灯不亮", text(page, R.id.rtv_content));
        assertEquals("电话：13800000001", text(page, R.id.rtv_phone));

        // the picture, tapped in the detail (later than the tap on the row), opens large
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView pictures = detail.findViewById(R.id.xrv_imgAndVideo);
        await(() -> MineTestApp.rows(pictures, R.id.civ_img, 1)).get(0).performClick();
        // The preview receives the detail's single attachment, which is why the pager is expected
        // to hold exactly one page.
        MineBrokeNewsDetailPreviewActivity preview = MineTestApp.next(detail, MineBrokeNewsDetailPreviewActivity.class);
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.mvp_viewPager)).getAdapter().getCount());
        // The two texts are concatenated: a 1-based index "01" and a total "/01", both padded to
        // two digits.
        assertEquals("01/01", text(preview.getWindow().getDecorView(), R.id.rtv_pagerIndex) + text(preview.getWindow().getDecorView(), R.id.rtv_pagerTotal));

        // The row is still the one held from the list activity, which stays alive beneath the
        // detail and the preview, so its delete button can be tapped directly.
        row.findViewById(R.id.img_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // The test waits twice: first for the store to be emptied by the delete request, then for
        // the list to bind no rows at all.
        await(() -> server.store().list("mine_revelations").size() == 0);
        await(() -> MineTestApp.rows(rows, R.id.rtv_content, 0).isEmpty());
    }

    /** The preview's route with a tip-off of that many pictures, opened at one of them. */
    private Intent previewOf(int pictures, int position) {
        // previewOf builds the bean directly rather than fetching it. The loop adds one attachment
        // per requested picture, all pointing at the same file, so only the count and the position
        // differ between calls.
        MineBrokeNewsBean tipOff = new MineBrokeNewsBean();
        tipOff.appendixMsg = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            MineBrokeAppendixMsgBean picture = new MineBrokeAppendixMsgBean();
            picture.filePath = server.url() + "/files/splash.png";
            tipOff.appendixMsg.add(picture);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(MineBrokeNewsDetailPreviewActivity.MineBrokeNewsBeanKey, tipOff);
        bundle.putInt(MineBrokeNewsDetailPreviewActivity.MineBrokeNewsBeanPosKey, position);
        // A plain activity acts as the sender. getNextStartedActivity returns the Intent that
        // JumpUtils recorded without starting it, so the test gets the exact route Intent with the
        // bundle attached.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, from.getString(R.string.xsb_mine_activity_MineBrokeNewsDetailPreviewActivity), bundle);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void anOpenPreviewGivenAnotherTipOffShowsThatOnesPictures() {
        ActivityController<MineBrokeNewsDetailPreviewActivity> controller =
                Robolectric.buildActivity(MineBrokeNewsDetailPreviewActivity.class, previewOf(1, 0)).setup();
        // newIntent hands a second Intent to the already running activity. Three pictures opened
        // at 0-based position 2 must give three pages, current item 2, and a total of "/03".
        controller.newIntent(previewOf(3, 2));
        MineBrokeNewsDetailPreviewActivity preview = controller.get();
        ViewPager pager = preview.findViewById(R.id.mvp_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("/03", text(preview.getWindow().getDecorView(), R.id.rtv_pagerTotal));
    }

    @Test
    public void aClosedPreviewGivenAnotherTipOffLeavesNoListenerOnTheAudioPlayer() {
        // The AudioPlayer singleton's private callback list is read by reflection. Its size is
        // taken before any preview exists, so any listener left behind by either Intent shows up
        // as a difference.
        List<?> listeners = ReflectionHelpers.getField(AudioPlayer.get(), "mPlayerCallbacksList");
        int before = listeners.size();
        ActivityController<MineBrokeNewsDetailPreviewActivity> controller =
                Robolectric.buildActivity(MineBrokeNewsDetailPreviewActivity.class, previewOf(1, 0)).setup();
        controller.newIntent(previewOf(3, 2));
        // The full teardown runs only after the second Intent, so an equal size means every
        // listener added across both Intents was removed again.
        controller.pause().stop().destroy();
        assertEquals(before, listeners.size());
    }
}
