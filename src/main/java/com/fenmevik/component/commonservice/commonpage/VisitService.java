/*
 * ARouter provider contract that records a visit for a column id.
 */
package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface VisitService extends IProvider {
    void visit(String mColumnId);
}
