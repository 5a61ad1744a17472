/*
 * Holds a single dbredirect string, with a getter and a setter.
 */
package com.dravator.client.bridge.data;

public class DuiBaUrlData {

    private String dbredirect;

    public String getDbredirect() {
        return dbredirect;
    }

    public void setDbredirect(String dbredirect) {
        this.dbredirect = dbredirect;
    }
}
