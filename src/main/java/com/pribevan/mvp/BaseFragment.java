/*
 * Base fragment for MVP screens. onCreateView takes the view from layoutAnnInitBind (LayoutAnnInit
 * by default, replaced in subclasses such as BaseVBFragment), binds ButterKnife, runs the
 * createTitleView hook, applies a stored bottom padding, creates the presenter and then calls
 * initView. Title bar clicks go to onLeftOneClick and onRightOneClick. startLocation registers a
 * one-shot broadcast receiver whose result reaches onLocationCallBack. onDestroy releases the
 * receiver and dialog, then destroys the presenter or removes this fragment's API calls.
 */
package com.pribevan.mvp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.core.network.BaseTask;
import com.pribevan.lib_annotation.LayoutAnnInit;
import com.pribevan.lib_annotation.LayoutAnnInterface;
import com.pribevan.mvp.location.LocationUtils;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClassUtils;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.mvp.widget.MySlidingPaneLayout;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

import java.util.List;

/**
 * Fragment基类: the layout comes from the fragment's X_LayoutAnn class (or layoutId()), views are
 * bound with ButterKnife, then the presenter is created and initView runs.
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements LayoutAnnInterface, IBaseView, TitleView.OnLeftClickListener, TitleView.OnRightClickListener {
    /**
     * Set in onCreateView by ClassUtils.getPresenter; null before then or when no view was made.
     */
    public P presenter;
    /**
     * Replaced by whatever ProgressDialogUtils.showProgressDialog returns, so one handle is reused
     * across show calls.
     */
    CustomProgressDialog dialog;
    public TitleView titleView;
    public MySlidingPaneLayout slidingPaneLayout;
    private Unbinder unbinder;
    /**
     * Kept because getView() stays null until onCreateView returns; findViewById and the padding
     * need it earlier.
     */
    private View contentView;
    /**
     * -1 means no padding was requested; any value of 0 or more is applied to contentView.
     */
    private int paddingBottom = -1;
    /**
     * Whether the fragment loads its data by itself when it is first shown.
     */
    private boolean initLoadData = true;
    /**
     * At most one receiver is held; registering a new one first unregisters the old.
     */
    private BroadcastReceiver locationReceiver;

    @Override
    public int layoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null when the fragment has neither an X_LayoutAnn class nor a layoutId; then nothing is
        // bound and the presenter stays null.
        contentView = layoutAnnInitBind(inflater, container, savedInstanceState);
        if (contentView == null) {
            return null;
        }
        // Bound before createTitleView and initView, so the ButterKnife fields are ready when they
        // run.
        unbinder = ButterKnife.bind(this, contentView);
        createTitleView(contentView);
        // Applies padding set before the view existed, e.g. setPaddingBottom(120) called earlier
        // is only stored and applied here.
        if (paddingBottom >= 0) {
            applyPaddingBottom();
        }
        // Created after binding and before initView, which receives it.
        presenter = ClassUtils.getPresenter(this);
        initView(contentView, presenter);
        return contentView;
    }

    //注解布局初始化
    public View layoutAnnInitBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // R.id.xsb_view_title is where LayoutAnnInit looks for the title bar it passes to
        // setTitleView.
        return LayoutAnnInit.inflateLayout(this, container, R.id.xsb_view_title);
    }

    public abstract void initView(View view, P presenter);

    /**
     * Hook for fragments whose layout carries a news title bar; called once the layout is there.
     */
    public void createTitleView(View view) {
    }

    /**
     * LayoutAnnInterface requires these; a fragment's view comes from onCreateView instead, so
     * both do nothing.
     */
    @Override
    public void setContentView(View view) {
    }

    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // During onCreateView and initView, getView() is still null, so the lookup falls back to
        // contentView.
        View view = getView() != null ? getView() : contentView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void setTitleView(View view) {
        if (view == null) {
            return;
        }
        titleView = (TitleView) view;
        titleView.setOnLeftClickListener(this);
        titleView.setOnRightClickListener(this);
    }

    public TitleView getTitleView() {
        return titleView;
    }

    @Override
    public View createSwipeBackView(@LayoutRes int layoutResId) {
        // Fragments get no swipe container; the layout is inflated alone, with no parent.
        return LayoutInflater.from(getContext()).inflate(layoutResId, null, false);
    }

    /**
     * Space kept free at the bottom (e.g. for the main screen's tab bar).
     */
    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        // If the view already exists the padding takes effect at once; otherwise onCreateView
        // applies it.
        applyPaddingBottom();
    }

    private void applyPaddingBottom() {
        if (contentView != null) {
            // Only the bottom padding changes; the other three sides keep their values.
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), paddingBottom);
        }
    }

    public boolean isInitLoadData() {
        return initLoadData;
    }

    public void setInitLoadData(boolean initLoadData) {
        this.initLoadData = initLoadData;
    }

    /**
     * Called when the fragment's tab is tapped again: scroll to top and reload.
     */
    public void notifyFragmentFlash() {
    }

    /**
     * Called after the account was logged out on another device and the user confirmed it.
     */
    public void afterSingleLogin() {
    }

    public void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        StatusBarUtils.setAndroidNativeLightStatusBar(activity, dark);
    }

    /**
     * @return the fragment whose view holds view, or null
     */
    public static Fragment findAttachFragmentByView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // Unwraps wrapper contexts, such as theme wrappers, until the FragmentActivity is reached.
        while (context instanceof android.content.ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        return findIn(((FragmentActivity) context).getSupportFragmentManager(), view);
    }

    private static Fragment findIn(FragmentManager manager, View view) {
        // The search is depth-first, with child fragments checked before their parent, so the
        // innermost fragment holding the view is returned.
        List<Fragment> fragments = manager.getFragments();
        for (Fragment fragment : fragments) {
            Fragment child = findIn(fragment.getChildFragmentManager(), view);
            if (child != null) {
                return child;
            }
            View root = fragment.getView();
            // Walks up from view through its parents; the fragment matches when its root view is
            // view itself or an ancestor.
            for (View v = view; root != null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == root) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onLeftClick(View view, int buttonIndex) {
        // Only the first left button (index 0) is handled.
        if (buttonIndex == 0) {
            onLeftOneClick(view);
        }
    }

    @Override
    public void onRightClick(View view, int buttonIndex) {
        // as in BaseActivity: indexes 2 and 4 are the first right button
        if (buttonIndex == 2 || buttonIndex == 4) {
            onRightOneClick(view);
        }
    }

    /** The title's first left button: back by default. */
    protected void onLeftOneClick(View view) {
        if (getActivity() != null) {
            // By default the first left button finishes the host activity.
            getActivity().finish();
        }
    }

    /** The title's first right button. */
    protected void onRightOneClick(View view) {
    }

    @Override
    public <P1 extends IBasePresenter> P1 initPresenter() {
        // Returns null; the presenter used here comes from ClassUtils in onCreateView.
        return null;
    }

    @Override
    public Context getMyContext() {
        return getContext();
    }

    @Override
    public void showProgressDialog(String dialogTitle) {
        showProgressDialog(dialogTitle, true);
    }

    @Override
    public void showProgressDialog(String dialogTitle, boolean isCancelable) {
        // Nothing is shown while the fragment is not attached to an activity.
        if (getActivity() != null) {
            dialog = ProgressDialogUtils.showProgressDialog(getActivity(), dialog, dialogTitle, isCancelable);
        }
    }

    @Override
    public void disMissProgress() {
        ProgressDialogUtils.disProgressDialog(dialog);
    }

    @Override
    public void disMissProgressError(String errorMsg, int code) {
        // The message and code are ignored here; only the dialog is dismissed.
        disMissProgress();
    }

    public <T> void getHttpData(BaseTask<RT<T>> task, int requestCode) {
        // The task is tied to this fragment; onDestroy passes the same fragment to
        // CreateTaskFactory.removeApiCall when there is no presenter.
        CreateTaskFactory.createTask(this, task, requestCode);
    }

    public <T> void getHttpData(BaseTask<RT<T>> task, Object target, int requestCode) {
        CreateTaskFactory.createTask(this, target, task, requestCode);
    }

    /******************************************************* 定位 **********************************************************/

    /**
     * 定位回调
     */
    public void onLocationCallBack(AMapLocation amapLocation, int status) {
    }

    /**
     * 是否监听定位回调
     */
    protected boolean isOnCallBackLocation() {
        return false;
    }

    /**
     * Starts a location request; the result arrives in onLocationCallBack.
     */
    public void startLocation() {
        Activity activity = getActivity();
        if (activity == null) {
            // Without an activity no receiver is registered and no request starts.
            return;
        }
        // The receiver is registered before the request starts, so it is in place for the result.
        registerLocationReceiver(activity);
        String[] strings = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        LocationUtils.setLocationIng(true);
        // The permission request runs only when both permissions are denied. If either is granted,
        // onRequestPermissionsResult is called directly with 101 and two GRANTED results.
        if (activity.checkSelfPermission(strings[0]) != PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(strings[1]) != PackageManager.PERMISSION_GRANTED) {
            LocationUtils.checkPermissions(activity);
        } else {
            LocationUtils.onRequestPermissionsResult(101, strings, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
    }

    private void registerLocationReceiver(Activity activity) {
        // Repeated startLocation calls leave only the newest receiver registered.
        unregisterLocationReceiver();
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Without the extra, the callback gets the last stored LocationUtils.newLocation,
                // which may be older or null; the status is always 0.
                AMapLocation location = intent.getParcelableExtra("LocationService_ACTION_Key");
                if (location != null) {
                    LocationUtils.newLocation = location;
                }
                onLocationCallBack(LocationUtils.newLocation, 0);
                // One-shot: the receiver removes itself after its first broadcast.
                unregisterLocationReceiver();
            }
        };
        IntentFilter filter = new IntentFilter("LocationService_ACTION");
        // On API 33 and up the receiver is registered as not exported, so only this app's
        // broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registered on the application context; unregisterLocationReceiver removes it from
            // that same context.
            activity.getApplicationContext().registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.getApplicationContext().registerReceiver(locationReceiver, filter);
        }
    }

    private void unregisterLocationReceiver() {
        if (locationReceiver != null) {
            try {
                // Failures, such as a receiver that is no longer registered, are ignored, and the
                // reference is cleared either way.
                requireContext().getApplicationContext().unregisterReceiver(locationReceiver);
            } catch (Exception ignore) {
            }
            locationReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so view bindings are released here rather than in
        // onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver and dialog are released before super.onDestroy.
        unregisterLocationReceiver();
        ProgressDialogUtils.destroyDialog(dialog);
        super.onDestroy();
        // When a presenter exists it handles teardown; otherwise the API calls registered for this
        // fragment are removed directly.
        if (presenter != null) {
            presenter.onDestroy();
        } else {
            CreateTaskFactory.removeApiCall(this);
        }
    }
}
