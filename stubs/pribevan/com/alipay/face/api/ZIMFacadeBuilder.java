/*
 * Stand-in for Alipay ZIM face verification, a vendor SDK no registry serves: makes the facade.
 */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
