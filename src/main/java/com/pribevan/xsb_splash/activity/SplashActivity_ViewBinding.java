/*
 * Connects a SplashActivity's view fields to its layout and forwards clicks on four views to the
 * activity's onClick through Butter Knife's helpers. The lookup root is the window's decor view or
 * a supplied view. A missing id or a wrong view type fails immediately with the field named in the
 * message. unbind clears every field and listener, and calling it again throws.
 */
package com.pribevan.xsb_splash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_splash.R;
import com.pribevan.xsb_splash.widget.SplashCountdownView;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * Held so unbind can remove the click listeners; view_tran is reachable only through this set
     * of fields.
     */
    private View viewCountdown;

    private View viewTran;

    private View viewAdsSkip;

    private View viewAdsBtn;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // Looks up views from the decor view, so setContentView must have run already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is not found under source.
        target.ll_middleLogo = Utils.findRequiredView(source, R.id.ll_middleLogo, "field 'll_middleLogo'");
        target.rl_launch = Utils.findRequiredViewAsType(source, R.id.rl_launch, "field 'rl_launch'", RelativeLayout.class);
        target.rl_splash = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'rl_splash'", RelativeLayout.class);
        target.civ_ad_image = Utils.findRequiredViewAsType(source, R.id.civ_ad_image, "field 'civ_ad_image'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rtv_countdown, "field 'rtv_countdown' and method 'onClick'");
        // One lookup serves both the typed field and the click listener; castView checks the type.
        target.rtv_countdown = Utils.castView(view, R.id.rtv_countdown, "field 'rtv_countdown'", SplashCountdownView.class);
        viewCountdown = view;
        // The debouncing listener drops a click that comes before the previous click's posted
        // re-enable, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rtv_app_title = Utils.findRequiredViewAsType(source, R.id.rtv_app_title, "field 'rtv_app_title'", RoundTextView.class);
        target.rtv_app_slogan = Utils.findRequiredViewAsType(source, R.id.rtv_app_slogan, "field 'rtv_app_slogan'", RoundTextView.class);
        target.rtv_preload = Utils.findRequiredViewAsType(source, R.id.rtv_preload, "field 'rtv_preload'", RoundTextView.class);
        target.civ_logo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'civ_logo'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.img_BottomTop = Utils.findRequiredViewAsType(source, R.id.img_BottomTop, "field 'img_BottomTop'", ImageView.class);
        // video_View takes the view with id video_play.
        target.video_View = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'video_View'", VideoPlayerView.class);
        target.civ_bottomLogo = Utils.findRequiredView(source, R.id.civ_bottomLogo, "field 'civ_bottomLogo'");
        target.ll_include = Utils.findRequiredView(source, R.id.ll_include, "field 'll_include'");
        view = Utils.findRequiredView(source, R.id.rtv_click_ads_btn, "field 'rtv_ads_btn' and method 'onClick'");
        target.rtv_ads_btn = Utils.castView(view, R.id.rtv_click_ads_btn, "field 'rtv_ads_btn'", RoundTextView.class);
        viewAdsBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rtv_ads_logo = Utils.findRequiredViewAsType(source, R.id.rtv_hz_ads_logo, "field 'rtv_ads_logo'", RoundTextView.class);
        target.rtv_hz_ads_logo = Utils.findRequiredViewAsType(source, R.id.rtv_ads_logo, "field 'rtv_hz_ads_logo'", RoundTextView.class);
        target.adsParent = Utils.findRequiredViewAsType(source, R.id.hz_mask_view, "field 'adsParent'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.rtv_ads_skip, "field 'rtv_ads_skip' and method 'onClick'");
        target.rtv_ads_skip = Utils.castView(view, R.id.rtv_ads_skip, "field 'rtv_ads_skip'", RoundTextView.class);
        viewAdsSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound only for its click; the activity has no field for view_tran.
        view = Utils.findRequiredView(source, R.id.view_tran, "method 'onClick'");
        viewTran = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // Because target is cleared next, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.ll_middleLogo = null;
        target.rl_launch = null;
        target.rl_splash = null;
        target.civ_ad_image = null;
        target.rtv_countdown = null;
        target.rtv_app_title = null;
        target.rtv_app_slogan = null;
        target.rtv_preload = null;
        target.civ_logo = null;
        target.ll_bottom = null;
        target.img_BottomTop = null;
        target.video_View = null;
        target.civ_bottomLogo = null;
        target.ll_include = null;
        target.rtv_ads_btn = null;
        target.rtv_ads_logo = null;
        target.rtv_hz_ads_logo = null;
        target.adsParent = null;
        target.rtv_ads_skip = null;

        // Each listener captures target, so clearing them stops the views from holding the
        // activity.
        viewCountdown.setOnClickListener(null);
        viewCountdown = null;
        viewAdsBtn.setOnClickListener(null);
        viewAdsBtn = null;
        viewAdsSkip.setOnClickListener(null);
        viewAdsSkip = null;
        viewTran.setOnClickListener(null);
        viewTran = null;
    }
}
