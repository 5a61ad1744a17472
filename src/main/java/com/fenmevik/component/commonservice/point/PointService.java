/*
 * ARouter provider contract that tracks a PointBehavior against a link id.
 */
package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PointService extends IProvider {
    public void track(PointBehavior behavior, String linkId);
}
