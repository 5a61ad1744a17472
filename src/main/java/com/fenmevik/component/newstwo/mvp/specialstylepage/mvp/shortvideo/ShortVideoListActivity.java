/*
 * Hosts the short video list screen. ARouter fills id, name and type from the Intent, the toolbar
 * title shows name, and the list fragment is built by its route path and placed in the activity's
 * container.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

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

@Route(path = "/news/short_video_list_activity")
public class ShortVideoListActivity extends BaseActivity{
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
		// The fields must be filled here, before initData reads name and id; without this call the
		// title and the fragment arguments would be null.
		ARouter.getInstance().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.newstwo_activity_short_video_list;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		title.setText(name);


		FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
		// Looks up the fragment by its route path with id and name as string arguments.
		// navigation() returns the instance, which is cast to a support Fragment.
		com.alibaba.android.arouter.facade.Postcard build = ARouter.getInstance().build("/news/short_video_list_fragment").withString("id", id).withString("name", name);
		// replace removes any fragment already in containerId, so running initData again swaps the
		// list instead of stacking a second one.
		beginTransaction.replace(R.id.containerId,(Fragment)build.navigation());
		beginTransaction.commit();

	}

}
