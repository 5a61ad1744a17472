/*
 * Shows the user's saved items in a ViewPager with a news page and, when an application-level flag
 * turns it on, a forum-post page in front of it. initView reads two values stored as tags on the
 * application object. It builds both fragments once and wires up the pager, the tab bar and a page
 * listener that shows the title bar's right-hand clear button only when the visible page's list
 * has items. Tapping that button asks for confirmation, then sends the clear request for the
 * visible page through netGo. On success it empties that fragment's list and hides the button
 * again.
 */
package com.pribevan.xsb_mine.activity;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.network.BaseTask;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.fragment.MineForumFavouriteFragment;
import com.pribevan.xsb_mine.fragment.MineNewsFavouriteFragment;
import com.pribevan.xsb_mine.utils.NetGoUtilKt;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import kotlin.Unit;

/**
 * 描述: 我的收藏
 */

public class MineFavouriteActivity extends BaseActivity<IBasePresenter> {
    /**
     * Tab strip bound from the layout; it is hidden when forum favourites are off, since a single
     * page needs no tabs.
     */
    @BindView(R2.id.vtl_vTab)
    ViewPagerTabLayout vtl_vTab;
    /**
     * ViewPager容器
     */
    @BindView(R2.id.vp_container)
    public ViewPager vp_container;
    /**
     * Viewpager适配器
     */
    public FragmentStatePagerAdapter adapter;
    /**
     * Both fragments are created once in initView and handed out by the adapter; the page listener
     * and the clear flow read and clear their adapters directly, so both must exist before either
     * runs.
     */
    MineNewsFavouriteFragment mineNewsFavouriteFragment;
    MineForumFavouriteFragment mineForumFavouriteFragment;
    /**
     * 是否开启了互动社区
     */
    boolean xsb_is_forum_open;
    /**
     * 进入收藏夹的tab ：默认新闻
     */
    public int forum_and_news_tab_type = 1;

    @Override
    public void initView(IBasePresenter presenter) {
        // The tag is used only when it holds an Integer; any other value, or none, keeps the
        // default 1, which is the news page when both pages exist.
        if (XSBCoreApplication.getInstance().getTag(R.id.forum_and_news_tab_type,false) instanceof Integer) {
            forum_and_news_tab_type = ((Integer) XSBCoreApplication.getInstance().getTag(R.id.forum_and_news_tab_type,false));
        }
        // The clear button starts hidden and is shown later through showRightTitle once a page
        // reports data.
        if (titleView != null) {
            titleView.getTv_right_one().setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_normal_theme, null));
            NewsCommonUtils.setVisibility(titleView.getTv_right_one(), View.GONE);
        }
        //设置是否开启帖子功能tab
        Object xsb_is_forum_open_tag = XSBCoreApplication.getInstance().getTag(R.id.xsb_is_forum_open,false);
        // A missing or non-Boolean tag leaves the flag false, so only the news page is built.
        if (xsb_is_forum_open_tag instanceof Boolean)
            xsb_is_forum_open = (boolean) xsb_is_forum_open_tag;
        mineNewsFavouriteFragment = new MineNewsFavouriteFragment();
        mineForumFavouriteFragment = new MineForumFavouriteFragment();
        vtl_vTab.setVisibility(xsb_is_forum_open ? View.VISIBLE : View.GONE);
        // Page order: with the forum on, position 0 is posts and 1 is news; with it off, the
        // single position 0 is news. The clear logic below relies on this mapping.
        vp_container.setAdapter(adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return xsb_is_forum_open ? 2 : 1;
            }

            @Override
            public @NonNull
            Fragment getItem(int position) {
                return xsb_is_forum_open && position == 0 ? mineForumFavouriteFragment : mineNewsFavouriteFragment;
            }

            @Override
            public @Nullable
            CharSequence getPageTitle(int position) {
                return xsb_is_forum_open && position == 0 ? "帖子" : "新闻";
            }
        });
        vtl_vTab.setupWithViewPager(vp_container);
        // The stored tab is applied only when two pages exist, e.g. 0 opens posts and 1 opens
        // news; the indicator is then moved to match the jump.
        if (xsb_is_forum_open) {
            vp_container.setCurrentItem(forum_and_news_tab_type);
            vtl_vTab.updateIndicatorPosition();
        }
        // Position 0 is read as the forum page and 1 as the news page; the button shows only when
        // that page's adapter exists and holds at least one item.
        vp_container.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    showRightTitle(mineForumFavouriteFragment.mAdapter != null && !NewsCommonUtils.isListEmpty(mineForumFavouriteFragment.mAdapter.getData()) ? View.VISIBLE : View.GONE);
                } else if (position == 1) {
                    showRightTitle(mineNewsFavouriteFragment.mAdapter != null && !NewsCommonUtils.isListEmpty(mineNewsFavouriteFragment.mAdapter.getData()) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes to the news fragment instead of the activity's default handling, so leaving
        // the screen depends on what that fragment does.
        mineNewsFavouriteFragment.onBackPressed();
    }

    @Override
    protected void onRightOneClick(final View view) {
        // The callback dismisses the dialog first; cancelling only closes it.
        Dialog dialog = XSBDialog.createDialog(this, null, "\n收藏夹清空后不可找回，\n是否确认清空?", "取消", "确认").setDialogListener((dialog_, confirm) -> {
            dialog_.dismiss();
            if (confirm) {
                showProgressDialog("正在清空...", false);
                BaseTask task;
                // News favourites are cleared when the news page is showing or is the only page;
                // otherwise the posts request is sent.
                if (vp_container.getCurrentItem() == 1 || adapter.getCount() == 1) {
                    task = ServiceHolder.getService().clearFavourites();
                } else {
                    task = ServiceHolder.getService().clearPostCollect();
                }
                NetGoUtilKt.netGo(task,
                        m -> {
                            // The page test is repeated when the response arrives, so the list
                            // emptied is the one visible at that moment.
                            if (vp_container.getCurrentItem() == 1 || adapter.getCount() == 1) {
                                mineNewsFavouriteFragment.clearAdapter();
                                showRightTitle(View.GONE);
                            } else if (vp_container.getCurrentItem() == 0) {
                                mineForumFavouriteFragment.clearAdapter();
                                showRightTitle(View.GONE);
                            }
                            disMissProgress();
                            // The callbacks are Kotlin functions, so each returns Unit.INSTANCE.
                            return Unit.INSTANCE;
                        }, (msg, code) -> {
                            // On failure the server message is shown and both lists stay as they
                            // were.
                            ToastUtils.showTopTextToast(this, msg);
                            disMissProgress();
                            return Unit.INSTANCE;
                        });
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Sets the visibility of the title bar's right-hand text, which this screen uses as its clear
     * button.
     */
    public void showRightTitle(int visibility) {
        NewsCommonUtils.setVisibility(titleView.getTv_right_one(), visibility);
    }
}
