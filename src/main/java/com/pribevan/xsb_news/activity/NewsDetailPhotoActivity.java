/*
 * Shows a news photo album: once the article detail arrives, the album images fill a swiping
 * pager, and each page change updates the page counter, the caption block and the furthest page
 * reached, which readPercent turns into a reading fraction. Tapping an image toggles the title and
 * bottom bars with paired animations, guarded by a flag that onAnimationEnd clears. Long-pressing
 * opens image actions. The save action (right button id 3, or a granted request 700) saves the
 * image at the pager's current index. initView reads the dark-style resource flag before calling
 * the parent, so the icons and text colours chosen later depend on it. Several network result
 * callbacks are tagged with request codes and forward to the parent.
 */
package com.pribevan.xsb_news.activity;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.commone.i.IAnimationView;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.AnimUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.DrawableUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.photoview.OnViewTapListener;
import com.pribevan.view.photoview.PhotoView;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;
import com.pribevan.widget.PicNestedScrollLayout;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.NewsPicSavedListener;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.bean.NewsPhoto;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.response.NewsCommentResponse;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 新闻图集详情页面
 */
public class NewsDetailPhotoActivity<P> extends NewsDetailActivity<NewsDetailPresenter> implements IAnimationView, NewsPicSavedListener {
    /**
     * Bottom caption panel: it is made visible once the detail loads, hidden by setTitleViewGone,
     * and animated together with the bottom bar in disMissTitle.
     */
    @BindView(6231)
    @Nullable
    PicNestedScrollLayout wsd_bottom;
    //底部标题
    @BindView(6005)//R.id.tv_newsSources
    @Nullable
    TextView tv_newsSources;
    @BindView(6028)//R.id.tv_timeAndReadCount
    @Nullable
    TextView tv_timeAndReadCount;

    /**
     * Highest 1-based page the reader has reached. It only grows in the page listener, so swiping
     * back keeps it, and readPercent divides it by totalCount.
     */
    public int currentPage = 1;
    /**
     * Number of album images, taken from the article's image list when that list is non-empty; it
     * keeps its default of 1 when the list is empty.
     */
    public int totalCount = 1;
    /**
     * Base title background colour, read in initView before initTitleAndBottom applies it with an
     * alpha factor.
     */
    protected int color_2;
    @BindView(5443)//R.id.nsl_photoMsg
    @Nullable
    public NestedScrollView nsl_photoMsg;
    //顶部标题
    @BindView(5752)//R.id.rtv_title
    @Nullable
    TextView rtv_title;
    @BindView(5963)//R.id.tv_Author
    @Nullable
    TextView tv_Author;
    @BindView(5668)//R.id.rtv_content
    @Nullable
    RoundTextView rtv_content;
    @BindView(5654)//R.id.rtv_allPage
    @Nullable
    TextView rtv_allPage;
    @BindView(5672)//R.id.rtv_curPage
    @Nullable
    TextView rtv_curPage;
    @BindView(5660)//R.id.tv_channel
    @Nullable
    TextView tv_channel;

    @BindView(5200)//R.id.ll_bottom
    @Nullable
    LinearLayout ll_bottom;
    @BindView(4906)//R.id.fl_root
    @Nullable
    FrameLayout fl_root;
    @BindView(5364)//R.id.mvp_photo
    @Nullable
    MyViewPager mvp_photo;//左右滑动的viewpager
    /**
     * Layer whose background initTitleAndBottom sets to the same faded colour as the title bar.
     */
    @BindView(6081)
    @Nullable
    public FrameLayout v_viewDrag;
    /**
     * Pager adapter over the article's album images. getCurrentSavePath and initPhoto index into
     * its data and return early while it is null.
     */
    BasePagerAdapter<NewsPhoto> adapter;



