/*
 * Adds a ServiceFragment to the serviceFragment container when the view is set up, and gives that
 * fragment a "style" argument of "activity".
 */
package com.pribevan.xsb_service.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.R2;
import com.pribevan.xsb_service.fragment.ServiceFragment;

public class ServiceActivity extends BaseActivity {
    @BindView(R2.id.serviceFragment)
    FrameLayout serviceFragment;

    @Override
    public void initView(IBasePresenter iBasePresenter) {
        Fragment fragment = new ServiceFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.serviceFragment, fragment);

        // The add is committed even if the activity state was already saved, in which case it can
        // be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();


        Bundle bundle = new Bundle();
        bundle.putString("style", "activity");
        fragment.setArguments(bundle);
    }
}
