/*
 * A presenter with no members of its own; all of its behaviour comes from IBasePresenter bound to
 * an IBaseView.
 */
package com.pribevan.xsb.settings.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;

public class FontSettingPresenter extends IBasePresenter<IBaseView> {

}
