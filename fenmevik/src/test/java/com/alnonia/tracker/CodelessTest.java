/*
 * Checks codeless click tracking on the main screen's Mine tab. Outside circle mode a tracked
 * click opens no dialog. In circle mode the same click opens a CodelessConfigurationDialog, takes
 * a PNG snapshot of the element and loads a web page that receives the element's id and screen as
 * JSON in its data query parameter. isCircle is a static flag, so the @After method resets it for
 * later tests, and the recursive webView search finds the page inside the dialog's window.
 */
package com.alnonia.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.xihu.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** S7: codeless click tracking in the app; in circle mode a tapped element opens its configuration page. */
@RunWith(RobolectricTestRunner.class)
public class CodelessTest extends AppTest {
    @After
    public void leaveCircleMode() {
        // The static flag outlives this test's application; left true, any later trackonClick in
        // the same JVM would take the circle-mode path.
        AlnoniaCodeless.isCircle = false;
    }

    @Test
    public void circleModePicksTheTappedElementForConfiguration() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Runs the screen's posted start-up work first, so a dialog the screen opens by itself is
        // already in place when the latest dialog is recorded below.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.findViewById(R.id.app_tab_mine);
        // Kept so that the assertSame below proves the first click showed no new dialog; it can be
        // null when nothing was shown yet.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        AlnoniaCodeless.trackonClick(tab);
        assertSame(shown, ShadowDialog.getLatestDialog());

        AlnoniaCodeless.isCircle = true;
        AlnoniaCodeless.trackonClick(tab);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CodelessConfigurationDialog);
        // The snapshot is held as a data URL: the PNG bytes in base64 after that prefix.
        assertTrue(PickerState.instance.state.elementImage.startsWith("data:image/png;base64,"));
        WebView page = webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("/WebPicker/appCodelessConfig.html", url.getPath());
        // getQueryParameter decodes the percent-encoded JSON before it is parsed.
        JSONObject element = new JSONObject(url.getQueryParameter("data"));
        assertEquals("app_tab_mine", element.getString("id"));
        assertEquals(MainActivity.class.getName(), element.getString("screen"));
    }

    /**
     * Depth-first search that returns the view itself if it is a WebView, else the first WebView
     * among the children in order, else null; the instanceof test in the loop condition ends the
     * loop at once for a view that is not a group.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
