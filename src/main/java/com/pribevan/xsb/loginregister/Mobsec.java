/*
 * Static wrapper around the WatchMan SDK that initialises it on first use and asks it for a device
 * token. setAppId has to be called before the first getSecurityToken or initWatchMan call, because
 * the app ID is passed to WatchMan.init only once. initWatchMan sets up the SDK with the
 * application's channel and with sensor and APK collection off. It checks the flag, locks on the
 * class and checks again, so the setup is attempted only while initialized is false.
 */
package com.pribevan.xsb.loginregister;

import com.netease.mobsec.GetTokenCallback;
import com.netease.mobsec.InitCallback;
import com.netease.mobsec.WatchMan;
import com.netease.mobsec.WatchManConf;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

public final class Mobsec {
    /**
     * Set to true right after WatchMan.init is called, not when its callback reports a result.
     */
    private static boolean initialized;
    private static String appId;

    public static String getSecurityToken(String token) {
        initWatchMan();
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals. The callback writes the token into slot 0, and the method returns that slot,
        // which is still empty if nothing has been written by then.
        final String[] stoken = {""};
        WatchMan.getToken(new GetTokenCallback() {

            @Override
            public void onResult(int code, String msg, String deviceToken) {
                stoken[0] = deviceToken;
            }
        });
        return stoken[0];
    }

    static void initWatchMan() {
        if (!initialized) {
            synchronized (Mobsec.class) {
                if (!initialized) {
                    WatchManConf watchManconf = new WatchManConf();
                    // Reads the channel from the XSBCoreApplication instance, which must already
                    // exist when the first token is requested.
                    watchManconf.setChannel(XSBCoreApplication.getInstance().getChannel());
                    //不收集传感器
                    watchManconf.setCollectSensor(false);
                    watchManconf.setCollectApk(false);
                    WatchMan.init(XSBCoreApplication.getInstance(), //Context
                            appId,  //应用ID
                            watchManconf,
                            new InitCallback() {
                                @Override
                                public void onResult(int code, String msg) {
                                    String resultStr = "code:" + code + " msg:" + msg;
                                }
                            });
                    initialized = true;
                }
            }
        }
    }

    /**
     * A new ID has an effect only if it is set before the first initialisation.
     */
    public static void setAppId(String appId){
        Mobsec.appId = appId;
    }
}
