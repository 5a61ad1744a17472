/*
 * Configures a WebView through a fluent Builder, either to render an HTML string held by the app
 * or to load a remote URL. The Builder keeps weak references to the WebView and Context, and every
 * step dereferences them, so the chain must run while both are alive. setDefaultWebSettings
 * installs a client that injects the image-click script after each page finishes.
 * addJavascriptInterface registers the preview object only when the HTML contains images, and it
 * must run before loadData, since a WebView exposes an added object only to pages loaded
 * afterwards. loadData resizes img tags and applies the saved text size before loading.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NativeWebViewUtil {
    /**
     * 加载本地HTML页面中的文本时使用
     * @param webView
     * @param context
     * @param content
     * @return
     */
    public static Builder getInstance(WebView webView, Context context, String content){
        return new Builder(webView,context,content);
    }

    /**
     * 加载远程的url时
     * @param webView
     * @param context
     * @return
     */
    public static Builder getInstance(WebView webView, Context context){
        return new Builder(webView,context);
    }
    public static class Builder{
        private WeakReference<WebView> webView;
        private WeakReference<Context> context;
        private String content;
        private String url;
        public Builder(WebView webView,Context context){
            this.webView = new WeakReference<>(webView);
            this.context = new WeakReference<>(context);
        }
        public Builder(WebView webView,Context context,String content){
            this.webView = new WeakReference<>(webView);
            this.content = content;
            this.context = new WeakReference<>(context);
        }
        /**
         * Turns on pinch zoom with on-screen controls. setDefaultWebSettings switches both off
         * again, so this has an effect only when called after it.
         */
        public Builder openPageZoom(){
            WebSettings webSettings = webView.get().getSettings();
            webSettings.setDisplayZoomControls(true);//显示缩放控件
            webSettings.setBuiltInZoomControls(true);//开启内置缩放
            return this;
        }

        /**
         * Applies baseline settings, adds JsInterface as AndroidJsInterface, and installs a client
         * that keeps navigation inside this WebView only for the app's own pages.
         */
        public Builder setDefaultWebSettings() {
            WebSettings s = webView.get().getSettings();

            int currentApiVersion = Build.VERSION.SDK_INT;
            // 支持使用h5“viewport”标签 调整内容大小以适应屏幕。
            s.setLoadWithOverviewMode(true);
            s.setUseWideViewPort(true);
            s.setJavaScriptEnabled(true);
            // 本地DOM存储
            s.setDomStorageEnabled(true);

            s.setDisplayZoomControls(false);    // 没有UI控制缩放
            s.setBuiltInZoomControls(false);    // 是否支持缩放
            // The app cache is capped at 10 * 1024 * 1024 = 10485760 bytes, in a private directory
            // named appcache returned by getDir with mode 0.
            s.setAppCacheMaxSize(10 * 1024 * 1024);
            s.setAppCacheEnabled(true);
            s.setAppCachePath(context.get().getDir("appcache", 0).getPath());

            //是否可访问本地文件
            s.setAllowFileAccess(true);

            //是否允许保存密码
            s.setSavePassword(false);

            // The suffix is appended to the current user agent, so calling this method twice on
            // one WebView adds newblue/ twice.
            String u = s.getUserAgentString() + " newblue/";
            s.setUserAgentString(u);

            removeJavascriptInterfaces(webView.get());

            //是否开启WebView加载图片资源
            s.setLoadsImagesAutomatically(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Remote debugging of page content is enabled only when the FLAG_DEBUGGABLE bit is
                // set in the app's ApplicationInfo flags.
                WebView.setWebContentsDebuggingEnabled((context.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }
            webView.get().setVerticalScrollBarEnabled(false);

            /**
             * 添加 JsInterface 这个js接口实现类与js连接
             */
            webView.get().addJavascriptInterface(new JsInterface(context.get(), webView.get()), "AndroidJsInterface");
            s.setDefaultTextEncodingName("utf-8");
            webView.get().setWebViewClient(new WebViewClient() {
                // 页面加载完毕之后执行的操作；
                @Override
                public void onPageFinished(WebView view, String url) {
                    view.getSettings().setJavaScriptEnabled(true);
                    super.onPageFinished(view, Builder.this.url);
                    // The image click handlers are re-attached after every finished load,
                    // including pages reached by navigation inside the WebView.
                    addImageClickListener(view);//待网页加载完全后设置图片点击的监听方法
                }

                // 页面开始加载时调用的操作；
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    view.getSettings().setJavaScriptEnabled(true);
                    super.onPageStarted(view, Builder.this.url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A null URL or one not starting with http is consumed by returning true
                    // without loading it, so other schemes such as mailto: do nothing.
                    if (url == null || (!url.startsWith("http") && !url.startsWith("https")))
                    {
                        return true;
                    }
                    // The app's own pages load in this WebView and keep access to
                    // AndroidJsInterface. Any other site is handed to an external app through
                    // ACTION_VIEW. Returning true in both branches tells the WebView the URL was
                    // handled here.
                    if (CommonWebViewActivity.isOwnPage(url)) {
                        view.loadUrl(url); //当打开新的连接时，我们需要将新的网址赋值给webView，让webView再次加载。
                    } else {
                        // 其他网站的页面交给浏览器打开, 不在带本地接口的 WebView 里加载
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                }
            });
            return this;
        }

        public Builder loadData(){
            // The saved text size maps 0 to 250%, 1 to 300% and 2 to 350%. Any other value leaves
            // the current text zoom unchanged.
            switch (UserConfigUtil.getUserTextSize()) {
                case 0:
                    webView.get().getSettings().setTextZoom(250);
                    break;
                case 1:
                    webView.get().getSettings().setTextZoom(300);
                    break;
                case 2:
                    webView.get().getSettings().setTextZoom(350);
                    break;
            }
            // With a null base URL, relative links and image paths in the content have no site to
            // resolve against.
            webView.get().loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
            return this;
        }

        public Builder loadUrl(String url){
            // The stored url is what the client's onPageStarted and onPageFinished pass on to the
            // superclass.
            this.url = url;
            webView.get().loadUrl(this.url);
            return this;
        }
        
        public Builder addJavascriptInterface(){
            // A null content or an HTML string with no matching img tags leaves imagelistener
            // unregistered, so the injected click handler's call has no target.
            List<String> imgUrls = content == null ? null : returnImageUrlsFromHtml(content);
            if(imgUrls != null && imgUrls.size() > 0){
                webView.get().addJavascriptInterface(new MJavascriptInterface(context.get(),imgUrls), "imagelistener");
            }
            return this;
        }

        public Builder setTextSize(int textSize){
            //在使用getSettings（）方法时，第一行就设置setSupportZoom（true）；
            webView.get().getSettings().setSupportZoom(true);
            // Uses the same mapping as loadData, but from the argument. loadData applies the saved
            // preference again, so a value set here is overridden when the saved size is 0 to 2.
            switch (textSize) {
                case 0:
                    webView.get().getSettings().setTextZoom(250);
                    break;
                case 1:
                    webView.get().getSettings().setTextZoom(300);
                    break;
                case 2:
                    webView.get().getSettings().setTextZoom(350);
                    break;
            }
            return this;
        }
    }
    /**
     * 添加图片点击 js 函数
     */
    private static void addImageClickListener(WebView view) {
        //这段js函数的功能就是，注册图片的点击事件
        view.loadUrl(
                "javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++)  {" +
                        "    objs[i].onclick=function()  " +
                        "    {  " +
                        "        window.imagelistener.openImage(this.src);  " +//通过js代码找到标签为img的代码块，设置点击的监听方法与本地的openImage方法进行连接
                        "    }  " +
                        "}" +
                        "})()");
    }
    /**
     * 替换网络图片的标签，添加属性样式
     * @return
     */
    public static String getNewContent(String htmltext){
        // Every img gets width 100%, auto height, and an inline style with no padding or margin,
        // so images scale to the WebView's width. For example, <img src=a.png width=800> comes out
        // with width="100%", and any existing style is replaced. Jsoup wraps fragments in html and
        // body, so the output is a full document. On any exception the input is returned
        // unchanged.
        Document doc;
        try {
            doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");

            for (Element element : elements) {
                element.attr("width","100%")
                        .attr("height","auto")
                        .attr("style",
                                "box-sizing: border-box; padding: 0px; margin: 0px; -webkit-tap-highlight-color: rgba(255, 0, 0, 0); height: auto;");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }

    }

    /**
     * html标签中获取网址
     * @param html
     * @return
     */
    private static List<String> returnImageUrlsFromHtml(String html) {
        // Finds img tags with a src attribute using a case-insensitive regex. Group 1 is the
        // optional quote and group 2 the address, which may end in a listed image extension or at
        // a word boundary. Returns null rather than an empty list when nothing matches, which
        // addJavascriptInterface checks for.
        List<String> imgSrcList = new ArrayList<String>();
        //java、jsp中拼装正则字符串时，因正则表达式中存在大量的反斜杠\，所以都要双写方能保留一个反斜杠
        String regEx_img = "<img\\b[^>]*\\ssrc\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";//图片链接地址

        Pattern p_image = Pattern
                .compile(regEx_img, Pattern.CASE_INSENSITIVE);//Pattern.CASE_INSENSITIVE 不区分大小写
        Matcher m_image = p_image.matcher(html);
        while (m_image.find()) {
            String quote = m_image.group(1);
            // 没有引号时，src 取到第一个空白为止
            String src = quote == null || quote.trim().length() == 0 ? m_image.group(2).split("\\s+")[0] : m_image.group(2);
            imgSrcList.add(src);
        }
        if (imgSrcList.size() == 0) {
            return null;
        }
        return imgSrcList;
    }

    /**
     * The three names are removed only on API levels from HONEYCOMB up to, but not including,
     * JELLY_BEAN_MR1; on other levels nothing happens. Any Throwable is printed and swallowed so
     * the rest of setDefaultWebSettings continues.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static final
    void removeJavascriptInterfaces(WebView webView) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            // This is an optional step, which only applies for certain Android
            // devices, to enhance security.
        }
    }
}
