package com.pribevan.xsb_main;

import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_main.bean.MainFunctionSwitcherResponse;
import com.pribevan.xsb_main.maintab.MainTabView;
import com.pribevan.xsb_main.maintab.MainTabViewGroup;

/**
 * What the application does with the server's settings: the function switches are put where the
 * screens read them (application tags and settings), and the tab badges follow them.
 */
public class XSBApplicationUtils {

    /**
     * @param reset true when the switches go back to their defaults (new session, logout); the
     *              sign-in state is then cleared too
     */
    public static void applyFunctionSwitchers(XSBApplication application, MainFunctionSwitcherResponse response, boolean reset) {
        if (response == null) {
            return;
        }
        XSBCoreApplication app = XSBCoreApplication.getInstance();
        if (response.app_feature != null) {
            app.setTag(R.id.jfsc_switch, response.app_feature.jfsc);
        } else if (reset) {
            app.setTag(R.id.jfsc_switch, null);
        }
        app.setTag(R.id.member_has_sign, !reset && response.signed);
        app.setTag(R.id.member_sign_switch, response.sign_switch);
        app.setTag(R.id.xsb_is_forum_open, response.xsb_is_forum_open);
        app.setTag(R.id.xsb_view_startThirdApp, response.startThirdAppSchemes);
        if (response.video_length_limit > 0) {
            SPUtil.get().put("video_length_limit", response.video_length_limit);
        }
        application.dynamic_new_message_flag = response.dynamic_new_message_flag == 1;
        refreshTabBadges(application, 0);
        refreshTabBadges(application, 1);
    }

    /**
     * Shows the red point on the tab at position when it has news for the user.
     */
    public static void refreshTabBadges(XSBApplication application, int position) {
        if (!(application.tab_container instanceof MainTabViewGroup)) {
            return;
        }
        MainTabViewGroup group = (MainTabViewGroup) application.tab_container;
        if (position < group.getChildCount()) {
            MainTabView tab = group.getChildView(position);
            if (tab.getId() == R.id.main_tab_mine) {
                tab.showPoint(application.dynamic_new_message_flag);
            }
        }
    }

    /**
     * Closes every screen of the app; killProcess also ends the process.
     */
    public static void exitApp(boolean killProcess) {
        AppManager.getAppManager().finishAllActivity();
        if (killProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
