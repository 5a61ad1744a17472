/*
 * Callback that receives the data object of a successful envelope; each adapter here implements it
 * to build one entity.
 */
package com.selrovel.passport.callback;

import org.json.JSONObject;

public interface ResponseHandler2 {
    void onResponse(JSONObject data);
}
