/*
 * ARouter provider contract that handles login in another system from a UserLoginBean.
 */
package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface GoverAffairLoginService extends IProvider {
    void loadOtherSystemLoginOpera(UserLoginBean userLogin);
}
