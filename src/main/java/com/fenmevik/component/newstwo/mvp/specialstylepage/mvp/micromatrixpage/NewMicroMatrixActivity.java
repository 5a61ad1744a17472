/*
 * Routed screen that shows a toolbar title and hosts a single fragment. initData first fills id,
 * name and type from the Intent through ARouter injection and sets the title to name. It then
 * resolves the fragment route with all three strings as arguments and swaps the result into the
 * container, so the fragment works from the same values the activity was launched with.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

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

@Route(path = "/news/news_micromatrix_activity")
public class NewMicroMatrixActivity extends BaseActivity {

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

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_micromatrix;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the fields are read below; until then id, name and type are still null.
        ARouter.getInstance().inject(this);

        title.setText(name);

        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();

        // navigation() returns the instance registered for the route, and the cast assumes that
        // route resolves to a support Fragment.
        manager.replace(R.id.containerId, (Fragment) ARouter.getInstance()
                .build("/news/news_micromatrix_fragment")
                .withString("id", id)
                .withString("name", name)
                .withString("type", type)
                .navigation());

        manager.commit();
    }
}
