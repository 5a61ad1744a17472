/*
 * Binds the album activity's views to its fields and sends clicks on seven of those views to the
 * activity's single onClick, as a ButterKnife Unbinder. The two-argument constructor looks up
 * every view by resource id under the source view. Required lookups throw if the view is missing
 * or has the wrong type, while fl_content is optional and may stay null. Each clickable view is
 * also kept in a private field so unbind can later detach its listener. unbind clears the
 * activity's fields and these listeners, and may run only once.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.widget.NewsVoiceAlbumPagerView;
import com.pribevan.xsb_news.R;

/**
 * The activity field doubles as the bound flag: it is non-null from construction until the first
 * unbind.
 */
public class NewsVoiceAlbumActivity_ViewBinding implements Unbinder {
    private NewsVoiceAlbumActivity activity;
    /**
     * These hold the clickable views only so unbind can remove their listeners; apart from
     * img_back, the activity also holds them in its own fields.
     */
    private View rtvCollectionView;
    private View itlCollectionView;
    private View itlBottomZanView;
    private View itlBottomShareView;
    private View rtvBottomCommentView;
    private View imgShareView;
    private View imgBackView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    @UiThread
    public NewsVoiceAlbumActivity_ViewBinding(NewsVoiceAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs all lookups eagerly, so a layout without one of the required ids fails here rather than
     * on first use.
     */
    @UiThread
    public NewsVoiceAlbumActivity_ViewBinding(final NewsVoiceAlbumActivity target, View source) {
        activity = target;


        target.rtv_name = Utils.findRequiredViewAsType(source, R.id.rtv_name, "field 'rtv_name'", RoundTextView.class);
        target.rtv_playNum = Utils.findRequiredViewAsType(source, R.id.rtv_playNum, "field 'rtv_playNum'", RoundTextView.class);
        // The local view is reused for each clickable view: find it untyped, cast it into the
        // field, remember it, then attach the listener.
        View view;
        // The description names both the field and the onClick method, so a failed lookup reports
        // both bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.rtv_collection, "field 'rtv_collection' and method 'onClick'");
        target.rtv_collection = Utils.castView(view, R.id.rtv_collection, "field 'rtv_collection'", RoundTextView.class);
        rtvCollectionView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted after
        // an earlier click has run, which drops rapid double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same method; the activity tells the sources apart
                // by view id.
                target.onClick(v);
            }
        });
        target.civ_img = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'civ_img'", ImageView.class);
        target.rtv_introduction = Utils.findRequiredViewAsType(source, R.id.rtv_introduction, "field 'rtv_introduction'", RoundTextView.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
        target.vtl_vTab = Utils.findRequiredViewAsType(source, R.id.vtl_vTab, "field 'vtl_vTab'", ViewPagerTabLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", NewsVoiceAlbumPagerView.class);
        target.head_illustration = Utils.findRequiredViewAsType(source, R.id.head_illustration, "field 'head_illustration'", MyViewPager.class);
        // fl_illustration, ll_title and cl_scrollContent are plain View fields, so they are found
        // without a type cast.
        target.fl_illustration = Utils.findRequiredView(source, R.id.fl_illustration, "field 'fl_illustration'");
        target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", TextView.class);
        target.ll_title = Utils.findRequiredView(source, R.id.ll_title, "field 'll_title'");
        target.sl_scroll = Utils.findRequiredViewAsType(source, R.id.sl_scroll, "field 'sl_scroll'", ScrollView.class);
        target.cl_scrollContent = Utils.findRequiredView(source, R.id.cl_scrollContent, "field 'cl_scrollContent'");
        view = Utils.findRequiredView(source, R.id.itl_collection, "field 'itl_collection' and method 'onClick'");
        target.itl_collection = Utils.castView(view, R.id.itl_collection, "field 'itl_collection'", ImgTextLayout.class);
        itlCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.itl_comment = Utils.findRequiredViewAsType(source, R.id.itl_comment, "field 'itl_comment'", ImgTextLayout.class);
        view = Utils.findRequiredView(source, R.id.itl_bottom_zan, "field 'itl_bottom_zan' and method 'onClick'");
        target.itl_bottom_zan = Utils.castView(view, R.id.itl_bottom_zan, "field 'itl_bottom_zan'", ImgTextLayout.class);
        itlBottomZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itl_bottom_share, "field 'itl_bottom_share' and method 'onClick'");
        target.itl_bottom_share = Utils.castView(view, R.id.itl_bottom_share, "field 'itl_bottom_share'", ImgTextLayout.class);
        itlBottomShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_bottom_comment, "field 'rtv_bottom_comment' and method 'onClick'");
        target.rtv_bottom_comment = Utils.castView(view, R.id.rtv_bottom_comment, "field 'rtv_bottom_comment'", RoundTextView.class);
        rtvBottomCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onClick'");
        // img_share is a plain View field, so the found view is stored without castView.
        target.img_share = view;
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Optional lookup: if the layout has no fl_content, the field is set to null instead of
        // throwing.
        target.fl_content = Utils.findOptionalViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        // img_back has no field on the activity; imgBackView is the only reference kept, and only
        // for its click listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        // The target is copied and the field cleared first, so a second unbind sees null and
        // throws.
        NewsVoiceAlbumActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Nulling the fields lets the views be collected even if the activity object stays
        // reachable.
        target.rtv_name = null;
        target.rtv_playNum = null;
        target.rtv_collection = null;
        target.civ_img = null;
        target.rtv_introduction = null;
        target.vp_content = null;
        target.lv_loading = null;
        target.vtl_vTab = null;
        target.ll_content = null;
        target.head_illustration = null;
        target.fl_illustration = null;
        target.rtv_title = null;
        target.ll_title = null;
        target.sl_scroll = null;
        target.cl_scrollContent = null;
        target.itl_collection = null;
        target.itl_comment = null;
        target.itl_bottom_zan = null;
        target.itl_bottom_share = null;
        target.rtv_bottom_comment = null;
        target.img_share = null;
        target.fl_content = null;

        // Each anonymous listener captures the activity, so removing it breaks the
        // view-to-activity reference.
        rtvCollectionView.setOnClickListener(null);
        rtvCollectionView = null;
        itlCollectionView.setOnClickListener(null);
        itlCollectionView = null;
        itlBottomZanView.setOnClickListener(null);
        itlBottomZanView = null;
        itlBottomShareView.setOnClickListener(null);
        itlBottomShareView = null;
        rtvBottomCommentView.setOnClickListener(null);
        rtvBottomCommentView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
