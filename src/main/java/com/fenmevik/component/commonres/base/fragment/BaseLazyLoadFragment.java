/*
 * Holds back a fragment's data loading until its view exists and it is user-visible, checking from
 * both onActivityCreated and setUserVisibleHint since either can come last. Two flags, cleared
 * when the view is destroyed, make the load run once per view.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * 懒加载 Fragment: 视图来自 getLayoutId() (0 表示没有布局, 给一个空视图);
 * 视图建好且对用户可见时 (ViewPager 切到这一页, 或不在 ViewPager 中) 调一次 lazyLoadData()
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    /**
     * lazyLoadData() 是否已经调过 (在 lazyLoadData() 中仍为 false: 直播间据此只在首次载入时请求)
     */
    protected boolean isDataLoaded;
    /**
     * Set in onActivityCreated and cleared in onDestroyView; a visibility hint that arrives before
     * the view exists does nothing until then.
     */
    private boolean isViewCreated;

    protected abstract int getLayoutId();

    public abstract void lazyLoadData();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return new FrameLayout(inflater.getContext());
        }
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    private void tryLoadData() {
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            lazyLoadData();
            // Set only after lazyLoadData returns, so if lazyLoadData throws, the flag stays
            // false.
            isDataLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Clearing isDataLoaded makes a fragment whose view is rebuilt load its data again.
        isDataLoaded = false;
    }
}
