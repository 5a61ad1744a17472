package com.torsadex.familyeducation.activity;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;

/**
 * 视频画中画播放页面
 */
public class FamilyEductionVideoPipActivity extends BaseActivity<IBasePresenter> {
    /**初始化view的各种操作请写在这里！*/
    @Override
    public void initView(IBasePresenter presenter) {

    }
}
