/*
 * Chooses the base host from the configured environment type and prefixes it to request paths.
 */
package com.selrovel.passport.task;

import com.selrovel.passport.ZbPassport;

public class UrlHelper {
    public static final String getBaseUrl(){
        int envType = ZbPassport.getZbConfig().getEnvType();
        String HOST;
        // envType 0 and 1 select the test host, 4 selects the host from the config, and any other
        // value selects the default host; for example, buildUrl("/x") with envType 2 gives the
        // default host followed by /x.
        switch (envType) {
            case 0:
            case 1:
                HOST = "https://auth-test.example";
                break;
            case 4:
                // custom host taken from the config
                HOST = ZbPassport.getZbConfig().getHost();
                break;
            default:
                HOST = "https://auth.example";
                break;
        }
        return HOST;
    }

    public static String buildUrl(String url){
        // No separator is inserted, so url must begin with a slash or whatever else the host
        // needs.
        return getBaseUrl() + url;
    }
}
