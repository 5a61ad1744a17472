/*
 * Empty presenter bound to MineMyStudyActivity; all behavior comes from IBasePresenter.
 */
package com.pribevan.xsb_mine.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_mine.activity.MineMyStudyActivity;

public class MineMyStudyPresent extends IBasePresenter<MineMyStudyActivity> {


}
