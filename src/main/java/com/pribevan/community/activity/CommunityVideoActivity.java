/*
 * Hosts CommunityVideoViewPagerFragment. initView passes it the intent extras, the forum id, and
 * whether to show the right image. addLike and addPullBlack gather beans into lists and republish
 * both lists through one shared result Intent with RESULT_OK, so the caller gets the full lists on
 * return. onActivityResult forwards to UMengTools and, for request code 10090 with a logged-in
 * user, calls the fragment's loginForZan.
 */
package com.pribevan.community.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pribevan.community.fragment.CommunityVideoViewPagerFragment;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;

import java.util.ArrayList;

public class CommunityVideoActivity extends BaseActivity {
    public static final String nameKey = "name";
    public static final String forumIdKey = "forumId";
    public static final String addLikeKey = "addLikeKey";
    public static final String addPullBlackKey = "addPullBlackKey";

    /**
     * Collected during this screen's lifetime and returned as parcelable lists under
     * addPullBlackKey and addLikeKey.
     */
    ArrayList<CommunityVideoBean> pullBlackList = new ArrayList<>();
    ArrayList<CommunityVideoBean> addLikeList = new ArrayList<>();


    /**
     * 添加点赞数据并设置为返回结果
     *
     * @param news 点赞的数据
     */
    public void addLike(CommunityVideoBean news) {
        // contains uses the bean's equals, so a bean already in the list is not added twice, but
        // the result is still republished.
        if (!addLikeList.contains(news)) {
            addLikeList.add(news);
        }

        // Both add methods share this field, so one result Intent carries the like list and the
        // block list together.
        if (intent == null) {
            intent = new Intent();
        }
        // Removing the extra first and then putting it again replaces the earlier copy with the
        // current list.
        intent.removeExtra(addLikeKey);
        intent.putParcelableArrayListExtra(addLikeKey, addLikeList);
        setResult(RESULT_OK, intent);
    }

    /**
     * 添加拉黑数据并设置为返回结果
     *
     * @param news 拉黑的数据
     */
    public void addPullBlack(CommunityVideoBean news) {
        if (!pullBlackList.contains(news)) {
            pullBlackList.add(news);
        }

        if (intent == null) {
            intent = new Intent();
        }
        intent.removeExtra(addPullBlackKey);
        intent.putParcelableArrayListExtra(addPullBlackKey, pullBlackList);
        setResult(RESULT_OK, intent);
    }


    @Override
    public boolean isAudioFloatDisable() {
        return true;
    }

    CommunityVideoViewPagerFragment fragment;
    CommunityVideoBean bean;
    /**
     * Result intent built by addLike and addPullBlack; it is separate from getIntent().
     */
    Intent intent;
    int titleType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMengTools.onActivityResult(this, requestCode, resultCode, data);
        // fragment is null until initView runs, hence the null check below.
        if (requestCode == 10090 && XSBCoreApplication.getInstance().isLogin()) {
            if (fragment != null)
                fragment.loginForZan();
        }
    }

    @Override
    public void initView(IBasePresenter presenter) {
        String forumId = JumpUtils.getString(forumIdKey, getIntent());
        // A value of 1 hides the fragment's right image; any other value shows it.
        titleType = JumpUtils.getInt("TITLE_TYPE_KEY", getIntent());
        fragment = new CommunityVideoViewPagerFragment();
        Bundle bundle = getIntent().getExtras();
        fragment.setArguments(bundle);
        fragment.setForum_id(forumId).setShowRightImage(titleType != 1);
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the risk of losing it on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

}
