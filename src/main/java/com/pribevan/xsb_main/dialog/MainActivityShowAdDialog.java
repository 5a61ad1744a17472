/*
 * Shows a home-screen popup that, depending on the response type, displays either a single
 * clickable ad image or a titled list of articles, and reports exposure and click events through
 * BaseTitleFragment analytics. Callers pass the response and a preloaded drawable to setAdData,
 * which must happen before the view is created because onCreateView reads both fields.
 * onCreateView sets up a full-screen transparent window, picks the mode, and in image mode hands
 * off to showAd. In both modes a click is reported through trackAdClick, then the dialog is
 * dismissed and JumpUtils opens the target.
 */
package com.pribevan.xsb_main.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.bean.AnalyticsBean;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_main.MainActivity;
import com.pribevan.xsb_main.R;
import com.pribevan.xsb_main.bean.MainHomeAdDetail;
import com.pribevan.xsb_main.bean.MainHomeAdResponse;
import com.pribevan.xsb_main.bean.MainHomeArticleDetailBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.common.glide.GlideRequest;

/**
 * Description:首页弹窗
 */
public class MainActivityShowAdDialog extends DialogFragment {
    ImageView adImage;//首页广告
    MainActivity activity;
    RecyclerView newsList;//新闻列表
    TextView newsTitle;//新闻列表title
    View newsContainer;//列表容器
    /**
     * Set only through setAdData; when it is still null at view creation, both content areas keep
     * their layout defaults and only the close button is wired.
     */
    MainHomeAdResponse adResponse;
    Drawable adDrawable;

