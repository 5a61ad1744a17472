/*
 * Shows the town detail screen: once ARouter fills name and id from the intent, the toolbar title
 * shows name, and the fragment found by its route path goes into the container with the same id
 * and name as arguments.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/news_town_index_detail_activity", name = "镇街详情页")
public class TownIndexDetailActivity extends BaseActivity{

    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Autowired(name = "name")
    String name;
    @Autowired(name = "id")
    String id;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_town_index_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before the fields are read below, or id and name are still null and the
        // fragment receives null arguments.
        ARouter.getInstance().inject(this);

        title.setText(name);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is found by route path and cast to Fragment, and replace swaps out whatever
        // the container already holds.
        transaction.replace(R.id.containerId, (Fragment) ARouter.getInstance().build("/news/news_town_index_detail_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation());
        transaction.commit();
    }
}
