/*
 * A screen with no UI that reads its launching intent, opens a mini program in another app, and
 * then finishes at once. If the intent's data string contains a marker string from resources, the
 * "url" value is opened with an ACTION_VIEW intent. Otherwise the "originalId", "path" and "appId"
 * values go to jump, which sends a WeChat open SDK launch request. Both branches catch their
 * exceptions, so finish is still reached.
 */
package com.pribevan;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_news.R;

import java.net.URLDecoder;

/**
 * 描述： 无ui界面，用于打开其它应用小程序
 */
public class NewsOpenMiniProgramActivity extends BaseActivity {
    public static final int TYPE_TO_WECHAT = 1;
    public static final int TYPE_TO_ZHI_FU_BAO = 2;

    @Override
    public void initView(IBasePresenter presenter) {
        LogUtils.m("---------------NewsOpenMiniProgramActivity--打开小程序-------->");
        String dataString = getIntent().getDataString();
        int miniProgramType = TYPE_TO_WECHAT;
        // Null data counts as having no marker, so the WeChat branch is the default.
        if (dataString != null && dataString.contains(getString(R.string.news_openMiniProgramNewsOpenMiniProgramActivityToZhiFuBao))) {
            miniProgramType = TYPE_TO_ZHI_FU_BAO;
        }
        switch (miniProgramType) {
            case TYPE_TO_WECHAT:
                String userName = JumpUtils.getString("originalId", getIntent());
                String path = JumpUtils.getString("path", getIntent());
                String appId = JumpUtils.getString("appId", getIntent());
                try {
                    // The path is URL-decoded only when it is non-empty. If decoding throws, the
                    // launch is retried without a path.
                    jump(userName, !TextUtils.isEmpty(path) ? URLDecoder.decode(path, "UTF-8") : path, appId);
                } catch (Exception e) {
                    e.printStackTrace();
                    jump(userName, null,appId);
                }
                break;
            case TYPE_TO_ZHI_FU_BAO:
                try {
                    String url = JumpUtils.getString("url", getIntent());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.m("---------------NewsOpenMiniProgramActivity--打开支付宝小程序失败！-------->");
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // Every branch reaches this line, so the activity closes whether or not the launch worked.
        finish();
    }

    public void jump(String userName, String path,String appId) {
        // An empty appId falls back to the one in string resources. The request is sent only when
        // both the original id and an app id are non-empty; otherwise nothing happens.
        if (TextUtils.isEmpty(appId)){
            appId = getString(R.string.news_openMiniProgramAppId);
        }
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(appId)) {
            IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            if (!TextUtils.isEmpty(path)) {
                req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }
            req.miniprogramType = 0;// 0为正式版
            api.sendReq(req);
        }
    }

}
