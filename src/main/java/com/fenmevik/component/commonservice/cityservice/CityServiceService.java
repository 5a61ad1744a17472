/*
 * Empty ARouter provider contract that declares no methods of its own.
 */
package com.fenmevik.component.commonservice.cityservice;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CityServiceService extends IProvider {
}
