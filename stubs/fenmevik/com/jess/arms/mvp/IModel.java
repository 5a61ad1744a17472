// Stand-in for MVPArms (me.jessyan:arms): a model; onDestroy is called when its presenter ends.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
