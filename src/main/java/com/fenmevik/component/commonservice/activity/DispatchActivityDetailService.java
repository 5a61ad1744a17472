/*
 * ARouter provider contract for opening an activity detail page from one string parameter.
 */
package com.fenmevik.component.commonservice.activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DispatchActivityDetailService extends IProvider {

    void startActivityDetail(String strParam);

}
