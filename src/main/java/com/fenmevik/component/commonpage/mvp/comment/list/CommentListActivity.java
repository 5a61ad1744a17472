/*
 * Hosts the comment list: it reads the item id from the Intent, then builds CommentFragment
 * through ARouter with that id and places it in the layout's fragment container.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/common_page_comment_activity")
public class CommentListActivity extends BaseActivity {
    @Autowired(name = "id")
    int commendId;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_commonpage_comment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the fragment is built, or commendId is still 0 when it is passed on as
        // the fragment's "id".
        ARouter.getInstance().inject(this);

        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();

        // navigation() on a fragment route returns a new instance with the extras set as its
        // arguments; the cast fails if the route maps to another type.
        CommentFragment fragment = (CommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_comment_fragment")
                .withInt("id", commendId)
                .navigation();

        // replace removes any fragment already in fragment_lay, so only one list is shown.
        fragmentTransaction.replace(R.id.fragment_lay, fragment);

        fragmentTransaction.commit();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
