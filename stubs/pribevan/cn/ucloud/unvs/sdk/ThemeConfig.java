/*
 * Stand-in for the UCloud one-click login SDK (cn.ucloud.unvs), a vendor SDK no registry serves:
 * the look of its login page. One-click login needs the carrier's number service, which is not
 * available here, so the page is never shown and its settings are not kept.
 */
package cn.ucloud.unvs.sdk;

public class ThemeConfig {
    private ThemeConfig() {
    }

    public static class Builder {
        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnMargin(int left, int right) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyMargin(int left, int right) {
            return this;
        }

        public Builder setPrivacyText(int size, int textColor, int linkColor, boolean gravityCenter, boolean bold) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedImage, String uncheckedImage, int width, int height) {
            return this;
        }

        public Builder setCheckBoxLocation(int location) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return this;
        }

        public Builder setWindowBottom(int bottom) {
            return this;
        }

        public Builder setThemeId(int themeId) {
            return this;
        }
    }
}
