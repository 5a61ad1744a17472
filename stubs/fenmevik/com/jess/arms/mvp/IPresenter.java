// Stand-in for MVPArms (me.jessyan:arms): a presenter; BaseActivity/BaseFragment call onDestroy when they end.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
