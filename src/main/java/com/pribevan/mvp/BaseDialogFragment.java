/*
 * Base dialog fragment that mirrors BaseActivity for full-screen dialogs. onCreate applies a
 * no-frame style, and onCreateView inflates the layout through the annotation helper, binds views,
 * colors the status bar, resolves the presenter and calls initView, in that order. Swiping the
 * pane fully open dismisses the dialog. Title buttons route to hooks where the first left button
 * dismisses and the second finishes the host activity. onDestroy releases the progress dialog and
 * views before the presenter.
 */
package com.pribevan.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.pribevan.lib_annotation.LayoutAnnInit;
import com.pribevan.lib_annotation.LayoutAnnInterface;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClassUtils;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.mvp.widget.MySlidingPaneLayout;
import com.pribevan.mvp.widget.TitleView;

/**
 * DialogFragment基类
 */
public abstract class BaseDialogFragment<P extends IBasePresenter> extends DialogFragment implements LayoutAnnInterface, IBaseView, TitleView.OnLeftClickListener, TitleView.OnRightClickListener {
    /**
     * Reassigned on every onCreateView, so a recreated view gets a fresh presenter lookup.
     */
    public P presenter;
    /**
     * Reused across showProgressDialog calls, the same way as in BaseActivity.
     */
    CustomProgressDialog dialog;
    public TitleView titleView;
    public MySlidingPaneLayout slidingPaneLayout;

    @Override
    public int layoutId() {
        return 0;
    }


    @Override
    public Context getMyContext() {
        // Returns null while the fragment is not attached.
        return  getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflation must come first so ButterKnife and initView see the finished view tree. The
        // annotation helper can also call setTitleView and createSwipeBackView on this fragment.
        View contentView = LayoutAnnInit.inflateLayout(this, container, R.id.xsb_view_title);//布局初始化
        ButterKnife.bind(this, contentView);//注入绑定
        //状态栏事件
        StatusBarUtils.setStatusBarTextColor(getActivity(), titleView);

        //初始化view
        presenter = ClassUtils.getPresenter(this);
        // initView runs on each onCreateView, not once per fragment.
        initView(contentView, presenter);
        return contentView;
    }

    public abstract void initView(View view, P presenter);

    /**
     * Both setContentView overloads are empty because the layout is the view returned from
     * onCreateView.
     */
    @Override
    public void setContentView(View contentView) {

    }

    @Override
    public void setContentView(int contentView) {
    }

    @Override
    public void setTitleView(View view) {
        // Unlike the activity version, this casts without a null check and does not hide the
        // status-bar spacer.
        titleView = (TitleView) view;
        titleView.setOnLeftClickListener(this);
        titleView.setOnRightClickListener(this);
    }

    @Override
    public View createSwipeBackView(@LayoutRes int layoutResId) {
        // Builds the pane from the fragment's context and routes its callbacks to this fragment's
        // hooks, passing true where the activity passes false.
        slidingPaneLayout = MySlidingPaneLayout.getMySlidingPaneLayout(getContext())
                .setListener(new MySlidingPaneLayout.OnSwipeBackListener() {
                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        BaseDialogFragment.this.onPanelSlide(panel, slideOffset);
                    }

                    @Override
                    public void onPanelOpened(View panel) {
                        BaseDialogFragment.this.onPanelOpened(panel);
                    }

                    @Override
                    public void tryCaptureViewListener(View capturedChild) {
                        BaseDialogFragment.this.tryCaptureViewListener(capturedChild);
                    }
                })
                .addView(layoutResId, true);
        return slidingPaneLayout;
    }

    public void tryCaptureViewListener(View capturedChild) {

    }

    public void onPanelOpened(View panel) {
        // A completed swipe closes only the dialog, not the host activity.
        dismiss();
    }

    public void onPanelSlide(View panel, float slideOffset) {

    }

    /**
     * title左点击事件(buttonIndex 按钮顺序index)
     *
     * @param view
     * @param buttonIndex
     */
    @Override
    public void onLeftClick(View view, int buttonIndex) {
        switch (buttonIndex) {
            case 0://左边第一个按钮
                onLeftOneClick(view);
                break;
            case 1://左边第二个按钮
                onLeftTwoClick(view);
                break;
        }
    }

    /**
     * title右点击事件(buttonIndex 按钮顺序index)
     *
     * @param view
     * @param buttonIndex
     */
    @Override
    public void onRightClick(View view, int buttonIndex) {
        // Uses the same index mapping as BaseActivity: 2 or 4 is the first right button, 3 or 5
        // the second, and others are ignored.
        switch (buttonIndex) {
            case 2://右边第一个按钮
            case 4:
                onRightOneClick(view);
                break;
            case 3://右边第二个按钮
            case 5:
                onRightTwoClick(view);
                break;
        }
    }


    /**
     * 关闭对话框
     *
     * @param view
     */
    protected void onLeftOneClick(View view) {
        dismiss();
    }

    /**
     * 关闭所在的Activity
     *
     * @param view
     */
    protected void onLeftTwoClick(View view) {
        // Finishes the host activity only while the fragment is attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 右边第一个按钮点击事件
     *
     * @param view
     */
    protected void onRightOneClick(View view) {
    }

    /**
     * 右边第二个按钮点击事件
     *
     * @param view
     */
    protected void onRightTwoClick(View view) {
    }

    /**
     * 根据id在根布局中查找view
     *
     * @param id
     * @return
     */
    @Override
    public <T extends View> T findViewById(int id) {
        // Searches only this fragment's view, returning null before onCreateView has returned or
        // after the view is destroyed.
        if (getView() == null)
            return null;
        return getView().findViewById(id);
    }

    /**
     * 进度条显示
     *
     * @param dialogTitle 对话框提示
     */
    @Override
    public void showProgressDialog(String dialogTitle) {
        showProgressDialog(dialogTitle, true);
    }


    /**
     * 显示progress
     *
     * @param dialogTitle
     * @param isCancelable
     */
    @Override
    public void showProgressDialog(String dialogTitle, boolean isCancelable) {
        // The dialog is shown against the host activity, which is null when the fragment is
        // detached.
        dialog = ProgressDialogUtils.showProgressDialog(getActivity(), dialog, dialogTitle, isCancelable);
    }

    @Override
    public void disMissProgress() {
        ProgressDialogUtils.disProgressDialog(dialog);
    }

    /**
     * 错误时关闭progress
     *
     * @param errorMsg
     * @param code
     */
    @Override
    public void disMissProgressError(String errorMsg, int code) {
        disMissProgress();
    }

    @Override
    public P initPresenter() {
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the no-frame style and dialog theme in onCreate, which runs before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.XSB_APP_Theme_DialogFragment);
    }

    @Override
    public void onDestroy() {

        // The dialog and views are released before super.onDestroy, and the presenter after it. No
        // request cleanup happens here when there is no presenter.
        ProgressDialogUtils.destroyDialog(dialog);//销毁对话框
        ProgressDialogUtils.destroyView(slidingPaneLayout, titleView);//销毁内容

        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