    /**
     * 监听图集翻页，更新页码、图片信息并上报事件
     */
    protected void addOnPageChangeListener(final NewsDetailResponse detailResponse, final int pageCount) {
        // Sets the counter for the first page up front, because the listener below only updates it
        // on later selections.
        iniPageNum(0, pageCount);
        if (mvp_photo != null) {
            mvp_photo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Calls this activity's overridable hook first, before the page state and
                    // captions below change.
                    NewsDetailPhotoActivity.this.onPageSelected(position);
                    // Converts the 0-based position to a 1-based page. For example, landing on
                    // position 3 after reaching page 2 raises currentPage to 4, while swiping back
                    // to position 0 leaves it at 4.
                    int chageInt = position + 1;
                    if(chageInt>currentPage){
                        currentPage = chageInt;
                    }
                    slidingPaneLayout.setIntercept(position == 0);
                    iniPageNum(position, pageCount);
                    if (detailResponse != null) {
                        initPhoto(position, detailResponse.article);
                        // The swipe is reported as an event only when detail data exists; the
                        // trailing nulls leave module, reason, duration and wait time empty.
                        presenter.onEvent("图片浏览（左右滑动）",//事件名称
                                "A0010",//事件ID
                                "PictureRelatedOperation",//事件Tag
                                "图集详情页",//来源页
                                detailResponse.article,//文章实体
                                null,//来源模块
                                null,//原因
                                "图片浏览（左右滑动）",//内容
                                null,//视频时长
                                null//等待时间
                        );
                    }
                }
            });
        }
    }
    /**
     * 添加阅读倒计时视图
     */
    @Override
    protected void addReadCountdown() {
        // hasShowCountdown is set only after a countdown is created, so repeated calls add at most
        // one.
        if(hasShowCountdown){//只展示一次
            return;
        }
        // The countdown time comes from the jump URL carried by the launching intent. A
        // non-positive result shows nothing and leaves the flag unset, so a later call tries
        // again.
        int readCountdownTime = NewsCommonUtils.getDefaultReadCountdownTime(NewsCommonUtils.getReadCountdownFromUrl(JumpUtils.getString(null,
                getIntent())));
        if(readCountdownTime>0){
            NewsReadCountdownView countdownView = new NewsReadCountdownView(this);
            countdownView.setCountdownTime(readCountdownTime);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP|Gravity.END;
            // The top margin is the title bar's height, or the status bar height when there is no
            // title view, plus 42dp; the view also sits 5dp from the end edge.
            int parentHeight = 0;
            if(getTitleView() !=null){
                parentHeight = getTitleView().getHeight();
            }else{
                parentHeight = StatusBarUtils.getStatusBarHeight(this);
            }
            layoutParams.topMargin = parentHeight + DensityUtil.dip2px(this,42f);
            layoutParams.rightMargin = DensityUtil.dip2px(this,5f);
            if(fl_root !=null){
                fl_root.addView(countdownView,layoutParams);
            }
            countdownView.startCountdown();
            hasShowCountdown = true;
        }
    }

    /**
     * Empty hook, run on every page change before the activity updates its own page state;
     * subclasses can override it.
     */
    public void onPageSelected(int position) {

    }

    //第几页/总页数
    public void iniPageNum(final int position, int size) {
        // Shows the 1-based position and the '/'-prefixed total, each passed through
        // Utils.padTwoDigits; for example, position 2 of 12 gives padded 3 and '/' plus padded 12.
        // Text turns white only in the dark style and otherwise keeps the layout colour.
        if (rtv_curPage != null) {
            if(isNewsPhotoStatusDark){
                rtv_curPage.setTextColor(getResources().getColor(R.color.white));
            }
            rtv_curPage.setText(Utils.padTwoDigits(position + 1));
        }
        if (rtv_allPage != null) {
            if(isNewsPhotoStatusDark){
                rtv_allPage.setTextColor(getResources().getColor(R.color.white));
            }
            rtv_allPage.setText(String.format("/%s", Utils.padTwoDigits(size)));
        }
    }

    /**
     * Handles the detail response for request code 1. After the parent handles it, this reads the
     * inherited article, builds the pager from article.album_image_list, wires the page listener
     * with the adapter's count, fills the first caption and hides the progress.
     */
    @Override
    @MvpNetResult(netRequestCode = 1)
    public void getNewsDetailSuccess(NewsDetailResponse detailResponse) {
        super.getNewsDetailSuccess(detailResponse);
        //图集
        if (!Utils.isEmpty(article.album_image_list)) {
            // totalCount keeps its default of 1 when the album list is empty.
            totalCount = Utils.size(article.album_image_list);
        }
        if (mvp_photo != null) {
            // Each page inflates news_item_news_detail_photo and loads its image_url through
            // initAdapterImageView.
            mvp_photo.setAdapter(adapter = new BasePagerAdapter<NewsPhoto>(article.album_image_list, R.layout.news_item_news_detail_photo) {
                @Override
                protected void initViewData(View convertView, NewsPhoto data, int position) {
                    initAdapterImageView(convertView, data.image_url);
                }
            });
        }
        // The page count comes from the adapter just built, so the counter matches the pager's
        // pages.
        addOnPageChangeListener(detailResponse, adapter.getCount());
        setOnDragListener();
        //init data
        Utils.setVisibilityIfChanged(wsd_bottom, View.VISIBLE);
        // Fills the caption for position 0 directly, because the page listener only covers later
        // selections.
        initPhoto(0, article);
        disMissProgress();
    }

    protected void setOnDragListener() {

    }

    /**
     * Set while the bar animations run; disMissTitle ignores further taps until onAnimationEnd
     * clears it.
     */
    boolean isAnimIng = false;

    /**
     * Toggles the bars: when isShow is true the out animations play on the title and both bottom
     * views, otherwise the in animations play. All three run for 300 ms with this activity as
     * listener, and isShow flips right away, not when the animations end.
     */
    @Override
    public void disMissTitle() {
        if (isAnimIng) return;
        isAnimIng = true;
        int top_anim;
        int bottom_anim;
        if (isShow) {
            top_anim = R.anim.xsb_view_down_top_out;
            bottom_anim = R.anim.xsb_view_top_down_out;
        } else {
            top_anim = R.anim.xsb_view_top_down_in;
            bottom_anim = R.anim.xsb_view_down_top_in;
        }
        AnimUtils.startAnimation(this, titleView, top_anim, 300, this);
        AnimUtils.startAnimation(this, wsd_bottom, bottom_anim, 300, this);
        AnimUtils.startAnimation(this, ll_bottom, bottom_anim, 300, this);
        isShow = !isShow;
    }

    /**
     * Clears the guard on the first end callback; because three animations report here, the flag
     * drops as soon as any one of them finishes.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        isAnimIng = false;
    }

    //返回图片路径
    public String getCurrentSavePath() {
        // Returns the image URL at the pager's current index, or null before the pager or adapter
        // exists. The save paths pass this URL to Utils.saveImage.
        if (mvp_photo == null || adapter == null) return null;
        else return adapter.getData().get(mvp_photo.getCurrentItem()).image_url;
    }

    @Override
    public void onRightClick(View v, int id) {
        super.onRightClick(v, id);
        switch (id) {
            // Right button id 3 saves the current image when a path exists; other ids are left to
            // the parent's handling.
            case 3: //保存图片到本地
                if (getCurrentSavePath() != null)
                    Utils.saveImage(this, getCurrentSavePath(), this);
                break;
        }
    }

    /**
     * Save callbacks from Utils.saveImage, which receives this activity as listener. Both are
     * empty, so neither success nor failure adds UI here.
     */
    @Override
    public void hasSaved(String path) {

    }

    @Override
    public void onSaveImageFailed(String msg) {

    }

    /**
     * @param position 当前页下标
     * @param info     新闻详情
     */
    public void initPhoto(final int position, final NewsDetailBean info) {
        // Returns without change when the article is missing, the adapter is not built yet, or the
        // position is outside the adapter's range.
        if (info == null) return;
        if (adapter == null) return;
        if (position < 0 || position >= adapter.getCount()) return;
        final NewsPhoto photo = adapter.getData().get(position);
        //title
        if (rtv_title != null) {
            rtv_title.setText(info.list_title);
        }
        //content
        if (rtv_content != null) {
            // A photo with no description clears the text rather than keeping the previous page's
            // caption.
            rtv_content.setText(photo.description == null ? "" : photo.description);
        }
        //时间and读量
        presenter.setTimeAnReadCount(tv_timeAndReadCount, tv_newsSources, tv_Author,  position == 0 ? info : null);

        if (tv_channel != null) {
            // An empty channel name hides the label. Otherwise the bean is stored as the tag for
            // the click handler in initView, and names longer than 5 characters are cut; for
            // example, a 7-character name shows its first 5 plus '...'.
            String channelTxt = info.original_channel_name;
            if (TextUtils.isEmpty(channelTxt)) {
                tv_channel.setVisibility(View.GONE);
            } else {
                tv_channel.setVisibility(View.VISIBLE);
                tv_channel.setTag(info);
                if (channelTxt.length() > 5) {
                    channelTxt = channelTxt.substring(0, 5) + "...";
                }
                tv_channel.setText(channelTxt);
            }
        }
    }

    /**
     * @param imgUrl 图片加载链接
     */
    protected void initAdapterImageView(final View parent, String imgUrl) {
        // Per-page setup: the flash view animates until Glide reports success or failure. The
        // replacement image is hidden only on success, so after a failed load it stays visible.
        final ImageView civ_replace = (ImageView) parent.findViewById(R.id.civ_replace);
        PhotoView imageView = (PhotoView) parent.findViewById(R.id.img_banner);
        final XRecycleViewFlashView flashView = (XRecycleViewFlashView) parent.findViewById(R.id.fv_flashView);
        flashView.start();
        // Loads at original size. Both listener callbacks return false, so Glide still applies the
        // result or error to the PhotoView.
        GlideApp.with(this).load(imgUrl).override(Target.SIZE_ORIGINAL).listener(new RequestListener<Drawable>() {
            void hideLoading() {
                flashView.stop();
                Utils.setVisibilityIfChanged(flashView, View.GONE);
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                hideLoading();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Utils.setVisibilityIfChanged(civ_replace, View.GONE);
                hideLoading();
                return false;
            }
        }).into(imageView);

        // A single tap on the image toggles the title and bottom bars.
        imageView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                disMissTitle();
            }
        });
        //长按事件
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Opens image actions for this page's URL only while the activity is neither
                // finishing nor destroyed; returning false leaves the long press unconsumed.
                if (!NewsDetailPhotoActivity.this.isFinishing() && !NewsDetailPhotoActivity.this.isDestroyed()) {
                    Utils.showImageActions(NewsDetailPhotoActivity.this, imgUrl, presenter, article, NewsDetailPhotoActivity.this);
                }
                return false;
            }
        });
    }

    //隐藏标题栏和底部栏
    public void setTitleViewGone() {
        // Hides all three bars at once, without animation and without changing isShow.
        Utils.setVisibilityIfChanged(titleView, View.GONE);
        Utils.setVisibilityIfChanged(ll_bottom, View.GONE);
        Utils.setVisibilityIfChanged(wsd_bottom, View.GONE);
    }

    /**
     * isNewsPhotoStatusDark is read from resources before super.initView, so later code that reads
     * it, such as setShareTitleRight and iniPageNum, gets the resource value. In the dark style
     * the bottom and back icons switch to their photo-page variants.
     */
    @Override
    public void initView(NewsDetailPresenter presenter) {
        isNewsPhotoStatusDark = isisNewsPhotoStatusDark();
        super.initView(presenter);

        if (itl_collection != null) {
            itl_collection.setPointColor(R.color.newsPhoto_view_point_bg_color);
        }
        if (itl_bottom_zan != null) {
            itl_bottom_zan.setPointColor(R.color.newsPhoto_view_point_bg_color);
        }
        if (itl_bottom_share != null) {
            itl_bottom_share.setPointColor(R.color.newsPhoto_view_point_bg_color);
        }
        if (itl_comment != null) {
            itl_comment.setPointColor(R.color.newsPhoto_view_point_bg_color);
        }
        //分割线
        Utils.setVisibilityIfChanged(titleView == null ? null : titleView.getView_line(), View.GONE);
        // color_2 must be read before initTitleAndBottom fades it; passing 1f applies it at the
        // top of the allowed range.
        color_2 = getResources().getColor(R.color.news_detailPhotoTitleBg);
        initTitleAndBottom(1f);
        if (isNewsPhotoStatusDark) {//状态栏图标颜色变白色
            StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
            if (itl_collection != null) {
                itl_collection.setLeftImg(R.drawable.newsdetailspage_bottomtool_collection_default_newsphoto);
            }
            if (itl_bottom_zan != null) {
                itl_bottom_zan.setLeftImg(R.drawable.newsdetailspage_bottomtool_like_default_newsphoto);
            }
            if (itl_bottom_share != null) {
                itl_bottom_share.setLeftImg(R.drawable.app_navigation_icon_share_newsphoto_bottom);
            }
            if (itl_comment != null) {
                itl_comment.setLeftImg(R.drawable.newsdetailspage_bottomtool_comment_newsphoto);
            }
            if (titleView != null) {
                titleView.setLeftOneImge(R.mipmap.app_navigation_icon_back_white);
            }
        }
        if (rtv_bottom_comment!=null){
            rtv_bottom_comment.setRoundBg(getResources().getColor(R.color.news_detailPhotoCommentBg));
        }
        if (tv_channel != null) {
            NewsCommonUtils.addTouchDelegate(tv_channel);//增大点击触摸范围
            // Opens the channel URL from the bean that initPhoto tagged. Nothing happens before a
            // tag is set or when the URL is empty.
            tv_channel.setOnClickListener(view -> {//点击跳转到原频道
                Object tag = tv_channel.getTag();
                if (tag instanceof NewsDetailBean) {
                    String differentUrl = ((NewsDetailBean) tag).original_channel_url;
                    if (!TextUtils.isEmpty(differentUrl)) {
                        JumpUtils.activityJump(this, differentUrl);
                    }
                }
            });
        }
    }

    //是否设置顶部黑色
    public boolean isisNewsPhotoStatusDark() {
        // Backed by a boolean resource, so the value can differ by resource configuration.
        return getResources().getBoolean(R.bool.isNewsPhotoStatusDark);
    }

    //淡入淡出
    protected void initTitleAndBottom(float translate) {
        // Clamps the alpha factor to the range 0.2 to 1; for example, 1.5 becomes 1 and 0.1
        // becomes 0.2.
        if (translate > 1f) {//最大1
            translate = 1f;
        } else if (translate < 0.2f) {//最小0.2f
            translate = 0.2f;
        }
        int bg_color = DrawableUtils.getAlphaColor(color_2, translate);
        if (v_viewDrag != null) {
            v_viewDrag.setBackgroundColor(bg_color);
        }
        // Only bars that are currently visible get the new background colour.
        if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
            titleView.setBackgroundColor(bg_color);
        }
        if (ll_bottom != null && ll_bottom.getVisibility() == View.VISIBLE) {
            ll_bottom.setBackgroundColor(bg_color);
            if(rtv_bottom_comment!=null){
                rtv_bottom_comment.setRoundBg(getResources().getColor(R.color.color_img_bg_line));
            }
        }
    }

    /**
     * True for the dark photo style; iniPageNum, initView and setShareTitleRight use it to pick
     * white text and icon variants.
     */
    protected boolean isNewsPhotoStatusDark;



    @Override
    protected boolean useNewStyle() {
        return false;
    }

    /**
     * Picks the share and save icons by style: white variants for the dark style, otherwise the
     * photo-page and dark variants.
     */
    @Override
    public void setShareTitleRight() {
        ShareUtils.setTitleRightDrawable(titleView, isNewsPhotoStatusDark ? R.drawable.app_navigation_icon_share_white :
                R.drawable.app_navigation_icon_share_newsphoto);
        if (titleView != null) {
            titleView.setRightTwoImge(isNewsPhotoStatusDark ? R.drawable.app_navigation_icon_save_white : R.drawable.app_navigation_icon_save_dark);
        }
    }

    //获取阅读百分比
    @Override
    public String readPercent() {
        // Returns '1.00' once the furthest page reaches the total, otherwise the plain float text;
        // for example, page 2 of 4 gives '0.5' and page 1 of 3 gives '0.33333334'.
        if (currentPage >= totalCount) {
            return "1.00";
        } else return String.valueOf(currentPage * 1f / totalCount);
    }

    @Override
    public boolean isUploadReadTime() {
        return true;
    }

    /**
     * These overrides only forward to the parent. Each is tagged with its request code and a
     * success or failure flag: 1 for detail, 2 for collection, 7 for the comment list.
     */
    @Override
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void getNewsDetailFail(String msg, int code) {
        super.getNewsDetailFail(msg, code);
    }


    @Override
    @MvpNetResult(netRequestCode = 2)
    public void newsCollectionSuccess(BaseResponse response) {
        super.newsCollectionSuccess(response);
    }

    @Override
    @MvpNetResult(netRequestCode = 2, isSuccess = false)
    public void newsCollectionFail(String str, int code) {
        super.newsCollectionFail(str, code);
    }

    @Override
    @MvpNetResult(netRequestCode = 7)
    public void getCommentListSuccess(NewsCommentResponse response) {
        super.getCommentListSuccess(response);
    }

    @Override
    @MvpNetResult(netRequestCode = 7, isSuccess = false)
    public void getCommentListFail(String str, int code) {
        super.getCommentListFail(str, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On request code 700, if the first permission is granted, the current image is saved; any
        // exception is printed and swallowed.
        if (requestCode == 700) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限请求成功
                LogUtils.log("------------onRequestPermissionsResult------>");
                if (mvp_photo != null) {
                    try {
                        Utils.saveImage(NewsDetailPhotoActivity.this, getCurrentSavePath(), this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
