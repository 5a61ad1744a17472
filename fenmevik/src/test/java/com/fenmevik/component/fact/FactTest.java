/*
 * Robolectric tests that drive the tip-off screens against the test server from AppTest, reached
 * through the `server` field. They check the public list and a tip's detail, a logged-out refusal,
 * and submitting a tip first with a photo and then with a video. `logIn` and `submit` must run in
 * that order, because sending needs the token and storage permissions that `logIn` sets up.
 * `lastTip` reads back what the server stored, so assertions can check the title and where the
 * uploaded file ended up.
 */
package com.fenmevik.component.fact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivity;
import com.fenmevik.component.fact.mvp.MainActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenmevik.xihu.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A27: the public tip-offs; A28: a tip's detail; A29: submitting one with a photo or a video; A30: my own tip-offs. */
@RunWith(RobolectricTestRunner.class)
public class FactTest extends AppTest {
    @Test
    public void publishedTipsAreListedNewestFirst() {
        // the list the module hosts (/report/report_list_fragment); the tip still under review is not shown
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Asks for two rows of the list, then reads each row's title and nickname views by id.
        View[] rows = MoreScreens.rows(host.findViewById(R.id.fact_fragment_fact_list_recyclerView), 2);
        assertEquals("天目山路井盖松动有响声", MoreScreens.text(rows[0], R.id.tv_title_fact));
        assertEquals("小李", MoreScreens.text(rows[0], R.id.tv_nickname_fact));
        assertEquals("文三路路灯坏了三天", MoreScreens.text(rows[1], R.id.tv_title_fact));

        // A28: a tip opens its detail with its photos
        rows[1].performClick();
        // The click only records the started intent. Building the detail activity from that intent
        // is what actually opens the page, and it carries the tapped tip's extras.
        FactDetailActivity detail = Robolectric.buildActivity(FactDetailActivity.class,
                MoreScreens.nextStarted(FactDetailActivity.class)).setup().get();
        View[] photos = MoreScreens.rows(detail.findViewById(R.id.recyclerView), 1);
        // The detail texts are read from the decor view because they sit in the window and not in
        // a single list row.
        assertEquals("路灯不亮", MoreScreens.text(detail.getWindow().getDecorView(), R.id.tv_title_fact_detail));
        assertEquals("文三路路灯坏了三天", MoreScreens.text(detail.getWindow().getDecorView(), R.id.tv_content_fact_detail));
    }

