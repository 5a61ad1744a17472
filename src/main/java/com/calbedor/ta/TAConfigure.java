/*
 * Settings object for the SDK, created only through its nested Builder. The builder gathers the
 * server URL, app key and numeric mp id, plus optional flags, and build() copies them into a new
 * instance. A builder can start from explicit values, from the application's manifest meta-data,
 * or from an existing configuration, so a caller can change one setting and rebuild, as
 * TAController.setDebuggable does. Every builder constructor first sets asQuitWhenStackEmpty to
 * true. The other booleans therefore default to false and maximumCachedBeforeSend to zero.
 */
package com.calbedor.ta;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.calbedor.ta.proguard.utils.Logger;

public class TAConfigure
{

    /**
     * Private, so instances come only from Builder.build(). The builder assigns the remaining
     * fields directly after construction.
     */
    private TAConfigure(String url, String appKey, long mpId)
    {
        this.url = url;
        this.appKey = appKey;
        this.mpId = mpId;
    }

    public String appKey()
    {
        return appKey;
    }

    public boolean asQuitWhenStackEmpty()
    {
        return asQuitWhenStackEmpty;
    }

    public String channel()
    {
        return channel;
    }

    public boolean debugable()
    {
        return debugable;
    }

    public int maximumCachedBeforeSend()
    {
        return maximumCachedBeforeSend;
    }

    public long mpId()
    {
        return mpId;
    }

    public boolean obtainIMEIEnabled()
    {
        return obtainIMEIEnabled;
    }

    public String selfDeviceId()
    {
        return selfDeviceId;
    }

    public String url()
    {
        return url;
    }

    private String appKey;
    private boolean asQuitWhenStackEmpty;
    private String channel;
    private boolean debugable;
    private int maximumCachedBeforeSend;
    private long mpId;
    private boolean obtainIMEIEnabled;
    private String selfDeviceId;
    private String url;

    public static final class Builder
    {
        /**
         * Reads the TA_APPKEY, TA_MPID, TA_URL, TA_DEBUG and TA_CHANNEL meta-data entries of the
         * calling package into the builder. A null context or builder leaves everything untouched,
         * and a missing package is only logged, so the builder keeps whatever values it already
         * had.
         */
        private static void initFromManifest(Context context, Builder builder)
        {
            if (context == null || builder == null)
            {
                return;
            }

            try
            {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);

                // With no meta-data block in the manifest, no field is overwritten. An individual
                // missing key reads as null, 0 or false from the Bundle getters and replaces the
                // builder's value.
                Bundle meta = ai != null ? ai.metaData : null;
                if (meta != null)
                {
                    builder.appKey = meta.getString("TA_APPKEY");
                    // Read as an int and widened to the long field, so the manifest cannot supply
                    // an mp id outside the int range. A value stored as a string reads as 0.
                    builder.mpId = meta.getInt("TA_MPID");
                    builder.url = meta.getString("TA_URL");
                    builder.debugable = meta.getBoolean("TA_DEBUG");
                    builder.channel = meta.getString("TA_CHANNEL");
                }
            }
            catch (PackageManager.NameNotFoundException ex)
            {
                Logger.eForDeveloper("error on init configure from AndroidManifest.", ex);
            }
        }

        public Builder asQuitWhenStackEmpty(boolean asQuitWhenStackEmpty)
        {
            this.asQuitWhenStackEmpty = asQuitWhenStackEmpty;
            return this;
        }

        /**
         * Copies each builder field into a fresh instance. The builder keeps its own state, so it
         * can be reused to produce further configurations.
         */
        public TAConfigure build()
        {
            TAConfigure configure = new TAConfigure(url, appKey, mpId);
            configure.channel = channel;
            configure.debugable = debugable;
            configure.obtainIMEIEnabled = obtainIMEIEnabled;
            configure.maximumCachedBeforeSend = maximumCachedBeforeSend;
            configure.selfDeviceId = selfDeviceId;
            configure.asQuitWhenStackEmpty = asQuitWhenStackEmpty;
            return configure;
        }

        public Builder channel(String channel)
        {
            this.channel = channel;
            return this;
        }

        public Builder debugable(boolean debugable)
        {
            this.debugable = debugable;
            return this;
        }

        public Builder maximumCachedBeforeSend(int maximum)
        {
            maximumCachedBeforeSend = maximum;
            return this;
        }

        public Builder obtainIMEIEnabled(boolean obtainIMEIEnabled)
        {
            this.obtainIMEIEnabled = obtainIMEIEnabled;
            return this;
        }

        public Builder selfDeviceId(String selfDeviceId)
        {
            this.selfDeviceId = selfDeviceId;
            return this;
        }

        public Builder(String url, String appKey, long mpId)
        {
            asQuitWhenStackEmpty = true;
            this.url = url;
            this.appKey = appKey;
            this.mpId = mpId;
        }

        /**
         * Copy constructor used to derive a changed configuration. A null argument yields a
         * builder with asQuitWhenStackEmpty true and every other field at its default.
         */
        public Builder(TAConfigure configure)
        {
            asQuitWhenStackEmpty = true;

            if (configure != null)
            {
                this.url = configure.url;
                this.appKey = configure.appKey;
                this.mpId = configure.mpId;
                this.channel = configure.channel;
                this.debugable = configure.debugable;
                this.obtainIMEIEnabled = configure.obtainIMEIEnabled;
                this.maximumCachedBeforeSend = configure.maximumCachedBeforeSend;
                this.selfDeviceId = configure.selfDeviceId;
                // Overwrites the default true set above, so a copied configuration keeps its own
                // value of the flag.
                this.asQuitWhenStackEmpty = configure.asQuitWhenStackEmpty;
            }
        }

        /**
         * Fills the builder from manifest meta-data only. Fields the manifest does not cover, such
         * as obtainIMEIEnabled, selfDeviceId or maximumCachedBeforeSend, must be set afterwards
         * through the setter methods.
         */
        public Builder(Context context)
        {
            asQuitWhenStackEmpty = true;
            initFromManifest(context, this);
        }

        private String url;
        private String appKey;
        private boolean debugable;
        private String channel;
        private int maximumCachedBeforeSend;
        private long mpId;
        private boolean obtainIMEIEnabled;
        private String selfDeviceId;
        private boolean asQuitWhenStackEmpty;
    }
}
