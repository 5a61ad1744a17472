package com.fenmevik.component.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.indexMine.MineFragment;
import com.fenmevik.xihu.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A42: the Mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @Before
    public void attachRouter() {
        AppServer.attachRouter();
    }

    @After
    public void logOut() {
        UserInfoContainer.setPeople(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static View mineTab(MainActivity main) {
        ((RadioGroup) main.findViewById(R.id.tabs_rg)).check(R.id.app_tab_mine);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    @Test
    public void mineTabShowsTheLoginPromptAndTheContactRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = mineTab(main);
        TextView tel = tab.findViewById(R.id.tv_tel);
        AppServer.await(() -> tel.getText().length() > 0);
        assertEquals("0571-88888888", tel.getText().toString());
        assertEquals("report@xihu.example", ((TextView) tab.findViewById(R.id.tv_mail)).getText().toString());
        assertEquals("登录/注册", ((TextView) tab.findViewById(R.id.tv_nickname)).getText().toString());
    }
}