    /**
     * Only stores the references; nothing is drawn here, so a call made after onCreateView has run
     * has no effect on the shown view.
     */
    public void setAdData(MainHomeAdResponse res, Drawable drawable) {
        this.adResponse = res;
        adDrawable = drawable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style must be set before the dialog is built, so it goes in onCreate; theme 0 keeps the
        // default theme and only removes the title area.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {//设置点击外部不消失
            dialog.setCanceledOnTouchOutside(false);
        }
        // Transparent background plus MATCH_PARENT size lets the inflated layout, not the window
        // frame, decide where the visible card sits.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER_VERTICAL;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

        }
        View view = inflater.inflate(R.layout.main_dialog_custom_ad_layout, container, false);
        // The host must be a MainActivity, otherwise this cast throws; later code writes
        // adRouterUrl on it and uses it for jumps.
        activity = (MainActivity) getActivity();
        View closeImage = view.findViewById(R.id.img_close);
        newsContainer = view.findViewById(R.id.clNews);
        newsList = view.findViewById(R.id.nrvNews);
        newsTitle = view.findViewById(R.id.rtvNewsTitle);
        adImage = view.findViewById(R.id.img_pic);
        // With outside touches disabled above, this button is the on-screen way to close the
        // dialog.
        closeImage.setOnClickListener(v -> dismiss());
        if (adResponse != null) {
            if (adResponse.type == 1) {//广告位模式
                newsContainer.setVisibility(View.GONE);
                adImage.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams imgaeParams = adImage.getLayoutParams();
                // Width is the screen width minus twice dip2px of 43f, e.g. a 1080 screen with
                // dip2px giving 129 yields 822 for the image.
                imgaeParams.width = DensityUtil.getScreenWidth(XSBCoreApplication.getInstance()) - (2 * DensityUtil.dip2px(XSBCoreApplication.getInstance(), 43f));
                adImage.setLayoutParams(imgaeParams);
                showAd(adResponse, adDrawable);
            } else if (adResponse.type == 2 && adResponse.article_detail != null) {//文章模式
                ViewGroup.LayoutParams params = newsContainer.getLayoutParams();
                // Same width rule as the image mode, applied to the article container so both
                // modes share the same side margins.
                params.width = DensityUtil.getScreenWidth(XSBCoreApplication.getInstance()) - (2 * DensityUtil.dip2px(XSBCoreApplication.getInstance(), 43f));
                newsContainer.setLayoutParams(params);
                newsContainer.setVisibility(View.VISIBLE);
                adImage.setVisibility(View.GONE);
                newsTitle.setText(adResponse.article_detail.bullet_frame_title);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                newsList.setLayoutManager(layoutManager);
                // Rows come straight from article_detail.article_list and use the
                // main_home_item_ad_news row layout.
                BaseRecyclerAdapter<MainHomeArticleDetailBean, BaseRecycleViewHolder> adapter = new BaseRecyclerAdapter<MainHomeArticleDetailBean, BaseRecycleViewHolder>(adResponse.article_detail.article_list, R.layout.main_home_item_ad_news) {
                    @Override
                    protected void setViewData(BaseRecycleViewHolder holder, MainHomeArticleDetailBean data, int position) {
                        LinearLayout parent = holder.getView(R.id.ll_parent);
                        ImageView imageView = holder.getView(R.id.img);
                        TextView titleTv = holder.getView(R.id.tvTitle);
                        titleTv.setText(data.title);
                        // A picture is shown only when the response allows pictures and this row
                        // has a non-empty img; otherwise the row keeps its current child order and
                        // hides the image.
                        boolean useMultiPics = adResponse.article_detail.display_article_pic && !TextUtils.isEmpty(data.img);
                        if (useMultiPics) { // 显示图片
                            int type = MainActivityShowAdDialog.this.getResources().getInteger(R.integer.news_listType_singlePicType);
                            // An Integer tag stored on the application overrides the resource
                            // default, so the picture position can be changed at runtime without
                            // touching resources.
                            Object tag = XSBCoreApplication.getInstance().getTag(R.id.news_listType_singlePicType, false);
                            if (tag instanceof Integer) {
                                type = (int) tag;
                            }
                            boolean picFirst = type == 2;
                            // The title and image are removed and re-added in the chosen order,
                            // which assumes they are the only children of ll_parent; type 2 puts
                            // the picture first, any other value puts the title first.
                            parent.removeAllViews();
                            if (picFirst) {
                                parent.addView(imageView);
                                parent.addView(titleTv);
                            } else {
                                parent.addView(titleTv);
                                parent.addView(imageView);
                            }
                        }
                        NewsCommonUtils.setVisibility(imageView, useMultiPics ? View.VISIBLE : View.GONE);
                        int radiusAll = (int) imageView.getResources().getDimension(R.dimen.new_news_list_img_radios);
                        // Empty img gets a transparent placeholder and error colour, so a row
                        // without a picture shows no grey block while loading.
                        GlideRequest<Drawable> load = GlideApp.with(imageView).load(data.img)
                                .error(TextUtils.isEmpty(data.img) ? R.color.transparent : R.color.color_img_bg_line)
                                .placeholder(TextUtils.isEmpty(data.img) ? R.color.transparent : R.color.color_img_bg_line);
                        // Crop and rounded corners are applied only for a positive radius
                        // dimension; with 0 the image loads untransformed.
                        if (radiusAll > 0) {
                            RequestOptions options = new RequestOptions()
                                    .transforms(new CenterCrop(), new RoundedCorners(radiusAll));
                            load.apply(options);
                        }
                        load.diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                        // The divider is hidden on the last row, e.g. with 3 items position 2
                        // hides it and positions 0 and 1 show it.
                        NewsCommonUtils.setVisibility(holder.getView(R.id.viewLine), position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                    }
                };
                // The click is recorded before dismiss, and the jump uses the item's link directly
                // with no login check.
                adapter.setOnItemClickListener((OnItemClickListener<MainHomeArticleDetailBean>) (view1, item, position) -> {
                    trackAdClick(item.op_jump_type, item.op_jump_address, item.id, item.mlf_id, item.title, item.link);
                    dismiss();
                    JumpUtils.activityJump(activity, item.link);
                });
                newsList.setAdapter(adapter);
                // Article mode reports one exposure event when the view is created, using the
                // frame title and "-" for location and jump fields since no single article is
                // targeted.
                AnalyticsBean analyticsBean = AnalyticsBean.getAnalyticsBean("首页", "", "", "", "", adResponse.article_detail.bullet_frame_title, "")
                        .buildExtra("弹窗")
                        .putExtra("op_title", adResponse.article_detail.bullet_frame_title)
                        .putExtra("op_location", "-")
                        .putExtra("op_jump_type", "-")
                        .putExtra("op_jump_address", "-");
                analyticsBean.evenCode = "E0001";
                analyticsBean.name = "运营位曝光";
                BaseTitleFragment.onHomeFloatViewItemClickAnalytics(getContext(), analyticsBean);
            }
        }
        return view;
    }

    /**
     * 广告展示
     */
    public void showAd(MainHomeAdResponse data, Drawable adDrawable) {
        // Returns early if called before onCreateView has found adImage or with no data.
        if (adImage == null || data == null) {
            return;
        }
        // Without a preloaded drawable nothing is loaded, so the image stays at whatever the
        // layout shows.
        if (adDrawable != null) {
            GlideApp.with(activity).load(adDrawable).into(adImage);
        }
        MainHomeAdDetail detail = data.detail;
        // Exposure is reported only when detail exists. The click listener below also does nothing
        // without detail.
        if (detail != null) {
            AnalyticsBean analyticsBean = AnalyticsBean.getAnalyticsBean("首页", detail.id, detail.mlf_id, "", "", detail.title, detail.jump_url)
                    .buildExtra("弹窗")
                    .putExtra("op_title", data.detail.title)
                    .putExtra("op_location", "-")
                    .putExtra("op_jump_type", data.detail.op_jump_type)
                    .putExtra("op_jump_address", data.detail.op_jump_address);
            analyticsBean.evenCode = "E0001";
            analyticsBean.name = "运营位曝光";
            BaseTitleFragment.onHomeFloatViewItemClickAnalytics(getContext(), analyticsBean);
        }
        adImage.setOnClickListener(v -> {
            // A click does nothing when there is no detail, no jump URL or when jump_type is 1. The
            // dialog then stays open.
            if (data.detail == null || TextUtils.isEmpty(data.detail.jump_url) || data.detail.jump_type == 1) {
                return;
            }
            // Dismiss runs before either jump branch, so the dialog is closed whether the user
            // goes to login or to the target.
            dismiss();
            // The URL is stored on the activity before the login check, so it is kept even when
            // the login screen is opened instead.
            activity.adRouterUrl = data.detail.jump_url;
            // Click analytics are sent only on the direct-jump branch; a click that goes to login
            // is not reported here.
            if (data.detail.need_login && !XSBCoreApplication.getInstance().isLogin()) {
                JumpUtils.activityJump(MainActivityShowAdDialog.this.activity, R.string.loginregister_login_path, 4031);
            } else {
                trackAdClick(data.detail.op_jump_type, data.detail.op_jump_address, data.detail.id, data.detail.mlf_id, data.detail.title, data.detail.jump_url);
                // getAdviseBundle supplies the extras passed to the target page.
                JumpUtils.activityJump(MainActivityShowAdDialog.this.activity, data.detail.jump_url, BaseTitleFragment.getAdviseBundle());
            }
        });
    }

    /**
     * Shared click reporter for both the ad image and article rows; it mirrors the exposure
     * event's fields but uses code E0002 and name 运营位点击.
     */
    public void trackAdClick(String op_jump_type, String op_jump_address, String id, String mlf, String title, String url) {
        AnalyticsBean analyticsBean = AnalyticsBean.getAnalyticsBean("首页", id, mlf, "", "", title, url)
                .buildExtra("弹窗")
                .putExtra("op_title", title)
                .putExtra("op_location", "-")
                .putExtra("op_jump_type", op_jump_type)
                .putExtra("op_jump_address", op_jump_address);
        analyticsBean.name = "运营位点击";
        analyticsBean.evenCode = "E0002";
        // Logs the full bean before sending, so each reported click can be checked in the log
        // output.
        LogUtils.m("---------------recommendDataStatisticsNew------------->" + analyticsBean);
        BaseTitleFragment.onHomeFloatViewItemClickAnalytics(getContext(), analyticsBean);
    }
}
