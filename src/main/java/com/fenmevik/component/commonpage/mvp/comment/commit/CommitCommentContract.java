/*
 * MVP contract for the bottom comment bar: the view must supply a FragmentManager and its
 * Activity, and the model adds nothing beyond IModel.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommitCommentContract {


    interface Model extends IModel {

    }

    interface View extends IView {


        FragmentManager getCommitCommentFragmentManager();

        Activity getActivity();

    }


}
