/*
 * Screen that shows the name extra as the toolbar title and hosts the routed list fragment inside
 * containerId, forwarding id and name to it. initData reads the injected fields, so ARouter
 * injection in setupActivityComponent has to have run before it.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

/**
 * 订报专题二级页面
 */
@Route(path = "/news/news_readpaper2_activity")
public class ReadPaper2Activity extends BaseActivity {


    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills id, name and type from the intent; no Dagger graph is built for this screen.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_readpaper2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Only id and name are passed to the fragment as arguments; type is not forwarded.
        fragmentTransaction.replace(R.id.containerId, (Fragment) ARouter.getInstance().build("/news/news_readpaper2_fragment")
            .withString("id", id)
            .withString("name", name)
            .navigation());

        // commit schedules the replace rather than running it immediately.
        fragmentTransaction.commit();
    }


}
