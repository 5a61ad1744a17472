/*
 * Robolectric tests drive the agreement dialog from DialogUtil.createAgreementDialogWithFlag on a
 * bare AppCompatActivity, pressing its views and checking what it shows, stores and starts.
 * Agreeing is checked through the callback counter and the stored preference, which also stops a
 * second dialog. Refusing is checked through the toast, the next started activity and the host
 * finishing. The load-failure case stops the test server before following the agreement link.
 */
package com.pribevan.xsb.loginregister.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.activity.FirstOpenAppWebActivity;
import com.pribevan.xsb.settings.activity.SettingWebActivity;
import com.pribevan.xsb_mine.MineTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** B03 rules: the first-open agreement dialog only lets the user in with the box ticked; refusing twice leads to the basic version. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class AgreementDialogTest {

    @Test
    public void agreeingNeedsTheTickAndIsKept() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] agreed = {0};
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        XSBDialog dialog = DialogUtil.createAgreementDialogWithFlag(activity, true, v -> agreed[0]++, true);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString().contains("《隐私政策》"));

        // With the box unticked, pressing tv_right must neither close the dialog nor run the
        // callback.
        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, agreed[0]);

        ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
        dialog.findViewById(R.id.tv_right).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, agreed[0]);
        // The preference defaults to true, so false here can only come from the dialog having
        // written it on agreement.
        assertFalse(SPUtil.get().getBoolean(DialogUtil.KEY_SHOW_AGREEMENT_DIALOG, true));
        // Once the flag is stored, the factory returns null instead of building another dialog.
        assertNull(DialogUtil.createAgreementDialogWithFlag(activity, true, v -> agreed[0]++, true));
    }

    @Test
    public void refusingTwiceOpensTheBasicVersion() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The last argument is false here, unlike in the other two tests.
        XSBDialog dialog = DialogUtil.createAgreementDialogWithFlag(activity, true, v -> { }, false);
        dialog.findViewById(R.id.tv_left).performClick();
        // The toast uses a custom view, so its text is read from rtv_showText rather than from the
        // toast itself.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.rtv_showText);
        assertTrue(toast.getText().toString().contains("基础版"));
        assertTrue(dialog.isShowing());

        // A second refusal closes the dialog, starts FirstOpenAppWebActivity and finishes the
        // host.
        dialog.findViewById(R.id.tv_left).performClick();
        assertFalse(dialog.isShowing());
        // Robolectric records started intents without launching them; this reads the one the
        // dialog issued.
        assertEquals(FirstOpenAppWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The dialog's 《用户协议》 opens the agreement; when it cannot load, its reason and 重新加载 show apart. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anAgreementThatCannotLoadOffersToReload() {
        // The server is stopped before the dialog opens, so the agreement page cannot load and
        // must show its failure state.
        MineTestApp.start();
        MineTestApp.server.stop();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView tips = DialogUtil.createAgreementDialogWithFlag(activity, true, v -> { }, true).findViewById(R.id.tv_tips);
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        // The intent from the span's click is fed into a new controller, because Robolectric does
        // not launch the started activity itself.
        SettingWebActivity page = Robolectric.buildActivity(SettingWebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The lambda returns null until tvLoad is shown; the non-null page ends the wait.
        MineTestApp.await(() -> page.findViewById(R.id.tvLoad).isShown() ? page : null);
        Shown.apart(page.getWindow().getDecorView(), "网络请求失败，请重试", "重新加载");
    }
}
