/*
 * Entry screen of the search module: it shows search_activity_main and opens the route
 * "/search/search_activity" through ARouter when the search view is tapped. It sets up no Dagger
 * component and loads no data.
 */
package com.fenmevik.modulesearch.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.search_activity_main;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  /**
   * The annotation uses R2 because it needs a compile-time constant, while the body checks the R
   * id the view carries at run time.
   */
  @OnClick({R2.id.search_main_activity_searcgId})
  public void onClick(View view) {
    if (view.getId() == R.id.search_main_activity_searcgId) {
      ARouter.getInstance().build("/search/search_activity")
              .navigation();
    }
  }
}
