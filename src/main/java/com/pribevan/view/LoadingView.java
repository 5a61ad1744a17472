/*
 * Inflates a layout with a loading panel (flash animation plus text) and an error panel (image,
 * text, reload button), and switches between them through showLoadLayout. startLoading shows the
 * loading panel, stopLoading hides the whole view, and stopLoadingError shows the error panel,
 * replacing its content when there is no network. A click on the reload button asks the
 * ReloadListener. If it returns true, the button is hidden and loading restarts with the last
 * stored message. Boolean resources decide whether the loading panel is centred and whether its
 * text is shown.
 */
package com.pribevan.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pribevan.utils.NetUtils;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;

public class LoadingView extends LinearLayout implements View.OnClickListener {
    LinearLayout ll_loading;
    XRecycleViewFlashView flashView;
    TextView tv_loadText;

    LinearLayout ll_error;
    ImageView civ_error;
    TextView tv_emptyText;
    RoundTextView rtv_reload;

    String loading_msg;

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's children part of this view, so the
        // findViewById calls below search that layout.
        LayoutInflater.from(context).inflate(R.layout.xsb_view_loading_view, this, true);
        ll_loading = findViewById(R.id.ll_loading);
        if(getResources().getBoolean(R.bool.xsb_view_loadingViewCenter)){
            ((FrameLayout.LayoutParams)  ll_loading.getLayoutParams()).gravity=Gravity.CENTER;
        }
        flashView = findViewById(R.id.flv_empty_img);
        tv_loadText = findViewById(R.id.tv_loadText);
        if(tv_loadText!=null) {
            tv_loadText.setVisibility(getResources().getBoolean(R.bool.xsb_view_loadingViewText) ? VISIBLE : GONE);
        }
        ll_error = findViewById(R.id.ll_error);
        civ_error = findViewById(R.id.civ_error);
        tv_emptyText = findViewById(R.id.tv_emptyText);

        rtv_reload = findViewById(R.id.rtv_reload);
        rtv_reload.setOnClickListener(this);
        // The message starts as the default string resource. startLoading(String) replaces it, and
        // a reload reuses whatever is stored.
        loading_msg = context.getString(R.string.xsb_view_loading_string);

        //自身不绘制内容
        setWillNotDraw(true);
    }


    /**
     * 切换加载布局与错误布局
     *
     * @param isVisible   是否显示加载布局
     * @param isShowError 是否显示错误布局
     */
    private LoadingView showLoadLayout(boolean isVisible, boolean isShowError) {
        // Each visibility setter runs only when the state actually differs.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
            }
            if (ll_loading.getVisibility() == GONE) {
                ll_loading.setVisibility(VISIBLE);
            }
            if (ll_error.getVisibility() == VISIBLE) {
                ll_error.setVisibility(GONE);
            }
            // The animation is restarted on every call, even when loading is already showing.
            flashView.start();
        } else {
            flashView.stop();
            if (ll_loading.getVisibility() == VISIBLE) {
                ll_loading.setVisibility(GONE);
            }
            // When hiding, the whole view is made visible only if the error layout is to be shown;
            // otherwise it goes GONE.
            if (getVisibility() == VISIBLE && !isShowError) {
                setVisibility(GONE);
            }
            // For example, stopLoading (false, false) hides the loading panel and makes the view
            // GONE, while stopLoadingError (false, true) keeps the view visible and shows the
            // error panel. ll_error is never hidden in this branch, only covered by the GONE
            // parent, so the loading branch hides it explicitly.
            if (isShowError) {
                if (getVisibility() == GONE) {
                    setVisibility(VISIBLE);
                }
                if (ll_error.getVisibility() == GONE) {
                    ll_error.setVisibility(VISIBLE);
                }
            }
        }
        return this;
    }

    public ImageView getCiv_error() {
        return civ_error;
    }

    public XRecycleViewFlashView getFlashView() {
        return flashView;
    }

    public LinearLayout getLl_error() {
        return ll_error;
    }

    public LinearLayout getLl_loading() {
        return ll_loading;
    }

    public String getLoading_msg() {
        return loading_msg;
    }

    public RoundTextView getRtv_reload() {
        return rtv_reload;
    }

    public TextView getTv_emptyText() {
        return tv_emptyText;
    }

    public TextView getTv_loadText() {
        return tv_loadText;
    }

    ReloadListener listener;

    @Override
    public void onClick(View v) {
        // A null listener or a false return does nothing, and the reload button stays visible.
        if (!(listener != null ? listener.reLoad(v) : false)) return;
        rtv_reload.setVisibility(GONE);

        // Uses the last stored message, not the text set through setFlashText.
        startLoading(loading_msg);
    }

    /**
     * Only the displayed text changes; loading_msg is untouched, so a reload shows the stored
     * message again.
     */
    public LoadingView setFlashText(String loading_text) {
        tv_loadText.setText(loading_text);
        return this;
    }

    public void setListener(ReloadListener listener) {
        this.listener = listener;
    }

    public LoadingView setReloadText(String reloadText) {
        rtv_reload.setText(reloadText);
        return this;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public LoadingView startLoading() {
        //只显示加载
        return showLoadLayout(true, false);
    }

    /**
     * 只开始动画
     */
    public LoadingView startOnly(String loadText) {
        // startOnly and stopOnly affect only the animation and text, never panel or view
        // visibility.
        flashView.start();
        if (loadText != null) {
            tv_loadText.setText(loadText);
        }
        return this;
    }

    public LoadingView stopLoading() {
        return showLoadLayout(false, false);
    }

    /**
     * 显示错误布局
     *
     * @param errorDrawable  显示的错误图片
     * @param errorText      显示的错误文字
     * @param isShowRealoade 是否显示重新加载按钮
     */
    public LoadingView stopLoadingError(int errorDrawable, String errorText, boolean isShowRealoade) {
        // The button's visibility is set first and does not depend on the network check below.
        rtv_reload.setVisibility(isShowRealoade ? VISIBLE : GONE);
        // With no network, the caller's text and image are replaced by the no-network string and
        // image, so even an errorDrawable of 0 shows an image.
        if(!NetUtils.isNetworkAvailable(getContext())) {
            errorText = getContext().getString(R.string.xsb_view_empty_no_net_string);
            errorDrawable=R.mipmap.defaultpage_network;
        }
        showLoadLayout(false, true);
        // An errorDrawable of 0 hides the error image.
        if (errorDrawable != 0) {
            civ_error.setVisibility(VISIBLE);
            civ_error.setImageResource(errorDrawable);
        } else {
            civ_error.setVisibility(GONE);
        }
        tv_emptyText.setText(errorText);

        return this;
    }

    /**
     * 只停止动画
     */
    public LoadingView stopOnly(String loadText) {
        flashView.stop();
        if (loadText != null) {
            tv_loadText.setText(loadText);
        }
        return this;
    }

    public LoadingView startLoading(String msg) {
        startLoading();
        // The message is stored after the layout switch, so a later reload starts with it.
        loading_msg = msg;
        tv_loadText.setText(loading_msg);
        return this;
    }

    /**
     * Callback for the reload button; its return value decides whether onClick switches back to
     * the loading state.
     */
    public interface ReloadListener {
        /**
         * 重新加载
         *
         * @return 是否开始重新加载
         */
        boolean reLoad(View view);
    }
}
