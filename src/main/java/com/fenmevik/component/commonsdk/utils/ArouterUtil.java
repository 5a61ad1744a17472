package com.fenmevik.component.commonsdk.utils;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonres.base.fragment.NullBaseLazyLoadFragment;

/**
 * 路由取 Fragment 的兜底: 路由没有找到 (组件未打包或路径错误) 时返回 PagerAdapter 的缺省页, 保证 ViewPager 每个位置都有页面
 */
public final class ArouterUtil {
    private ArouterUtil() {
    }

    public static Fragment getFragmentInstance(Fragment fragment) {
        return fragment != null ? fragment : new NullBaseLazyLoadFragment();
    }
}
