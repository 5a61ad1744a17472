/*
 * Stand-in for the DCloud uni-MP SDK (uni mini-programs), a vendor SDK no registry serves: the
 * page and data a mini-program opens with.
 */
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public JSONObject extraData;
}
