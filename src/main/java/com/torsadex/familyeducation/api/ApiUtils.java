/*
 * Eager singleton that builds the Api implementation once, when the class loads, and gives every
 * caller that same object.
 */
package com.torsadex.familyeducation.api;

import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class ApiUtils {
    public static final ApiUtils instance = new ApiUtils();
    private Api api = null;

    private ApiUtils() {
        api = CreateTaskFactory.createService(Api.class);
    }

    public Api getApi() {
        return api;
    }
}
