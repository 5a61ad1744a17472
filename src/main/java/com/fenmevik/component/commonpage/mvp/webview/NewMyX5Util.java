/*
 * Sets up a MyX5WebView through a chained Builder: the static getInstance methods create it, and
 * each Builder method changes the view and returns the same Builder. setDefaultWebSettings
 * registers a NewMyX5JsInterface as AndroidJsInterface. It also installs a client that keeps
 * navigation inside the view and resizes the view after each page finishes. loadData rewrites the
 * stored HTML with getNewContent so images fit the width, while loadUrl loads a page and remembers
 * its URL. The Builder keeps only weak references to the view and context, so both must still be
 * alive when its methods run.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewMyX5Util {


    public static Builder getInstance(MyX5WebView myX5WebView, Context context, String content) {
        Builder builder = new Builder(myX5WebView, context, content);
        return builder;

    }

    public static Builder getInstance(MyX5WebView myX5WebView, Context context) {
        Builder builder = new Builder(myX5WebView, context);
        return builder;

    }

    public static class Builder {
        private WeakReference<MyX5WebView> webView;
        private WeakReference<Context> context;

        /**
         * HTML given to the three-argument constructor. The two-argument constructor leaves it
         * null, which suits loadUrl rather than loadData.
         */
        private String content;
        /**
         * Set by loadUrl and passed by the client's page callbacks to their superclass in place of
         * their own url argument.
         */
        private String url;

        public Builder(MyX5WebView webView, Context context) {
            this.webView = new WeakReference<MyX5WebView>(webView);
            this.context = new WeakReference<Context>(context);
        }

        public Builder(MyX5WebView webView, Context context, String content) {
            this.webView = new WeakReference<MyX5WebView>(webView);
            this.content = content;
            this.context = new WeakReference<Context>(context);
        }

        /**
         * 支持页面放大缩小
         *
         * @return
         */
        public Builder openPageZoom() {
            WebSettings settings = webView.get().getSettings();
            /*显示webview缩放按钮*/
            settings.setDisplayZoomControls(true);
            /*支持缩放*/
            settings.setBuiltInZoomControls(true);
            return this;
        }

        public Builder setDefaultWebSettings() {
            // Uses the two-argument interface constructor, so its source is null and a successful
            // login from this page does not close the Activity.
            webView.get().addJavascriptInterface(new NewMyX5JsInterface(context.get(), webView.get()), "AndroidJsInterface");

            webView.get().setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    view.getSettings().setJavaScriptEnabled(true);
                    super.onPageFinished(view, Builder.this.url);
                    // The resize is posted, so it runs on the view's UI thread after this callback
                    // returns.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.v("---lzq", "getMeasuredHeight" + view.getMeasuredHeight());
                            Log.v("---lzq", "getContentHeight" + view.getContentHeight());
                            Log.v("---lzq", "getHeight" + webView.get().getMeasuredHeight() / webView.get().getScale());
                            // Divides the measured height by the current scale and truncates it to
                            // int. For example, 1800 measured pixels at scale 3.0 give 600, which
                            // DisplayUtil.dp2px then converts for the layout height.
                            int getHeight = (int) (webView.get().getMeasuredHeight() / webView.get().getScale());
                            ViewGroup.LayoutParams para = view.getLayoutParams();
                            para.height = DisplayUtil.dp2px(context.get(), getHeight);
                            // The width is the screen width less 20 dip, the same margin the
                            // interface's two-argument setWebViewHeight uses.
                            para.width = ViewUtil.getScreenWidth(context.get()) - ViewUtil.dip2px(context.get(), 20);
                            view.setLayoutParams(para);
                        }
                    });
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    view.getSettings().setJavaScriptEnabled(true);
                    super.onPageStarted(view, Builder.this.url, favicon);
                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Each link is loaded into this same view, and both branches return true,
                    // telling the WebView the navigation was handled here.
                    view.loadUrl(url);
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        return true;
                    }
                    return true;
                }
            });

            return this;
        }

        public Builder loadData() {
            String newContent = getNewContent(content);
            // Loads the rewritten HTML as UTF-8 text/html with no base URL and no history URL.
            webView.get().loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
            return this;
        }


        public Builder loadUrl(String url) {
            this.url = url;
            webView.get().loadUrl(this.url);
            return this;
        }


        public Builder addJavascriptInterface() {
            List<String> imagelist = returnImageUrlsFromHtml(content);
            if (imagelist != null) {
                int imageSize = imagelist.size();
            }
            return this;
        }


        public Builder setTextSize(int type) {
            webView.get().getSettings().setSupportZoom(true);//设置webview可以缩放

            // Types 0, 1 and 2 map to 250, 300 and 350 percent. Any other value leaves the text
            // zoom as it was, though zoom support is still switched on.
            switch (type) {
                case 0:
                    webView.get().getSettings().setTextZoom(250); //设置文字倍数（相对于默认 100）
                    break;
                case 1:
                    webView.get().getSettings().setTextZoom(300); //设置文字倍数（相对于默认 100）
                    break;
                case 2:
                    webView.get().getSettings().setTextZoom(350); //设置文字倍数（相对于默认 100）
                    break;
            }
            return this;
        }


    }


    /**
     * 获得新HTML内容
     *
     * @param htmlStr
     * @return
     */


    public static String getNewContent(String htmlStr) {
        try {
            // Jsoup parses even a fragment into a full document, so the returned string carries
            // html, head and body wrappers.
            Document doc = Jsoup.parse(htmlStr);

            Elements elementImgs = doc.getElementsByTag("img");
            // Every img is set to full width with automatic height and its inline style is
            // replaced, so wide images fit the view.
            for (Element element : elementImgs) {

                element.attr("width", "100%");

                element.attr("height", "auto");

                element.attr("style", "box-sizing: border-box; padding: 0px; margin: 0px; -webkit-tap-highlight-color: rgba(255, 0, 0, 0); height: auto;");
            }

            htmlStr = doc.toString();
        } catch (Exception e) {
        }
        // If parsing throws, the original string is returned as given.
        return htmlStr;
    }


    /**
     * 注入js函数监听
     */
    private static void addImageClickListener(WebView webView) {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()  " +
                "    {" +
                "          window.imagelistener.openImage(this.src);   " +
                "   }  " +
                "}" +
                "})()");
    }


    /**
     * 获取到每个html内容的图片列表
     *
     * @param html
     * @return
     */
    private static List<String> returnImageUrlsFromHtml(String html) {
        // Collects img src values with a case-insensitive regex; the result is null, not an empty
        // list, when nothing matches.
        List<String> imageSrcList = new ArrayList<String>();
        // 正则匹配html中img标签的src
        Pattern p = Pattern.compile("<img\\b[^>]*\\ssrc\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(html);
        String quote = null;
        String src = null;
        while (m.find()) {
            quote = m.group(1);
            // Quoted values are taken whole. Unquoted ones can run into later attributes, so only
            // the first whitespace-separated token is kept. For example, an unquoted src=b.jpg
            // followed by alt=x captures "b.jpg alt=x" and keeps b.jpg.
            src = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0] : m.group(2);
            imageSrcList.add(src);
        }
        if (imageSrcList.size() == 0) {
            return null;
        }
        return imageSrcList;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static final void removeJavascriptInterfaces(WebView webView) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }


}
