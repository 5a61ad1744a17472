/*
 * Walks the real-name verification flow against the stub server under Robolectric, from the info
 * screen's verify row to the result screen. Each test signs in first. The first test fills the
 * form, confirms in a dialog, waits for the server to record the face-verification request, and
 * then follows the result screen back to the info row. The second test shows that a number with a
 * wrong check digit stops at the form with an error. Views and server records are polled with
 * await.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb_mine.activity.MineInfoActivity;
import com.pribevan.xsb_mine.activity.MineVerifyActivity;
import com.pribevan.xsb_mine.activity.MineVerifyResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * B57: real-name verification asks the server for a face verification of the name and number given, the device
 * takes the face capture, and the server's result opens the result screen; my info shows the account verified.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineVerifyTest extends AppTest {
    @Before
    public void signIn() {
        // Runs before each test, so every screen opens for a signed-in account.
        MineTestApp.login();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aValidNameAndNumberAreVerifiedByFaceAndTheResultShown() {
        // The camera is granted because the flow's face capture uses it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The switch is set before the info screen opens, so the screen reads it with face
        // verification turned on.
        server.store().object("feature_switch").addProperty("face_verify", "1");
        MineInfoActivity info = MineTestApp.open(MineInfoActivity.class, R.string.xsb_mine_activity_MineInfoActivity);
        ItemLayout item = info.findViewById(R.id.item_verify);
        // The row counts as ready only once it is visible and shows the unverified status; a click
        // before then would not reach the form.
        await(() -> item.getVisibility() == View.VISIBLE && "未认证".equals(item.getTextRight().getText().toString()));
        item.performClick();
        MineVerifyActivity verify = MineTestApp.next(info, MineVerifyActivity.class);
        ((EditText) verify.findViewById(R.id.et_name)).setText("安娜");
        ((EditText) verify.findViewById(R.id.et_id)).setText("33010619900101123x");
        verify.findViewById(R.id.btn_auth).performClick();

        // The latest dialog is the confirm dialog opened by the submit tap.
        Dialog confirm = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a person reads the name and number first
        View shown = confirm.getWindow().getDecorView();
        // The dialog's title, both fields and both buttons must lie apart.
        Shown.apart(Shown.find(shown, "请确认认证信息"), confirm.findViewById(R.id.tv_name), confirm.findViewById(R.id.tv_id), Shown.find(shown, "取消"), Shown.find(shown, "确认"));
        assertEquals("姓名: 安娜", text(shown, R.id.tv_name));
        // The right button sends the request; cancel would send nothing.
        confirm.findViewById(R.id.btn_right).performClick();
        // The await gives null until the server holds exactly one request, so the test also fails
        // on a duplicate submission.
        JsonObject asked = await(() -> server.store().list("mine_face_verifies").size() == 1
                ? server.store().list("mine_face_verifies").get(0).getAsJsonObject() : null);
        assertEquals("安娜", asked.get("certName").getAsString());
        // The lowercase x typed into the form arrives uppercased: 33010619900101123x becomes
        // 33010619900101123X.
        assertEquals("33010619900101123X", asked.get("certNo").getAsString());
        await(() -> "身份校验成功".equals(MineTestApp.toast()));
        MineVerifyResultActivity result = MineTestApp.next(verify, MineVerifyResultActivity.class);
        assertEquals("真实姓名: 安娜", text(result.findViewById(android.R.id.content), R.id.tv_name));
        assertEquals("身份证号: 33010619900101123X", text(result.findViewById(android.R.id.content), R.id.tv_id));

        // back on my info: verified, and the row shows the result again
        shadowOf(info).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        // The row turns verified only after the verify screen's result code and intent reach the
        // info screen.
        await(() -> "已认证".equals(item.getTextRight().getText().toString()));
        item.performClick();
        // Once verified, the row opens the result screen directly instead of the form.
        MineVerifyResultActivity again = MineTestApp.next(info, MineVerifyResultActivity.class);
        assertEquals("真实姓名: 安娜", text(again.findViewById(android.R.id.content), R.id.tv_name));
    }

    @Test
    public void aWrongNumberShowsItsErrorAndAsksNothing() {
        // The form is opened directly here, without the info screen.
        MineVerifyActivity verify = MineTestApp.open(MineVerifyActivity.class, R.string.xsb_mine_activity_MineVerifyActivity);
        ((EditText) verify.findViewById(R.id.et_name)).setText("安娜");
        // the check digit of this number is X
        ((EditText) verify.findViewById(R.id.et_id)).setText("330106199001011231");
        View form = verify.findViewById(android.R.id.content);
        assertEquals("提交认证", text(form, R.id.btn_auth));
        verify.findViewById(R.id.btn_auth).performClick();
        // The wrong check digit is caught on the form itself before any request.
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tv_id_error).getVisibility());
        assertEquals("身份证号码格式不正确", text(form, R.id.tv_id_error));
        // No dialog means the confirm step never opened, so no request was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
