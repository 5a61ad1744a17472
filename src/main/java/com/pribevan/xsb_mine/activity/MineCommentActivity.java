/*
 * Hosts the user's comment lists in a tabbed pager. News comments are always present. Post
 * comments appear as an extra first tab when the application-wide forum flag is true. initView
 * reads the flag and the preferred tab from application tags, creates both fragments and hides the
 * tab strip when there is only one page. A successful login result is forwarded to both fragments
 * through afterSingleLogin.
 */
package com.pribevan.xsb_mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.fragment.MineForumCommentFragment;
import com.pribevan.xsb_mine.fragment.MineNewsCommentFragment;

public class MineCommentActivity extends BaseActivity<IBasePresenter> {
    @BindView(R2.id.vtl_vTab)
    ViewPagerTabLayout vtl_vTab;
    @BindView(R2.id.vp_container)
    ViewPager vp_container;
    MineNewsCommentFragment commentFragment;//新闻评论
    MineForumCommentFragment mineForumCommentFragment;//帖子评论
    /**
     * Index of the tab to open when the forum tab exists; 1 is the news tab because the forum tab
     * sits at 0.
     */
    int forum_and_news_tab_type = 1;//默认选中的tab
    boolean xsb_is_forum_open;

    @Override
    public void initView(IBasePresenter presenter) {
        // The instanceof checks keep the defaults when a tag is absent or of another type.
        if (XSBCoreApplication.getInstance().getTag(R.id.forum_and_news_tab_type, false) instanceof Integer) {
            forum_and_news_tab_type = (int) XSBCoreApplication.getInstance().getTag(R.id.forum_and_news_tab_type, false);
        }
        Object tag = XSBCoreApplication.getInstance().getTag(R.id.xsb_is_forum_open, false);
        if (tag instanceof Boolean) {
            this.xsb_is_forum_open = (boolean) tag;
        }
        commentFragment = new MineNewsCommentFragment();
        mineForumCommentFragment = new MineForumCommentFragment();
        // With the forum closed there is a single page, so the tab strip is hidden.
        vtl_vTab.setVisibility(xsb_is_forum_open ? View.VISIBLE : View.GONE);
        vp_container.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return xsb_is_forum_open ? 2 : 1;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {

                // Forum open: position 0 is the post comments and 1 the news comments; forum
                // closed: the only page, 0, is the news comments.
                return xsb_is_forum_open && position == 0 ? mineForumCommentFragment : commentFragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (xsb_is_forum_open) {
                    return position == 0 ? "帖子评论" : "新闻评论";
                } else {
                    return "新闻评论";
                }
            }
        });
        vtl_vTab.setupWithViewPager(vp_container);
        if (xsb_is_forum_open) {
            // The preferred tab is applied only when two pages exist, and the indicator is then
            // moved to match the programmatic selection.
            vp_container.setCurrentItem(forum_and_news_tab_type);
            vtl_vTab.updateIndicatorPosition();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both fragments are refreshed only for request 10020 with RESULT_OK while the user is now
        // logged in; the null checks cover a result arriving before initView has created them.
        if (requestCode == 10020 && resultCode == RESULT_OK && XSBCoreApplication.getInstance().isLogin()) {
            if (commentFragment != null) {
                commentFragment.afterSingleLogin();
            }
            if (mineForumCommentFragment != null) {
                mineForumCommentFragment.afterSingleLogin();
            }
        }
    }

}
