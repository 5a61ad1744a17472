/*
 * Checks the service hall opened by its route. With the server's data as it is, the tab and an
 * online service are shown, and no offline marker is. After every service in the store is marked
 * offline before opening, the hall still shows its tab but not that service. shows finds text by
 * walking the view tree.
 */
package com.pribevan.xsb_service;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_service.activities.ServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** B45: the convenience-service hall, opened by its route, shows the server's tabs and their online services. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ServiceHallTest extends AppTest {
    /**
     * Depth-first search for a shown TextView whose text contains the given string. A substring is
     * enough, and a TextView inside a hidden parent is not shown, so it never matches.
     */
    private static Boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theHallShowsItsTabsAndOnlineServices() {
        ServiceActivity hall = MineTestApp.open(ServiceActivity.class, R.string.service_activity_path);
        View root = hall.getWindow().getDecorView();
        await(() -> shows(root, "政务服务") && shows(root, "社保查询"));
        // Passes once no shown text contains the offline marker.
        await(() -> !shows(root, "已下线"));
    }

    @Test
    public void aHallWhoseServicesAreAllOfflineStillOpens() {
        // The store is changed before the hall opens, so its first request already sees every
        // service with online set to false.
        for (JsonElement service : server.store().list("services")) service.getAsJsonObject().addProperty("online", false);
        ServiceActivity hall = MineTestApp.open(ServiceActivity.class, R.string.service_activity_path);
        View root = hall.getWindow().getDecorView();
        await(() -> shows(root, "政务服务"));
        // Gives a late answer a second to be drawn before checking that the service is absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shows(root, "社保查询"));
    }
}
