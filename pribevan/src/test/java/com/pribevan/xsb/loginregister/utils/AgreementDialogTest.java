package com.pribevan.xsb.loginregister.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.activity.FirstOpenAppWebActivity;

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
        XSBDialog dialog = DialogUtil.createAgreementDialogWithFlag(activity, true, v -> agreed[0]++, true);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString().contains("《隐私政策》"));

        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, agreed[0]);

        ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
        dialog.findViewById(R.id.tv_right).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, agreed[0]);
        assertFalse(SPUtil.get().getBoolean(DialogUtil.KEY_SHOW_AGREEMENT_DIALOG, true));
        assertNull(DialogUtil.createAgreementDialogWithFlag(activity, true, v -> agreed[0]++, true));
    }

    @Test
    public void refusingTwiceOpensTheBasicVersion() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        XSBDialog dialog = DialogUtil.createAgreementDialogWithFlag(activity, true, v -> { }, false);
        dialog.findViewById(R.id.tv_left).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.rtv_showText);
        assertTrue(toast.getText().toString().contains("基础版"));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_left).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(FirstOpenAppWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
