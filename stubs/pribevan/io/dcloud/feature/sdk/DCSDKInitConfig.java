/*
 * Stand-in for the DCloud uni-MP SDK (uni mini-programs), a vendor SDK no registry serves: how
 * the SDK is started.
 */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    private DCSDKInitConfig() {
    }

    public static class Builder {
        public Builder setEnableBackground(boolean enable) {
            return this;
        }

        public Builder setCustomOAID(String oaid) {
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
