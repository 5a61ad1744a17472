/*
 * Holds the push module's settings, which are built through Builder. build requires a non-zero
 * smallIcon and largeIcon and a non-null notificationProcessor, and throws
 * IllegalArgumentException otherwise. activityNames and channels are optional and are stored by
 * reference. Push.init reads the fields and passes the config on to PushIntentService and the
 * notification senders.
 */
package com.tormenix.push;

import android.util.Log;

import com.tormenix.notification.NotificationChannelSetting;
import com.tormenix.notification.NotificationProcessor;

import java.util.Map;
import java.util.Set;

/**
 * 推送模块配置
 */
public class PushConfig {

    /**
     * Canonical class names of the activities whose creation lets Push initialize the SDK.
     */
    public final Set<String> activityNames;
    public final int smallIcon;//通知小图标
    public final int largeIcon;//通知大图标
    public final NotificationProcessor notificationProcessor;
    /**
     * Not final, unlike the other fields. It is passed to NotificationChannelSetting.setupChannels
     * when the app's version code changes.
     */
    public Map<String, NotificationChannelSetting.Channel> channels;//通知渠道

    private PushConfig(int smallIcon, int largeIcon, NotificationProcessor notificationProcessor, Set<String> activityNames, Map<String, NotificationChannelSetting.Channel> channels) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationProcessor = notificationProcessor;
        this.activityNames = activityNames;
        this.channels = channels;
    }

    /**
     * 配置构建器
     */
    public static class Builder {
        private int smallIcon;//通知小图标
        private int largeIcon;//通知大图标
        private NotificationProcessor notificationProcessor;
        private Map<String, NotificationChannelSetting.Channel> channels;
        private Set<String> activityNames;

        /**
         * A value of 0 counts as unset for the icon resource ids.
         */
        private void validate() {
            if (smallIcon == 0
                    || largeIcon == 0
                    || notificationProcessor == null) {
                throw new IllegalArgumentException("init field smallIcon,largeIcon,notificationProcessor first");
            }
        }

        public PushConfig build() {
            validate();
            return new PushConfig(smallIcon, largeIcon, notificationProcessor,activityNames, channels);
        }

        public Builder setChannels(Map<String, NotificationChannelSetting.Channel> channels) {
            this.channels = channels;
            return this;
        }

        public Builder setLargeIcon(int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public Builder setNotificationProcessor(NotificationProcessor notificationProcessor) {
            this.notificationProcessor = notificationProcessor;
            return this;
        }

        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        /**
         * The loop dereferences the set, so passing null throws NullPointerException here; each
         * name is logged.
         */
        public Builder setActivityNames(Set<String> activityNames) {
            this.activityNames = activityNames;
            for (String m : activityNames) {
                Log.e("mandy", "name==" + m);
            }
            return this;
        }
    }
}
