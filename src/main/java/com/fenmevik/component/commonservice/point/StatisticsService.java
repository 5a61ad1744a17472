/*
 * ARouter provider contract that records a visit for a column id.
 */
package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface StatisticsService extends IProvider {

    void visit(String columnId);

}
