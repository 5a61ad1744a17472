/*
 * Hosts the screen routed at /news/news_grid_page_activity. ARouter fills id, name and type from
 * the launching Intent, name becomes the toolbar title, and a fragment fetched by route fills the
 * container with id and name as string arguments.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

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

@Route(path = "/news/news_grid_page_activity")
public class CommonGridPapeActivity extends BaseActivity {

    @Autowired(name = "id")
    String id;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "type")
    String type;

    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No Dagger component is built here; this hook only runs ARouter injection so that the
        // fields are set from the Intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_readpaper2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The navigation() result is cast to Fragment, so the route must resolve to a support
        // Fragment; replace removes whatever the container already holds.
        transaction.replace(R.id.containerId,
                (Fragment) ARouter.getInstance().build("/news/news_readpaper2_fragment")
                        .withString("id", id)
                        .withString("name", name)
                        .navigation());
        transaction.commit();
    }
}
