/*
 * Opens a full-screen image preview when page JavaScript reports a tapped image. The list of image
 * URLs taken from the HTML is fixed at construction. openImage receives the tapped src, finds its
 * position in that list, and starts the preview at that position with the whole list as its pages.
 * NativeWebViewUtil registers it as imagelistener, the name the injected click script calls.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.fenmevik.component.commonpage.R;

import java.util.List;

public class MJavascriptInterface {

    private Context context;
    private List<String> imageUrls;

    /**
     * The list is stored as given. openImage calls size() on it, so it must not be null;
     * NativeWebViewUtil only builds this object for a non-empty list.
     */
    public MJavascriptInterface(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String img) {
        Log.v("---lzq",imageUrls.size()+"---openImage");
        showPreviewPhoto(context,img);
    }

    private void showPreviewPhoto(Context mContext,String img){

        Log.v("---lzq",imageUrls.size()+"-----");

        // Matching is exact string equality against the entries extracted from the HTML. The loop
        // does not break, so the last match wins; with no match, index stays 0 and the preview
        // opens on the first image. Example: list [a, b, a] with tapped a gives index 2.
        int index = 0 ;
        int imageSize = imageUrls.size();
        for (int i = 0; i < imageSize; i++) {
            String s = imageUrls.get(i);
            if(img.equals(s)){
                index = i ;
            }
        }
        ImagePreview.getInstance()
                // 上下文
                .setContext(mContext)
                // 从第几张图片开始
                .setIndex(index)
                // 路径集合
                .setImageList(imageUrls)
                // 图片存储目录文件夹名
                .setFolderName("BigImageView/Download")
                // 缩放动画时长，单位ms
                .setZoomTransitionDuration(300)
                // 是否可以通过点击图片外围关闭图片预览器
                .setEnableClickClose(true)
                // 是否可以通过下拉图片关闭图片预览器
                .setEnableDragClose(true)
                // 是否显示关闭按钮
                .setShowCloseButton(false)
                // 是否显示下载按钮
                .setShowDownButton(true)
                // 是否显示数量指示器
                .setShowIndicator(true)
                // 自定义失败占位图
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    // Called while the original image downloads. The value goes both to the bar
                    // and to the text, so 42 is shown as 42%. Both ids must exist in the layout
                    // selected by PROGRESS_THEME_CIRCLE_TEXT.
                    @Override
                    public void progress(View rootView, int progress) {
                        ProgressBar bar = rootView.findViewById(R.id.sh_progress_view);
                        TextView textView = rootView.findViewById(R.id.sh_progress_text);
                        bar.setProgress(progress);
                        textView.setText(progress + "%");
                    }

                    // No action is taken when loading finishes.
                    @Override
                    public void finish(View rootView) {

                    }
                })
                .start();
    }
}
