/*
 * Drives the profile and address screens of the Mine module under Robolectric for the signed-in
 * user p-anna. It checks both what these screens show from the server's store and what an edit
 * writes back to it. Each test signs in through MineTestApp.login(), opens a screen by its route
 * and waits with await() for data that arrives from other threads. It then follows taps into the
 * next screen with MineTestApp.next(), which asserts the started class before building it. The
 * helpers stored() and profile() read results straight from the store's app_accounts and
 * mine_profiles records, so an assertion sees what the server kept, not only what a screen shows.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.community.Shown;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.activity.MineAddressActivity;
import com.pribevan.xsb_mine.activity.MineAddressEditInfoActivity;
import com.pribevan.xsb_mine.activity.MineEditInfoActivity;
import com.pribevan.xsb_mine.activity.MineEditIntroductionActivity;
import com.pribevan.xsb_mine.activity.MineInfoActivity;
import com.selrovel.xsb.imagepicker.ui.ImageCropActivity;
import com.selrovel.xsb.imagepicker.ui.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** B47, B48: my profile and my address, as the server keeps them for user p-anna. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineProfileTest extends AppTest {
    /**
     * Runs before every test: login() first waits for the session the app gets at its own start,
     * so the session and account it then sets for p-anna are not overwritten by that start.
     */
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /**
     * Reads one field of p-anna's account record in the store; if the key is absent, Gson's get()
     * yields null and getAsString() throws, so the test fails there rather than comparing against
     * null.
     */
    private String stored(String key) {
        return server.store().get("app_accounts", "p-anna").get(key).getAsString();
    }

    /**
     * Same as stored(), but from the mine_profiles record, which holds the introduction, its
     * status and the delivery contact that the address screen edits.
     */
    private String profile(String key) {
        return server.store().get("mine_profiles", "p-anna").get(key).getAsString();
    }

    /**
     * The small 360x640 dp screen makes the layout checks real: the invitation and logout rows lie
     * below the fold and are checked only after scrolling.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void profileShowsTheDetailsAndANewNicknameIsSaved() {
        MineInfoActivity info = MineTestApp.open(MineInfoActivity.class, R.string.xsb_mine_activity_MineInfoActivity);
        // the details, then the switches, then the first-login check: its answer shows the invitation entry
        String firstLogin = info.getString(R.string.xsb_mine_info_invitation_code_hint);
        // Waiting on the last of the three answers lets the assertions below read the details and
        // switches without awaiting each of them.
        await(() -> firstLogin.equals(((ItemLayout) info.findViewById(R.id.item_invitation)).getTextRight().getText().toString()));
        assertEquals("西湖边的读者", ((TextView) info.findViewById(R.id.rtvMineIntroduction)).getText().toString());
        assertEquals("未认证", ((ItemLayout) info.findViewById(R.id.item_verify)).getTextRight().getText().toString());
        // Shown.apart is given the labels that must each be on screen without overlapping another;
        // the avatar, nickname and introduction rows are checked the same way by their views.
        Shown.apart(info.getWindow().getDecorView(), "个人资料", "头像", "昵称", "个人简介", "西湖边的读者", "手机号");
        Shown.apart(info.findViewById(R.id.iv_avatar), info.findViewById(R.id.item_nickname), info.findViewById(R.id.llIntroduction));
        // The logout button sits two levels inside the page's ScrollView, so climbing two parents
        // reaches the scroller without its own id.
        ScrollView page = (ScrollView) info.findViewById(R.id.btn_logout).getParent().getParent();
        // ScrollView clamps scrollTo to its last position, so scrolling by the content's whole
        // height lands exactly at the bottom.
        page.scrollTo(0, page.getChildAt(0).getHeight()); // to the page's end
        Shown.apart(info.getWindow().getDecorView(), "邀请码", "退出登录");

        info.findViewById(R.id.item_nickname).performClick();
        MineEditInfoActivity edit = MineTestApp.next(info, MineEditInfoActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("小安");
        // The title bar's right action saves; once the screen finishes, the new name must be in
        // both the server's account record and the app's cached account.
        edit.titleView.getTv_right_one().performClick();
        await(edit::isFinishing);
        assertEquals("小安", stored("nick_name"));
        assertEquals("小安", XSBCoreApplication.getInstance().getAccount().nick_name);
    }

    /**
     * A 160x90 JPEG is picked and cropped square; the uploaded avatar must come out 90x90, the
     * largest square the shorter side allows.
     */
    @Test
    public void aPictureOfTheDeviceCroppedSquareBecomesTheAvatar() throws Exception {
        // media() writes short placeholder bytes to the album file; the ImageIO write below
        // overwrites that file with a real 160x90 JPEG so the cropper can decode it.
        String photo = MineTestApp.media("me.jpg", "image/jpeg", 0);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", new java.io.File(photo));
        // The storage permissions are granted before the avatar row is tapped, so the picker can
        // list the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineInfoActivity info = MineTestApp.open(MineInfoActivity.class, R.string.xsb_mine_activity_MineInfoActivity);
        String firstLogin = info.getString(R.string.xsb_mine_info_invitation_code_hint); // the switches are there
        await(() -> firstLogin.equals(((ItemLayout) info.findViewById(R.id.item_invitation)).getTextRight().getText().toString()));
        info.findViewById(R.id.rl_avatar).performClick();
        // the album, in the menu of the picture's sources
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The source list's rows appear only after layout, so the test waits for at least one
        // before tapping the first.
        await(() -> sources.getChildCount() > 0);
        sources.getChildAt(0).performClick();
        // the picker (asked to crop) takes the picture to the crop page, whose square it answers
        ImagePickerActivity picker = MineTestApp.picker(info);
        ViewGroup album = picker.findViewById(com.selrovel.xsb.imagepicker.R.id.rv_media);
        // A cell no wider than a quarter of the grid's width means at least four fit in a row.
        assertTrue(album.getChildAt(0).getWidth() * 4 <= album.getWidth()); // four pictures a row
        album.getChildAt(0).performClick();
        picker.findViewById(com.selrovel.xsb.imagepicker.R.id.tv_complete).performClick();
        ImageCropActivity crop = MineTestApp.next(picker, ImageCropActivity.class);
        crop.findViewById(com.selrovel.xsb.imagepicker.R.id.tv_complete).performClick();
        // Robolectric does not deliver activity results by itself: the crop's result is handed to
        // the picker, then the picker's result to the profile screen, each with the intent that
        // started it.
        shadowOf(picker).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload runs off the main thread; the account record gains image_url only once the
        // app has saved the new avatar.
        await(() -> server.store().get("app_accounts", "p-anna").has("image_url"));
        // The saved URL is fetched and decoded so the real cropped size is checked, not just that
        // an upload happened.
        java.awt.image.BufferedImage avatar = javax.imageio.ImageIO.read(new java.net.URL(stored("image_url")));
        assertEquals(90, avatar.getWidth());
        assertEquals(90, avatar.getHeight());
    }

    /**
     * An edited introduction is stored with account_intro_status "0", which this test, by its
     * name, takes as the introduction awaiting audit.
     */
    @Test
    public void aNewIntroductionGoesToTheAudit() {
        MineInfoActivity info = MineTestApp.open(MineInfoActivity.class, R.string.xsb_mine_activity_MineInfoActivity);
        TextView shown = info.findViewById(R.id.rtvMineIntroduction);
        await(() -> "西湖边的读者".equals(shown.getText().toString()));
        info.findViewById(R.id.llIntroduction).performClick();
        MineEditIntroductionActivity edit = MineTestApp.next(info, MineEditIntroductionActivity.class);
        EditText input = edit.findViewById(R.id.etContent);
        // The edit screen starts from the current introduction, so the user edits rather than
        // retypes it.
        assertEquals("西湖边的读者", input.getText().toString());
        input.setText("爱看西湖新闻");
        edit.titleView.getTv_right_one().performClick();
        await(edit::isFinishing);
        // toast() reads the text from the app's own toast view.
        assertEquals("个性简介修改成功", MineTestApp.toast());
        assertEquals("爱看西湖新闻", profile("account_intro"));
        assertEquals("0", profile("account_intro_status"));
    }

    @Test
    public void addressShowsTheContactAndAnEditIsSaved() {
        MineAddressActivity address = MineTestApp.open(MineAddressActivity.class, R.string.xsb_mine_activity_MineAddressActivity);
        ItemLayout item = address.findViewById(R.id.item_address);
        await(() -> "杭州市西湖区文三路1号".equals(item.getTextRight().getText().toString()));

        item.performClick();
        MineAddressEditInfoActivity edit = MineTestApp.next(address, MineAddressEditInfoActivity.class);
        EditText input = edit.findViewById(R.id.ret_info);
        assertEquals("杭州市西湖区文三路1号", input.getText().toString());
        input.setText("杭州市西湖区文三路2号");
        edit.titleView.getTv_right_one().performClick();
        await(edit::isFinishing);
        assertEquals("杭州市西湖区文三路2号", profile("delivery_address"));
        // The contact person stays as the data file had it, so saving the address rewrites only
        // that field.
        assertEquals("安娜", profile("contact_person"));
    }

    /**
     * The contact number "0571-88886666" has 13 characters; the edit field keeps only its first
     * 11, "0571-888866", and puts the cursor after them.
     */
    @Test
    public void aContactNumberLongerThanTheRowsLimitOpensCutToIt() {
        // Changing the store's record before the screen opens makes it load this number instead of
        // the data file's.
        server.store().get("mine_profiles", "p-anna").addProperty("contact_number", "0571-88886666");
        MineAddressActivity address = MineTestApp.open(MineAddressActivity.class, R.string.xsb_mine_activity_MineAddressActivity);
        ItemLayout item = address.findViewById(R.id.item_address);
        await(() -> "杭州市西湖区文三路1号".equals(item.getTextRight().getText().toString()));

        address.findViewById(R.id.item_phone).performClick();
        MineAddressEditInfoActivity edit = MineTestApp.next(address, MineAddressEditInfoActivity.class);
        EditText input = edit.findViewById(R.id.ret_info);
        assertEquals("0571-888866", input.getText().toString());
        // Selection end 11 equals the cut text's length, so the cursor sits after the last kept
        // character.
        assertEquals(11, input.getSelectionEnd());
    }
}
