/*
 * Shows a three-column grid of avatars and saves the one the user picks as the account's portrait.
 * initView sets up the adapter and asks the presenter for the list. getAvatarListSuccess marks the
 * server's default avatar as selected and fills the grid. The right title button sends the
 * adapter's current selection to the presenter. setAvatarSuccess copies that avatar's image URL
 * into the shared account, logs an event and hands the URL back to the caller. The list handlers
 * carry the default netRequestCode and the save handlers carry 1.
 */
package com.pribevan.xsb_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.MineAvatarAdapter;
import com.pribevan.xsb_mine.bean.Avatar;
import com.pribevan.xsb_mine.presenter.MineAvatarPresenter;
import com.pribevan.xsb_mine.response.AvatarListResponse;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：编辑头像
 */
public class MineEditAvatarActivity extends BaseActivity<MineAvatarPresenter> {
    @BindView(R2.id.rv_avatar)
    RecyclerView mRvAvatar;

    /**
     * Owns both the avatar list and the current selection, which onRightOneClick and
     * setAvatarSuccess both read.
     */
    MineAvatarAdapter mAdapter;
    /**
     * Snapshot of the global account taken in initView and taken again after a login;
     * setAvatarSuccess changes it and writes it back.
     */
    Account mAccount;

    @Override
    public void initView(MineAvatarPresenter presenter) {
        // Tints the right title text, the save label that MineEditAvatarActivity_LayoutAnn puts
        // there.
        titleView.getTv_right_one().setTextColor(getResources().getColor(R.color.color_normal_theme));
        mAccount = XSBCoreApplication.getInstance().getAccount();
        mRvAvatar.setLayoutManager(new GridLayoutManager(this, 3));
        // The field is assigned inside the setAdapter call, so mAdapter exists before the list
        // request below can answer.
        mRvAvatar.setAdapter(mAdapter = new MineAvatarAdapter(this, R.layout.xsb_mine_adapter_avatar_item,
                new MineAvatarAdapter.OnAvatarClickListener() {
                    @Override
                    public void onAvatarClick(Avatar avatar, int position) {

                    }
                }));
        //获取头像列表
        presenter.getAvatarList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10020 (1002 * 10) is handled here; any other code gets just the
        // superclass behaviour.
        if (requestCode == 1002 * 10) {
            //拦截登录页跳转回来的返回值
            boolean isLogin = XSBCoreApplication.getInstance().isLogin();
            // Reloads only if the login screen returned RESULT_OK and a login is now recorded; a
            // cancel, or OK without a login, closes this screen.
            if (resultCode == Activity.RESULT_OK && isLogin) {
                //登录后重新获取数据
                mAccount = XSBCoreApplication.getInstance().getAccount();
                presenter.getAvatarList();
            } else {
                finish();
            }
        }
    }

    @MvpNetResult
    public void getAvatarListSuccess(AvatarListResponse response) {
        List<Avatar> list = response.portrait_list;
        // Every avatar with default_flag gets selected = true, but if several are flagged the
        // adapter keeps only the last one as its selection.
        for (Avatar avatar : list) {
            if (avatar.default_flag) {
                avatar.selected = true;
                mAdapter.setSelectedAvatar(avatar);
            }
        }
        // Adds the items to the adapter's own list in place, then redraws the whole grid.
        mAdapter.getAvatars().addAll(list);
        mAdapter.notifyDataSetChanged();
        disMissProgress();
    }

    @MvpNetResult(isSuccess = false)
    public void getAvatarListFailed(String msg, int responseCode) {
        disMissProgress();
        ToastUtils.showTopTextToast(this, msg);
    }

    @Override
    protected void onRightOneClick(View v) {
        // Without a selection, for example an empty list with no default, the tap does nothing and
        // no request is sent.
        if (mAdapter.getSelectedAvatar() != null) {
            //设置头像
            presenter.setAvatar(mAdapter.getSelectedAvatar().id);
        }
    }

    /**
     * Reads the adapter's selection at response time, so the image URL comes from whatever is
     * selected when the save returns.
     */
    @MvpNetResult(netRequestCode = 1)
    public void setAvatarSuccess(BaseResponse response) {
        // update account
        mAccount.image_url = mAdapter.getSelectedAvatar().image_url;
        // Writing the changed account back lets later getAccount calls elsewhere see the new image
        // URL.
        XSBCoreApplication.getInstance().setAccount(mAccount);
        ToastUtils.showTextToast(this, getString(R.string.xsb_mine_info_set_avatar_success));
        // Analytics event for a successful avatar change, sent as fixed key/value pairs.
        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {
            {
                put("se_name", "修改头像成功");
                put("ce_name", "AppTabClick");
                put("event_code", "800007");
                put("page_type", "我的页面");
                put("clickTabName", "修改头像");
            }
        });
        // return result
        setResult(Activity.RESULT_OK, getIntent().putExtra("avatar", mAccount.image_url));
        disMissProgress();
        finish();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void setAvatarFailed(String msg, int responseCode) {
        disMissProgress();
        ToastUtils.showTopTextToast(this, msg);
    }
}
