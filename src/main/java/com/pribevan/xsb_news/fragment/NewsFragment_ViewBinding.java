/*
 * Connects NewsFragment's view fields to views found under a root view and sends clicks on three
 * of them to the fragment's onClick. Views looked up as required must be present or binding fails,
 * while optional ones, and those found with a plain findViewById, may leave their field null. The
 * three clickable views are kept in private fields so that unbind can remove their listeners.
 * unbind clears every field it set and can run only once.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pribevan.mvp.news_title.NewsTitleView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.widget.underFloor.NewsHeaderUnderFloorView;
import com.pribevan.xsb_news.R;

public class NewsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null after unbind is how a second unbind is
     * detected.
     */
    private NewsFragment target;

    /**
     * Held only so that unbind can detach the listener, because the fragment fields are cleared
     * first.
     */
    private View fl_inputCodeView;
    private View imb_editTabView;
    private View civ_closeView;

    @UiThread
    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;

        // A plain lookup with no type check, so the field is null when the layout lacks this id.
        target.newsTitleView_parent = source.findViewById(R.id.newsTitleView_parent);
        // Required lookups such as this one fail during binding if the view is absent or has the
        // wrong type.
        target.rtv_inputCode = Utils.findRequiredViewAsType(source, R.id.rtv_inputCode, "field 'rtv_inputCode'", RoundTextView.class);
        // Optional lookups leave the field null when the view is absent from the layout.
        target.ll_tabs = Utils.findOptionalViewAsType(source, R.id.ll_tabs, "field 'll_tabs'", LinearLayout.class);
        target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
        target.mvp_news = Utils.findRequiredViewAsType(source, R.id.mvp_news, "field 'mvp_news'", ViewPager.class);
        // fl_inputCode is required, so its view is always present and unbind can clear its
        // listener without a null check.
        View view = Utils.findRequiredView(source, R.id.fl_inputCode, "field 'fl_inputCode'");
        target.fl_inputCode = Utils.castView(view, R.id.fl_inputCode, "field 'fl_inputCode'", LinearLayout.class);
        fl_inputCodeView = view;
        // The debouncing listener ignores rapid repeated clicks before calling the fragment's
        // onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The edit-tab button may be absent, so the click listener and the saved view are set only
        // when it is found.
        view = source.findViewById(R.id.imb_editTab);
        target.imb_editTab = Utils.castView(view, R.id.imb_editTab, "field 'imb_editTab'", ImageView.class);
        if (view != null) {
            imb_editTabView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        target.img_headerBg = Utils.findOptionalViewAsType(source, R.id.img_headerBg, "field 'img_headerBg'", ImageView.class);
        // A plain findViewById, so the field takes whatever type the fragment declares, with no
        // cast check here.
        target.flNewsVp = source.findViewById(R.id.flNewsVp);
        target.smartRefreshLayout = Utils.findOptionalViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.newHeaderAppBar = Utils.findOptionalViewAsType(source, R.id.newHeaderAppBar, "field 'newHeaderAppBar'", AppBarLayout.class);
        target.ntvHeaderUnderFloorTitle = Utils.findOptionalViewAsType(source, R.id.ntvHeaderUnderFloorTitle, "field 'ntvHeaderUnderFloorTitle'", NewsTitleView.class);
        target.ntvHeaderUnderFloorTitleParent = Utils.findOptionalViewAsType(source, R.id.ntvHeaderUnderFloorTitleParent, "field 'ntvHeaderUnderFloorTitleParent'", ConstraintLayout.class);
        target.headerUnderFloorTitleBg = Utils.findOptionalViewAsType(source, R.id.headerUnderFloorTitleBg, "field 'headerUnderFloorTitleBg'", ImageView.class);
        target.newsHeaderUnderFloorView = Utils.findOptionalViewAsType(source, R.id.newsHeaderUnderFloorView, "field 'newsHeaderUnderFloorView'", NewsHeaderUnderFloorView.class);
        // The stub is bound as a field only; inflating it is left to the fragment.
        target.vs_unread_message_notify = Utils.findOptionalViewAsType(source, R.id.vs_unread_message_notify, "field 'vs_unread_message_notify'", ViewStub.class);
        // The close view is not stored on the fragment; it only gets a click listener, and only
        // when present.
        view = source.findViewById(R.id.civ_close);
        if (view != null) {
            civ_closeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the check above, even if the rest
        // of this method throws.
        this.target = null;

        target.newsTitleView_parent = null;
        target.rtv_inputCode = null;
        target.ll_tabs = null;
        target.lv_loading = null;
        target.mvp_news = null;
        target.fl_inputCode = null;
        target.imb_editTab = null;
        target.img_headerBg = null;
        target.flNewsVp = null;
        target.smartRefreshLayout = null;
        target.newHeaderAppBar = null;
        target.ntvHeaderUnderFloorTitle = null;
        target.ntvHeaderUnderFloorTitleParent = null;
        target.headerUnderFloorTitleBg = null;
        target.newsHeaderUnderFloorView = null;
        target.vs_unread_message_notify = null;

        // Listeners are removed so that the views no longer hold references to the fragment after
        // unbinding.
        fl_inputCodeView.setOnClickListener(null);
        fl_inputCodeView = null;
        // These two were saved only when found, so a null check is needed before their listeners
        // are cleared.
        if (imb_editTabView != null) {
            imb_editTabView.setOnClickListener(null);
            imb_editTabView = null;
        }
        if (civ_closeView != null) {
            civ_closeView.setOnClickListener(null);
            civ_closeView = null;
        }
    }
}
