package com.fenmevik.component.commonres.base.fragment;

/**
 * Fragment返回键监听接口
 */
public interface FragmentBackHandler {

    /**
     * @return boolean     若为False mainActivity继续处理
     */
    boolean onBackPressed();

}
