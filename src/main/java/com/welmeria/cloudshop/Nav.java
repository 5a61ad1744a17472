/*
 * Wraps the app's base Nav for a fragment, adding nothing.
 */
package com.welmeria.cloudshop;

import androidx.fragment.app.Fragment;

/**
 * 商城页面里的跳转，用 App 的 Nav（按路径找到页面）
 */
class Nav extends com.pribevan.mvp.utils.Nav {

    Nav(Fragment fragment) {
        super(fragment);
    }
}
