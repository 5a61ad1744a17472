package com.fenmevik.component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.xihu.R;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** A03 (new version, APK download) and A04 (privacy policy on first run) from the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest extends AppTest {
    private static void latestVersion(String version) {
        JsonObject latest = server.store().get("app_versions", "xhcm-mlxh");
        latest.addProperty("version", version);
    }

    private static DialogFragment awaitDialog(MainActivity main, String tag) {
        // The fragment is added only after the server's answer comes back on another thread, so it
        // is polled for and then returned by the same tag lookup.
        AppServer.await(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void newVersionIsOfferedAndItsApkDownloadedAndOpenedForInstall() {
        latestVersion("1.0.2");
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // Storage permissions, install permission and mounted external storage are all set up
        // front, so the download goes ahead without a permission prompt.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        DialogFragment dialog = awaitDialog(main, "VersionUpgradeDialog");
        TextView tip = dialog.getDialog().findViewById(R.id.tv_content);
        assertTrue(tip.getText().toString().contains("新增视听频道"));
        dialog.getDialog().findViewById(R.id.tv_version_upgrade).performClick();

        // A one-element array lets the lambda keep the intent it polled, since
        // getNextStartedActivity takes each intent off the queue.
        Intent[] install = new Intent[1];
        AppServer.await(() -> (install[0] = app.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "xihu-1.0.2.apk");
        assertEquals(20480, apk.length());
        // no privacy prompt while an upgrade is pending
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog"));
    }

    @Test
    public void privacyPolicyIsAskedOnFirstRunAndAgreeingStoresItsVersion() {
        latestVersion("1.0.1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment dialog = awaitDialog(main, "PrivacyPolicyDialog");
        assertEquals("用户协议和隐私政策", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
        dialog.getDialog().findViewById(R.id.agree).performClick();
        // The agreed version is kept by UserConfigUtil; the third test sets the same value
        // directly to stand for an earlier agreement.
        assertEquals("3", UserConfigUtil.getPrivacyVersion());
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void disagreeingClosesTheAppAndAnAcceptedVersionIsNotAskedAgain() {
        latestVersion("1.0.1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitDialog(main, "PrivacyPolicyDialog").getDialog().findViewById(R.id.disagree).performClick();
        assertTrue(main.isFinishing());

        UserConfigUtil.setPrivacyVersion("3");
        // Position of the latest privacy request in the served log, or -1 if none, so the wait
        // below passes only on a new request from the second activity.
        int asked = server.served().lastIndexOf("/app/privacy");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppServer.await(() -> server.served().lastIndexOf("/app/privacy") > asked);
        // Half a second of wall time gives the answer a chance to reach the screen; without it the
        // absence check could pass before the dialog could have been added.
        long end = System.currentTimeMillis() + 500;   // the answer (status 0) reaches the main thread
        AppServer.await(() -> System.currentTimeMillis() > end);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog"));
    }
}
