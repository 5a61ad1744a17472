/*
 * Shows an article page from the news SDK under an app title bar whose right button shares the
 * article. onCreate sets the layout, builds the title bar and styles the status bar. It then
 * passes the SDK's JSON from super.i() to parseShareInfo before calling super.t(). parseShareInfo
 * sets the page title and caches shareBean, which the right-button listener reads; until shareBean
 * is set, tapping share does nothing.
 */
package com.pribevan.xsb_news.newsAgent;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.stonesun.newssdk.activity.ContentViewActivity;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.utils.ShareUtils;
import com.pribevan.xsb_news.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewContentActivity extends ContentViewActivity {

    TitleView titleView;
    UMengToolsInit.ShareBean shareBean;

    public WebViewContentActivity(String s) {
        super(s);
    }

    /**
     * Passes an empty string to the SDK base constructor; NewsAgentUtils registers an instance
     * built this way.
     */
    public WebViewContentActivity() {
        super("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before initTitleBar, because its findViewById depends on it.
        setContentView(R.layout.stonesun_app_content);
        initTitleBar();

        StatusBarUtils.setStatusBar(this, titleView == null ? null :titleView.getView_statusBar());
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        //解析分享信息
        parseShareInfo(super.i());

        super.t();

    }

    private void initTitleBar() {

        titleView = (TitleView) findViewById(R.id.xsb_view_title);

        setShareIcon();

        //处理右边按钮文字
        String shareText = getString(R.string.news_title_share);

        // The right text is shown only when the share string resource is non-empty.
        if (!TextUtils.isEmpty(shareText))
            titleView.setRightOneText(shareText);

        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onLeftClick(View v, int pos) {
                finish();
            }
        });

        titleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onRightClick(View v, int pos) {
               if(shareBean != null)
                {
                    ShareUtils.showShareDialog(WebViewContentActivity.this, shareBean, null);
                }
            }
        });


    }

    public void parseShareInfo(String json) {

        Log.e("onLoaded", "onLoadedjson===========" + json);

        if (json != null) {
            JSONObject jsonObject1;
            try {

                // All three keys are read before anything is set. If any key is missing, getString
                // throws, the title stays unchanged and shareBean stays null.
                jsonObject1 = new JSONObject(json);
                String title = jsonObject1.getString("title");
                String img = jsonObject1.getString("shareimg");
                String url = jsonObject1.getString("shareurl");

                titleView.setTitle(title);

                // The article url from super.n() is preferred; the JSON shareurl is used only when
                // that url is null or empty.
                String articleUrl = super.n();

                if (TextUtils.isEmpty(articleUrl)) {
                    articleUrl = url;

                }

                //进行缓存分享参数
                shareBean = new UMengToolsInit.ShareBean(title, articleUrl, img, null);

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

    }

    public void setShareIcon() {
        ShareUtils.setTitleRightDrawable(titleView, R.drawable.app_navigation_icon_share);
    }

}
