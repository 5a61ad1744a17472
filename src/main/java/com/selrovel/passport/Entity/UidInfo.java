/*
 * Serializable holder of a single uid string, null until setUid is called.
 */
package com.selrovel.passport.Entity;

import java.io.Serializable;

public class UidInfo implements Serializable {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
