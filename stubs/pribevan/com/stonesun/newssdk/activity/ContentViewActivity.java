/*
 * Stand-in for the Stonesun news SDK, a vendor SDK no registry serves: the base of the article
 * page the SDK opens from a channel's news list (NewsAFragment), with the article the list handed
 * on. It gives the article's share info (i: its title, picture and address) and address (n); t
 * loads it into the page's content0: the article's page, and under it the SDK's share buttons
 * (微信, 朋友圈, 微博, QQ), which hand the article to the share handler the app registered for the
 * detail page (NewsAgent.F).
 */
package com.stonesun.newssdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stonesun.newssdk.NewsAgent;
import com.stonesun.newssdk.sharesdk.NewsSDKShare;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentViewActivity extends Activity {
    /** Extras of the page's intent (set by NewsAFragment): the detail page's name, the article's JSON. */
    public static final String DETAIL_PAGE = "stonesun_detail_page";
    public static final String ARTICLE = "stonesun_article";
    /** The share buttons: their words and the share types the share handler is given. */
    private static final String[][] SHARE_TYPES = {{"微信", "Wechat"}, {"朋友圈", "WechatMoments"}, {"微博", "SinaWeibo"}, {"QQ", "QQ"}};

    public ContentViewActivity(String name) {
    }

    /** The article the page was opened with, or null. */
    private JSONObject article() {
        String article = getIntent().getStringExtra(ARTICLE);
        try {
            return article == null ? null : new JSONObject(article);
        } catch (JSONException e) {
            return null;
        }
    }

    /** JSON with the article's title, shareimg and shareurl, or null when no article is loaded. */
    protected String i() {
        JSONObject article = article();
        if (article == null) {
            return null;
        }
        try {
            return new JSONObject().put("title", article.optString("title")).put("shareimg", article.optString("image"))
                    .put("shareurl", article.optString("url")).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** URL of the loaded article, or null. */
    protected String n() {
        JSONObject article = article();
        return article == null ? null : article.optString("url");
    }

    /** Loads the article into the page. */
    protected void t() {
        JSONObject article = article();
        if (article == null) {
            return;
        }
        ViewGroup content = findViewById(getResources().getIdentifier("content0", "id", getPackageName()));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        WebView web = new WebView(this);
        page.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        web.loadUrl(n());

        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout shares = new LinearLayout(this);
        shares.setGravity(Gravity.CENTER_VERTICAL);
        shares.setPadding(pad, 0, pad, 0);
        TextView label = new TextView(this);
        label.setText("分享到");
        label.setTextColor(Color.parseColor("#999999"));
        shares.addView(label);
        for (String[] type : SHARE_TYPES) {
            TextView button = new TextView(this);
            button.setText(type[0]);
            button.setTextColor(Color.parseColor("#222222"));
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(v -> share(type[1], article));
            shares.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        page.addView(shares, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Hands the article to the share handler registered for this page's detail page. */
    private void share(String shareType, JSONObject article) {
        NewsSDKShare share = NewsAgent.share(getIntent().getStringExtra(DETAIL_PAGE));
        if (share == null) {
            return;
        }
        try {
            share.a(new JSONObject().put("shareType", shareType).put("title", article.optString("title"))
                    .put("text", article.optString("summary")).put("img", article.optString("image"))
                    .put("uri", n()).toString(), this);
        } catch (JSONException e) {
            // the JSON of plain strings always builds
        }
    }
}
