/*
 * ARouter provider contract that links views from one string parameter.
 */
package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LinkNewsViews extends IProvider {
    void linkViews(String param);
}
