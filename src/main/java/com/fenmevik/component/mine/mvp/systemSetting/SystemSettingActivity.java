/*
 * Settings screen for text size, push on/off, cache clearing and opening permission settings.
 * ARouter fills the two services in setupActivityComponent. initData then shows the saved text
 * size and sets up the push switch. onResume refreshes the cache label. One click handler branches
 * on view id and opens QMUI dialogs for the size and cache actions. The chosen text size is
 * written through UserConfigUtil, and the cache is cleared and measured through
 * CleanAndCountCache.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.utils.CleanAndCountCache;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

@Route(path = "/mine/system_setting_activity")
public class SystemSettingActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_font_size)
    AppCompatTextView tvFontSize;
    @BindView(R2.id.tv_cache)
    AppCompatTextView tvCache;
    @BindView(R2.id.fragment_my_switchId)
    SwitchCompat fragmentMySwitchId;
    /**
     * The name is the route path the generated injector uses. The field can stay null, and
     * initPushSwitch checks for that.
     */
    @Autowired(name = "/push/service/push_setting")
    PushService pushService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills pushService and pointService through the generated Autowired injector.
        // initPushSwitch reads them, so they are null if this has not run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_system_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置");
        // The stored size is used as an index into items, so it must be 0, 1 or 2. For example, 1
        // shows "中". Any other value throws ArrayIndexOutOfBoundsException on the next line.
        CurrentPos = UserConfigUtil.getUserTextSize();
        tvFontSize.setText(items[CurrentPos]);
        initPushSwitch();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh when the cache label has not been bound yet.
        if (tvCache != null) {
            getCacheAndSet();
        }
    }

    private void initPushSwitch() {
        // With no push service, the switch gets neither a checked state nor a listener.
        if (pushService != null) {
            fragmentMySwitchId.setChecked(pushService.getPushStatus());
            fragmentMySwitchId.setOnCheckedChangeListener((buttonView, isChecked) -> {
                pushService.switchPushService(isChecked);
                // Only turning push on is tracked, and only when a point service is present.
                if (isChecked && pointService != null)
                    pointService.track(PointBehavior.StartPush, "");
            });
        }
    }


    /**
     * CurrentPos is the committed size index. SelectPos holds the pending choice in the size
     * dialog and becomes CurrentPos only when the confirm action runs.
     */
    private int CurrentPos;
    private int SelectPos;
    final String[] items = {"小", "中", "大"};

    @OnClick({R2.id.rl_txt_size, R2.id.rl_clear_cache, R2.id.rl_permissions_setting})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_txt_size) {
            // Resetting SelectPos means confirming without tapping an item keeps the current size,
            // not the choice left from an earlier dialog.
            SelectPos = CurrentPos;
            new QMUIDialog.CheckableDialogBuilder(this)
                    .setCheckedIndex(CurrentPos)
                    .addItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tapping an item only records it. Nothing is saved until the confirm
                            // action.
                            SelectPos = which;
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            UserConfigUtil.setUserTextSize(SelectPos);
                            tvFontSize.setText(items[SelectPos]);
                            CurrentPos = SelectPos;
                            dialog.dismiss();
                        }
                    })
                    .create(SettingContainer.mCurrentDialogStyle)
                    .show();
        } else if (i == R.id.rl_clear_cache) {
            String currentSize = tvCache.getText().toString();
            // The dialog is skipped when the label reads "0K". This compares the displayed text,
            // so it depends on the format returned by getTotalCacheSize.
            if (TextUtils.equals(currentSize, "0K")) {
                return;
            }

            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("")
                    .setMessage("确定清除所有缓存吗？")
                    .addAction("取消",(dialog, index) ->dialog.dismiss())
                    .addAction("确定",(dialog, index) -> {
                                dialog.dismiss();
                                CleanAndCountCache.clearAllCache(Utils.getApp());
                                // The size is measured again after clearing so the label shows
                                // what is left.
                                getCacheAndSet();
                            })
                    .create(SettingContainer.mCurrentDialogStyle)
                    .show();
        } else if (i == R.id.rl_permissions_setting) {
            ARouter.getInstance().build("/mine/permission_setting_activity").navigation();
        }
    }

    /**
     * If measuring fails, the exception is printed and the label keeps its previous text.
     */
    private void getCacheAndSet() {
        try {
            String totalCacheSizeApp = CleanAndCountCache.getTotalCacheSize(Utils.getApp());
            tvCache.setText(totalCacheSizeApp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
