/*
 * Robolectric tests of publishing a short video to the forum f1. Each test starts signed in, and
 * most reach the publish screen the same way: they open f1's video grid, tap its publish button so
 * the picker opens on the device's one video, pick that video and open the screen the grid starts.
 * The tests check the picker's length limit, a full publish with a place and a title, the
 * keyboard's Done key, a video removed in the preview, and the place screen without a location
 * fix. Outcomes are read from the server's store and from toasts. LocationUtils.newLocation is
 * static and is reset after every test.
 */
package com.pribevan.community;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pribevan.community.activity.CommunityVideoListActivity;
import com.pribevan.community.activity.SubmitCommunityVideoActivity;
import com.pribevan.community.activity.SubmitCommunityVideoAddressListActivity;
import com.pribevan.community.activity.SubmitCommunityVideoPreviewActivity;
import com.pribevan.mvp.location.DeviceLocation;
import com.pribevan.mvp.location.LocationUtils;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.R;
import com.selrovel.xsb.imagepicker.ui.ImagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** B35: a short video picked from the forum's grid is uploaded as the screen opens and published to its forum with its description and place. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class SubmitCommunityVideoTest extends AppTest {

    /**
     * Runs before every test, so each one starts with a signed-in user.
     */
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @After
    public void forgetTheFix() {
        // The static outlives a single test, so clearing it keeps a location cached in one test
        // from reaching the next.
        LocationUtils.newLocation = null;
    }

    /** The forum f1's video grid after its publish button opened the picker on the device's video of these seconds. */
    private static CommunityVideoListActivity publishFromTheGrid(int seconds) throws Exception {
        // The device's storage holds one video of the given length, and it is the only item the
        // picker can show.
        MineTestApp.media("walk.mp4", "video/mp4", seconds);
        // The storage permissions are granted before the grid opens, so the picker can read the
        // video.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle params = new Bundle();
        // The published record carries this id as its forum_id.
        params.putString("forumId", "f1");
        params.putString("name", "随手拍");
        CommunityVideoListActivity grid = Shown.open(CommunityVideoListActivity.class, R.string.news_CommunityVideoListActivity, params);
        View publish = grid.findViewById(R.id.img_publish);
        // Waits until the button is shown before tapping it, as a user would.
        await(() -> publish.getVisibility() == View.VISIBLE);
        publish.performClick();
        return grid;
    }

    /** The publish screen for the device's video picked from the forum f1's video grid. */
    private static SubmitCommunityVideoActivity openWithVideo() throws Exception {
        CommunityVideoListActivity grid = publishFromTheGrid(12);
        // Index 0 is the one video placed on the device.
        MineTestApp.pick(grid, 0);
        return MineTestApp.next(grid, SubmitCommunityVideoActivity.class);
    }

    @Test
    public void aVideoLongerThanTheForumTakesCannotBePicked() throws Exception {
        // The grid is opened with a 90-second video, which is past the limit.
        ImagePickerActivity picker = MineTestApp.picker(publishFromTheGrid(90)); // the forum takes 1 to 60 seconds
        ((ViewGroup) picker.findViewById(com.selrovel.xsb.imagepicker.R.id.rv_media)).getChildAt(0).performClick();
        // Tapping the video's tile gives this toast, and the complete button stays disabled, so
        // nothing gets picked.
        assertEquals("视频时长需在1到60秒之间", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.findViewById(com.selrovel.xsb.imagepicker.R.id.tv_complete).isEnabled());
    }

    /** Past the app's guard against double taps. */
    private static void afterAWhile() {
        // Moves the main looper's clock on 2 seconds and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private JsonObject lastVideo() {
        JsonArray videos = server.store().list("community_videos");
        // Takes the last entry as the newest record; an empty list throws
        // IndexOutOfBoundsException.
        return videos.get(videos.size() - 1).getAsJsonObject();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theUploadedVideoIsPublishedToTheForum() throws Exception {
        SubmitCommunityVideoActivity submit = openWithVideo();
        View progress = submit.findViewById(R.id.downloadProgressView);
        // The video uploads as the screen opens; the progress view turning GONE marks the end of
        // the upload.
        await(() -> progress.getVisibility() == View.GONE);
        // the place: the first of the places around the device (by the broken bridge) that the place screen lists
        DeviceLocation.at(30.2585, 120.1500);
        submit.findViewById(R.id.il_chooseLocation).performClick();
        Intent asked = shadowOf(submit).getNextStartedActivity();
        // Robolectric starts no activity on its own, so the place screen is built from the intent
        // the submit screen asked for.
        SubmitCommunityVideoAddressListActivity places = Robolectric.buildActivity(SubmitCommunityVideoAddressListActivity.class, asked).setup().get();
        // The place screen lists nothing until the location service it started has run.
        DeviceLocation.runService();
        List<View> rows = await(() -> MineTestApp.rows(places.findViewById(R.id.xlv_address), R.id.rtv_address, 2));
        assertEquals("断桥残雪", text(rows.get(0), R.id.rtv_address));
        assertEquals("白堤", text(rows.get(1), R.id.rtv_address));
        // a row: the place's name over its address, the check at the row's end
        View name = rows.get(0).findViewById(R.id.rtv_address), address = rows.get(0).findViewById(R.id.rtv_addressMsg);
        View check = rows.get(0).findViewById(R.id.civ_choose);
        Shown.apart(name, address, check);
        assertTrue(name.getTop() < address.getTop() && check.getLeft() > name.getRight());
        rows.get(0).performClick();
        // Robolectric passes no result between separately built activities, so the place screen's
        // result is handed back by hand with the same intent.
        shadowOf(submit).receiveResult(asked, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        ((EditText) submit.findViewById(R.id.ret_videoTitle)).setText("西湖夜游");
        // Waits out the double-tap guard after the taps on the place screen, so the publish tap
        // goes through.
        afterAWhile();
        submit.findViewById(R.id.imb_right_one).performClick();

        // The screen finishes only after the publish is done; only then is the stored record read.
        await(submit::isFinishing);
        JsonObject posted = lastVideo();
        assertEquals("西湖夜游", posted.get("thread_content").getAsString());
        assertEquals("f1", posted.get("forum_id").getAsString());
        assertEquals("断桥残雪", posted.get("location_name").getAsString());
        // The record's video_id must be a key in the store's uploads, which ties the published
        // video to the one uploaded as the screen opened.
        assertTrue(server.store().object("uploads").has(posted.get("video_id").getAsString()));
        assertEquals("视频发布成功", MineTestApp.toast());
    }

    @Test
    public void theKeyboardsDoneKeyOnTheTitleLeavesTheScreenOpenWithTheTitle() throws Exception {
        SubmitCommunityVideoActivity submit = openWithVideo();
        EditText title = submit.findViewById(R.id.ret_videoTitle);
        title.setText("西湖夜游");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE); // as the keyboard's action key does: no key event
        // Done on the title neither publishes nor closes the screen.
        assertFalse(submit.isFinishing());
        assertEquals("西湖夜游", title.getText().toString());
    }

    @Test
    public void aVideoRemovedInThePreviewLeavesNothingToPublish() throws Exception {
        // Counted before anything else, so the final check proves no record was added.
        int before = server.store().list("community_videos").size();
        SubmitCommunityVideoActivity submit = openWithVideo();
        submit.findViewById(R.id.civ_videoImg).performClick();
        // Only peeked, so the intent stays queued for MineTestApp.next; it is kept to hand the
        // preview's result back.
        Intent shown = shadowOf(submit).peekNextStartedActivityForResult().intent;
        SubmitCommunityVideoPreviewActivity preview = MineTestApp.next(submit, SubmitCommunityVideoPreviewActivity.class);
        afterAWhile();
        preview.findViewById(R.id.imb_right_one).performClick();
        // The preview's right button removes the video and reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // An OK result with no data tells the submit screen that its video is gone.
        shadowOf(submit).receiveResult(shown, Activity.RESULT_OK, null);

        ((EditText) submit.findViewById(R.id.ret_videoTitle)).setText("西湖夜游");
        afterAWhile();
        submit.findViewById(R.id.imb_right_one).performClick();
        // With no video left, the publish stops at this toast, and the store's count stays the
        // same.
        assertEquals("请选择发布的视频", MineTestApp.toast());
        assertEquals(before, server.store().list("community_videos").size());
    }

    @Test
    public void withoutAFixThePlaceScreenTellsLocatingFailed() {
        // Location permission is granted, but there is no fix.
        DeviceLocation.withoutAFix();
        SubmitCommunityVideoAddressListActivity places = Shown.open(SubmitCommunityVideoAddressListActivity.class,
                R.string.SubmitCommunityVideoAddressListActivity, new Bundle());
        DeviceLocation.runService();
        await(() -> Shown.shows(places.getWindow().getDecorView(), "定位失败，请重试"));
        // No row with a place name is listed.
        assertNull(MineTestApp.rows(places.findViewById(R.id.xlv_address), R.id.rtv_address, 1));
    }
}
