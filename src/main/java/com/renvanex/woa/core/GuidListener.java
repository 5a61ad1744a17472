/*
 * Callback that receives a single guid, with failures delivered through the onFailure method
 * inherited from IFailure.
 */
package com.renvanex.woa.core;

import com.renvanex.woa.IFailure;
import com.renvanex.woa.data.GuidInfo;

public interface GuidListener extends IFailure {
    public void onGuid(GuidInfo data);
}
