/*
 * Carries one popup flag, false by default, with a getter and a setter.
 */
package com.dravator.client.bridge.data;

public class ShowPopupData {

    private boolean isShowPopup;

    public boolean isShowPopup() {
        return isShowPopup;
    }

    public void setShowPopup(boolean showPopup) {
        isShowPopup = showPopup;
    }
}
