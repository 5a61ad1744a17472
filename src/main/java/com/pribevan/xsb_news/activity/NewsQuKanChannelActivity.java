/*
 * Hosts a NewsQuKanTabFragment for one channel and offers sharing from the title bar. initView
 * reads the channel id, display name and type from the launch intent and adds the fragment to
 * fl_content once. A share bean must be supplied through setShareBean before a right-click at
 * index 2 can open the share dialog. Activity results are forwarded to UMengTools, and permission
 * results go to the share dialog while it is showing.
 */
package com.pribevan.xsb_news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.ShareUtils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsQuKanTabFragment;

public class NewsQuKanChannelActivity extends BaseActivity {
    public static final String ChannelIdKey = "channelId";
    public static final String TypeKey = "type";
    public String channelId;
    /**
     * Null until setShareBean is called; while it is null, showShare does nothing.
     */
    UMengToolsInit.ShareBean shareBean;
    /**
     * The last dialog opened by showShare, kept so that permission results can be forwarded to it.
     */
    ShareDialog shareDialog;


    @Override
    public void initView(IBasePresenter presenter) {
        channelId = JumpUtils.getString(ChannelIdKey, getIntent());
        String name = JumpUtils.getString("name", getIntent());
        int type = JumpUtils.getInt(TypeKey, getIntent());
        // A type of -1 read from the intent falls back to type 1.
        if (type == -1)
            type = 1;
        if (titleView != null)
            titleView.setTitle(name);
        // Checking the container first avoids adding a second fragment when the activity is
        // rebuilt with its fragments restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            NewsQuKanTabFragment fragment = NewsQuKanTabFragment.getInstance(channelId, type, true);
            // The fragment is added only when none is present yet, and commitAllowingStateLoss lets the
            // commit go through even after state is saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitAllowingStateLoss();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMengTools.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Dialog dialog = shareDialog;
        // Results are forwarded only while the dialog is showing; results that arrive after it
        // closes are dropped.
        if (dialog != null && dialog.isShowing()) {
            shareDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRightClick(View view, int index) {
        // Only the right-side action at index 2 is handled; other indexes are ignored.
        if (2 == index)
            showShare();
    }

    public void setShareBean(UMengToolsInit.ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public void setTitle(String title) {
        if (titleView != null)
            titleView.setTitle(title);
    }

    public void showShare() {
        if (shareBean != null) {
            shareDialog = ShareUtils.showShareDialog(this, shareBean, null);
        }
    }


}