    /**
     * Sets the same token both on the user holder and in the saved user config, so either lookup
     * sees a logged-in user.
     */
    private static void logIn() {
        PersonalInfo me = new PersonalInfo();
        me.setToken("tk-1");
        UserInfoContainer.setPeople(me);
        UserConfigUtil.setToken("tk-1");
        // The picker flow in `submit` needs storage permissions, so the shadow application grants
        // them up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs any work already posted to the main looper, so the login takes effect before the
        // next screen is built.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the submit page from the list, writes the tip, picks the file (the add tile opens the picker) and sends. */
    private static void submit(MainActivity host, String title, File picked, int tiles) {
        // The send button on the host starts the submit page, and the page is then built from that
        // started intent.
        host.findViewById(R.id.rb_send_fact).performClick();
        FactSubmitActivity submit = Robolectric.buildActivity(FactSubmitActivity.class,
                MoreScreens.nextStarted(FactSubmitActivity.class)).setup().get();
        ((EditText) submit.findViewById(R.id.et_fact_title)).setText(title);
        ((EditText) submit.findViewById(R.id.et_fact_content)).setText("保俶路上一棵树倒在人行道");
        ((CheckBox) submit.findViewById(R.id.agreement)).setChecked(true);
        // Clicking the first tile, the add tile, starts the picker for a result. The wait below is
        // needed because the start may not happen at once.
        MoreScreens.rows(submit.findViewById(R.id.recyclerView), 1)[0].performClick();
        AppServer.await(() -> shadowOf(submit).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(submit).getNextStartedActivityForResult().intent;
        // Hands the picked file back to the submit page as an OK result with a file URI, as the
        // picker would.
        shadowOf(submit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // `tiles` is the number of tiles expected after picking: 2 for a photo (the photo plus the
        // add tile), 1 for a video.
        MoreScreens.rows(submit.findViewById(R.id.recyclerView), tiles);
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.tv_submit_fact).performClick();
        // Sending is treated as done once the submit page is finishing.
        AppServer.await(submit::isFinishing);
    }

    /**
     * Expects at least one stored tip, because an empty list would make `get(-1)` fail. It returns
     * the most recently added one.
     */
    private static JsonObject lastTip() {
        JsonArray tips = server.store().list("tips");
        return tips.get(tips.size() - 1).getAsJsonObject();
    }

    @Test
    public void submitATipWithAPhotoThenFindItInMyTips() throws Exception {
        // This first part runs before `logIn`, so the request for my tips goes out without a
        // token.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // my tips need the login token: logged out, the server refuses them and the page shows its error state
        host.findViewById(R.id.rb_my_fact).performClick();
        MyFactListActivity mine = Robolectric.buildActivity(MyFactListActivity.class,
                MoreScreens.nextStarted(MyFactListActivity.class)).setup().get();
        LoadingLayout state = mine.findViewById(R.id.fact_my_list_loading_view);
        // Waits for the loading layout's second child to become visible.
        AppServer.await(() -> state.getChildAt(1).getVisibility() == View.VISIBLE);

        logIn();
        // Copies the bundled PNG into a temp file so the picker result can point to a real file on
        // disk.
        File photo = File.createTempFile("tree", ".png");
        try (InputStream png = FactTest.class.getResourceAsStream("/stubserver/photo.png")) {
            Files.copy(png, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // the photo and the add tile: the photo goes to the upload service, its URL with the tip
        submit(host, "树倒了", photo, 2);
        // Checks the title that the server stored, not what is on screen.
        assertEquals("树倒了", lastTip().get("title").getAsString());
        assertTrue(lastTip().get("image").getAsString().startsWith(server.url() + "/files/uploads/"));

        // A30: my tips now list it (it is not public until published)
        host.findViewById(R.id.rb_my_fact).performClick();
        // Pressing the my-tips button again starts a fresh list page that loads with the token now
        // set.
        MyFactListActivity myTips = Robolectric.buildActivity(MyFactListActivity.class,
                MoreScreens.nextStarted(MyFactListActivity.class)).setup().get();
        View[] rows = MoreScreens.rows(myTips.findViewById(R.id.fact_my_list_recyclerView), 1);
        assertEquals("树倒了", MoreScreens.text(rows[0], R.id.fact_item_title));
        // its detail shows the uploaded photo
        rows[0].performClick();
        FactDetailActivity detail = Robolectric.buildActivity(FactDetailActivity.class,
                MoreScreens.nextStarted(FactDetailActivity.class)).setup().get();
        ViewGroup pictures = MoreScreens.rows(detail.findViewById(R.id.recyclerView), 1)[0].findViewById(R.id.fact_detail_picturesId);
        // The photo is loaded asynchronously, so the test waits until the first picture view has a
        // drawable.
        AppServer.await(() -> ((ImageView) pictures.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void aVideoGoesToTheObjectStorageOfTheUploadPolicy() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn();
        File video = File.createTempFile("clip", ".mp4");
        // Writes 2048 zero bytes. The test checks only where the file lands and the `ext` field,
        // not what the file holds.
        Files.write(video.toPath(), new byte[2048]);
        // a video takes the add tile's place: one tile
        submit(host, "积水", video, 1);
        JsonObject file = lastTip().getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("video", file.get("ext").getAsString());
        // Removes the object-storage prefix from the path. For example, `server.url() +
        // "/oss/tips/a.mp4"` leaves the key `tips/a.mp4`, which is then looked up among the stored
        // uploads.
        String key = file.get("path").getAsString().substring((server.url() + "/oss/").length());
        assertTrue(key.startsWith("tips/") && server.store().object("uploads").has(key));
    }
}
