/*
 * Base for screens opened by a link: initData reads the launching intent's data URI, and if
 * ApiUtil parses query parameters from it, sets needOpenMain and passes the map to the subclass's
 * managerParams. onBackPressed reads that flag to decide whether the main activity is opened
 * before the usual back handling, so managerIntent has to run before the user can press back.
 */
package com.fenmevik.component.commonpage.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.util.Map;

public abstract class BaseDeepLinkActivity <P extends IPresenter> extends BaseActivity<P>{

    protected boolean needOpenMain = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        managerIntent();
    }

    public boolean needOpenMain() {
        return needOpenMain;
    }

    public void setNeedOpenMain(boolean needOpenMain) {
        this.needOpenMain = needOpenMain;
    }

    // Opened through a deep link with query parameters: hand them on and go back to the main screen on exit.
    protected void managerIntent(){
        // Reset first, so the flag is true only when this intent carries parameters.
        setNeedOpenMain(false);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            Map<String,String> param = ApiUtil.parse(uri.toString()).getParams();
            // A null or empty map leaves the flag false and skips managerParams.
            if(null != param && !param.isEmpty()) {
                setNeedOpenMain(true);
                managerParams(param);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(needOpenMain){
            // With CLEAR_TOP, a main activity already in the task is reused and the screens above
            // it are removed; super still runs afterwards and finishes this screen.
            ARouter.getInstance().build("/app/main_activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out).navigation();
        }
        super.onBackPressed();
    }

    protected abstract void managerParams(Map<String, String> params);

}
