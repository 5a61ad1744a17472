/*
 * Stand-in for NetEase mobsec (WatchMan), a vendor SDK no registry serves: what the device check
 * may collect. The check itself is not available here, so nothing is collected.
 */
package com.netease.mobsec;

public class WatchManConf {
    public void setChannel(String channel) {
    }

    public void setCollectSensor(boolean collectSensor) {
    }

    public void setCollectApk(boolean collectApk) {
    }
}
