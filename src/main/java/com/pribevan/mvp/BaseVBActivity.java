package com.pribevan.mvp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.widget.TitleView;

/**
 * Activity whose layout is the view binding VB; with a title from getTitleViewTitle() a TitleView
 * is put above it, and with createSwipeBackView() it can be swiped away.
 */
public abstract class BaseVBActivity<VB extends ViewBinding> extends BaseActivity<IBasePresenter> {
    public VB mViewBinding;

    @Override
    @SuppressWarnings("unchecked")
    public void layoutAnnInitBind() {
        mViewBinding = (VB) ViewBindingHelper.inflate(this, BaseVBActivity.class, 0, getLayoutInflater(), null);
        View content = mViewBinding.getRoot();
        CharSequence title = getTitleViewTitle();
        if (title != null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            TitleView bar = new TitleView(this);
            bar.setTitle(title.toString());
            layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content = layout;
            setTitleView(bar);
        } else if (content.findViewById(R.id.xsb_view_title) instanceof TitleView) {
            // the layout's own title bar, as LayoutAnnInit hands it to the screens it lays out
            setTitleView(content.findViewById(R.id.xsb_view_title));
        }
        setContentView(createSwipeBackView() ? createSwipeBackView(content) : content);
    }

    /**
     * @return title shown in a TitleView above the layout; null for a layout without title bar
     */
    public CharSequence getTitleViewTitle() {
        return null;
    }

    /**
     * @return whether the screen can be closed by swiping it to the right
     */
    public boolean createSwipeBackView() {
        return true;
    }

    @Override
    public final void initView(IBasePresenter presenter) {
        initView(mViewBinding);
    }

    public abstract void initView(VB mViewBinding);
}
