/*
 * Shows a bottom share sheet with two rows of share targets and up to two share cards. Each card
 * is a web page that the dialog loads off screen, captures as a full-page bitmap and shows in an
 * ImageView, unless a ready image URL was set through setCardImageUrl. Callers set the card URLs,
 * titles, row data and listeners before initView builds the views. The three choice icons then
 * decide which card is active and which adapter fills the bottom row: the caller's own items for
 * the plain link, or a built-in copy/save/report row for the cards. Saving writes either the set
 * image URL or the captured bitmap of the active card to the gallery, and a permission result with
 * request code 700 retries the save.
 */
package com.pribevan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.webview.OnWebViewLoadListener;
import com.pribevan.xsb_news.NewsPicSavedListener;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends XSBBottomDialog<XSBBottomGridDialog.GridItem> {
    NewsDetailBean newsDetailBean;//卡片title跟新闻显示一样
    RecyclerView topRecyclerView, bottomRecyclerView;
    BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder> topAdapter, bottomAdapter;
    TextView tv_cancel;
    View ll_cardRight, ll_cardLeft, ll_cardLast;//card 1 card2
    /**
     * Both hold the value after showCard, showCardLink or setCardImageUrl have run, and title is
     * only kept when showCardLink got a non-empty image URL and title, or when setCardImageUrl
     * stores it.
     */
    String cardImgUrl, title;//卡片分享图
    XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> topOnItemClickListener;
    XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> bottomOnItemClickListener;
    ImageView img_leftChoose, img_rightChoose, img_ChooseLast, img_shareCard, img_shareCardLast;
    /**
     * enableSlowWholeDocumentDraw lets a WebView draw the whole document and not only the visible
     * part, which snapshotWholePage relies on; the platform requires it before any WebView is
     * created, so it runs before the layout is inflated.
     */
    public ShareDialog(Context context, int theme) {
        super(context, theme);
        WebView.enableSlowWholeDocumentDraw();
    }

    /**
     * Uses the share_dialog_bottom style when the caller gives no theme.
     */
    public ShareDialog(Context context) {
        this(context, R.style.share_dialog_bottom);
    }

    @Override
    public void dismiss() {
        // The web views are released after the dialog closes: the "shareCard" bridge added in
        // loadCardWebLink is removed first and then each WebView is destroyed, so a delayed
        // snapshot that fires later sees isShowing() false and does nothing.
        super.dismiss();
        if (webCard != null) {
            webCard.removeJavascriptInterface("shareCard");
            webCard.destroy();
        }
        if (webCardLast != null) {
            webCardLast.removeJavascriptInterface("shareCard");
            webCardLast.destroy();
        }
    }

    /** 当前dialog所在的Context */
    public Context getActivityContext(View view) {
        // Unwraps one ContextThemeWrapper layer, so saveImg and PreviewImgDialog get the host
        // context (often the Activity) and not the dialog's themed wrapper; any other context is
        // returned as is.
        return view.getContext() instanceof ContextThemeWrapper ?  ((ContextThemeWrapper) view.getContext()).getBaseContext() : view.getContext();
    }

    public RecyclerView getBottomRecyclerView() {
        return bottomRecyclerView;
    }

    public RecyclerView getTopRecyclerView() {
        return topRecyclerView;
    }

    /**
     * When the last card's container is selected this returns the second card's URL, otherwise the
     * first. A value such as "a.png,b.png" yields "a.png"; null or a value without a comma comes
     * back unchanged.
     */
    public String getCardImgUrl() {//正常卡片
        if (ll_cardLast != null && ll_cardLast.isSelected()) {
            return getCardImgUrlNew();
        } else {
            if (cardImgUrl!=null && cardImgUrl.contains(",")) {
                return cardImgUrl.split(",")[0];
            } else {
                return cardImgUrl;
            }
        }
    }
    String cardImgUrlNew;
    /**
     * Same comma rule as getCardImgUrl, applied to the second card's URL only.
     */
    public String getCardImgUrlNew() {
        if (cardImgUrlNew!=null && cardImgUrlNew.contains(",")) {
            return cardImgUrlNew.split(",")[0];
        } else {
            return cardImgUrlNew;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.news_dialog_share_layout;
    }

    @Override
    public void initView() {
        // Tapping outside closes the dialog, which also runs the web view cleanup in dismiss.
        setCanceledOnTouchOutside(true);
        topRecyclerView =  (RecyclerView) findViewById(R.id.topRecyclerView);
        tv_shareLinkTypeTitle =  findViewById(R.id.tv_shareLinkTypeTitle);
        // An adapter created earlier by setTopData is reused here, so data set before the views
        // exist is kept.
        if (topAdapter == null) {
            initTopAdapter();
        }
        topRecyclerView.setAdapter(topAdapter);
        // Top row clicks go to the caller's listener with this dialog passed along, so the caller
        // can dismiss it or read getCardImgUrl and getShareBitmap.
        topAdapter.setOnItemClickListener(new com.pribevan.listener.OnItemClickListener<XSBBottomGridDialog.GridItem>() {
            @Override
            public void onItemClick(View v, XSBBottomGridDialog.GridItem item, int position) {
                if (topOnItemClickListener != null) {
                    topOnItemClickListener.onItemClick(v, item, position, ShareDialog.this);
                }
            }
        });
        bottomRecyclerView =  (RecyclerView) findViewById(R.id.bottomRecyclerView);
        if (bottomAdapter == null) {
            initBottomAdapter();
        }
        if (bottomRecyclerView != null) {
            bottomRecyclerView.setAdapter(bottomAdapter);
        }
        // The adapter is set only if the RecyclerView exists, but the click listener is set either
        // way, so the caller's bottom items keep their handler when this adapter is attached again
        // later by the right choice icon.
        bottomAdapter.setOnItemClickListener(new com.pribevan.listener.OnItemClickListener<XSBBottomGridDialog.GridItem>() {
            @Override
            public void onItemClick(View v, XSBBottomGridDialog.GridItem item, int position) {
                if (bottomOnItemClickListener != null) {
                    bottomOnItemClickListener.onItemClick(v, item, position, ShareDialog.this);
                }
            }
        });

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        //卡片数量 1
        ll_cardRight = findViewById(R.id.ll_cardRight);
        //卡片数量 2
        ll_cardLeft = findViewById(R.id.ll_cardLeft);
        // The first card starts selected, matching isShareCard's default false and the caller's
        // bottomAdapter in the bottom row.
        if (ll_cardRight != null) {
            ll_cardRight.setSelected(true);
        }
        if (ll_cardLeft != null) {
            ll_cardLeft.setSelected(false);
        }
        fl_shareCard = findViewById(R.id.fl_shareCard);
        fl_shareCardLast = findViewById(R.id.fl_shareCardLast);
        img_shareCard =  findViewById(R.id.img_shareCard);
        img_shareCardLast =  findViewById(R.id.img_shareCardLast);
        webCard =  findViewById(R.id.webCard);
        webCardLast =  findViewById(R.id.webCardLast);

        //卡片选择
        img_rightChoose =  findViewById(R.id.img_rightChoose);
        if (img_rightChoose != null) {
            // Choosing the first card puts the caller's bottom items back and clears isShareCard.
            // The other two icons are dereferenced without a null check, so all three choice icons
            // must exist in the layout.
            img_rightChoose.setOnClickListener(view -> {
                img_rightChoose.setImageResource(R.drawable.news_share_card_select_btn);
                img_leftChoose.setImageResource(R.drawable.news_share_card_unselect_btn);
                img_ChooseLast.setImageResource(R.drawable.news_share_card_unselect_btn);
                if (ll_cardRight != null) {
                    ll_cardRight.setSelected(true);
                }
                if (ll_cardLeft != null) {
                    ll_cardLeft.setSelected(false);
                }
                if(ll_cardLast != null){
                    ll_cardLast.setSelected(false);
                }
                if (bottomRecyclerView != null) {
                    bottomRecyclerView.setAdapter(bottomAdapter);
                }
                isShareCard = false;
            });
        }
        img_leftChoose = findViewById(R.id.img_leftChoose);
        if (img_leftChoose != null) {
            // Choosing this card swaps the bottom row to bottomSaveCardAdapter and sets
            // isShareCard, so callers treat the share as an image. That adapter is only built
            // later in this method, when at least one card URL is set.
            img_leftChoose.setOnClickListener((view) -> {
                img_leftChoose.setImageResource(R.drawable.news_share_card_select_btn);
                img_rightChoose.setImageResource(R.drawable.news_share_card_unselect_btn);
                img_ChooseLast.setImageResource(R.drawable.news_share_card_unselect_btn);
                if (ll_cardLeft != null) {
                    ll_cardLeft.setSelected(true);
                }
                if (ll_cardRight != null) {
                    ll_cardRight.setSelected(false);
                }
                if(ll_cardLast != null){
                    ll_cardLast.setSelected(false);
                }
                if (bottomRecyclerView != null) {
                    bottomRecyclerView.setAdapter(bottomSaveCardAdapter);
                }
                isShareCard = true;
            });
        }
        img_ChooseLast = findViewById(R.id.img_ChooseLast);
        if(img_ChooseLast != null){
            // Same swap as the left icon, but marks ll_cardLast selected, so getCardImgUrl and
            // getShareBitmap switch to the second card.
            img_ChooseLast.setOnClickListener((view) -> {
                img_ChooseLast.setImageResource(R.drawable.news_share_card_select_btn);
                img_leftChoose.setImageResource(R.drawable.news_share_card_unselect_btn);
                img_rightChoose.setImageResource(R.drawable.news_share_card_unselect_btn);
                if (ll_cardLeft != null) {
                    ll_cardLeft.setSelected(false);
                }
                if (ll_cardRight != null) {
                    ll_cardRight.setSelected(false);
                }
                if(ll_cardLast != null){
                    ll_cardLast.setSelected(true);
                }
                if (bottomRecyclerView != null) {
                    bottomRecyclerView.setAdapter(bottomSaveCardAdapter);
                }
                isShareCard = true;
            });
        }

        /**
         * 设置分享来源
         */
        tv_shareLinkTypeFrom =  findViewById(R.id.tv_shareLinkTypeFrom);
        // A source set through setShareLinkTypeFrom wins; otherwise the
        // news_share_dialog_shareFrom_all string is used when it is non-empty, and failing that
        // news_share_dialog_shareFrom is formatted with the app name.
        if (tv_shareLinkTypeFrom!=null) {
            if (!TextUtils.isEmpty(shareLinkTypeFrom)) {
                tv_shareLinkTypeFrom.setText(shareLinkTypeFrom);
            } else {
                String shareFromFmt = tv_shareLinkTypeFrom.getResources().getString(R.string.news_share_dialog_shareFrom_all);
                if (TextUtils.isEmpty(shareFromFmt)) {
                    tv_shareLinkTypeFrom.setText(tv_shareLinkTypeFrom.getResources().getString(R.string.news_share_dialog_shareFrom, tv_shareLinkTypeFrom.getResources().getString(R.string.app_name)));
                } else {
                    tv_shareLinkTypeFrom.setText(shareFromFmt);
                }
            }
        }
        ll_shareCard =  findViewById(R.id.ll_shareCard);
        // With no first-card URL the card area is hidden. Otherwise showCard stores the URL again,
        // with the comma rule, and sets the title from newsDetailBean before the hook loadCardUrl
        // runs.
        if (TextUtils.isEmpty(cardImgUrl)) {
            Utils.setVisibilityIfChanged(ll_shareCard, View.GONE);
        } else {
            Utils.setVisibilityIfChanged(ll_shareCard, View.VISIBLE);
            showCard(cardImgUrl, newsDetailBean);
            /** 设置分享新闻链接的标题*/
            if (!TextUtils.isEmpty(title) && tv_shareLinkTypeTitle != null && !TextUtils.isEmpty(title)) {
                tv_shareLinkTypeTitle.setText(title);
            }
            /*子类进行加载数据*/
            loadCardUrl();
        }
        // This local hides the field of the same name. ll_cardLast is only looked up further down
        // in this method, so unless an earlier call set it, getCardImgUrl here returns the first
        // card's URL.
        String cardImgUrl = getCardImgUrl();
        if (TextUtils.isEmpty(cardImgUrl)) {
            Utils.setVisibilityIfChanged(webCard, View.GONE);
        }
        String cardImgUrlNew = getCardImgUrlNew();
        if (TextUtils.isEmpty(cardImgUrlNew)) {
            Utils.setVisibilityIfChanged(webCardLast, View.GONE);
        }

        // The ImageViews follow the raw fields and not the locals, so a card whose image comes
        // from setCardImageUrl stays visible even though its WebView is hidden.
        Utils.setVisibilityIfChanged(img_shareCard, TextUtils.isEmpty(this.cardImgUrl)?View.GONE:View.VISIBLE);
        Utils.setVisibilityIfChanged(img_shareCardLast, TextUtils.isEmpty(this.cardImgUrlNew)?View.GONE:View.VISIBLE);

        //卡片都是空的，不设置底部工具
        if (!TextUtils.isEmpty(this.cardImgUrl) || !TextUtils.isEmpty(this.cardImgUrlNew)) {

            //保存到本地的工具
            List<XSBBottomGridDialog.GridItem> bottomOtherList = new ArrayList<>();
            // The card row is built only when at least one card URL exists. Item titles double as
            // keys in the click handler below, so the literals here and in the handler must match.
            bottomOtherList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_link_dialog, "复制链接"));
            bottomOtherList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_save_icon, "保存到本地"));

            // boolean 是否有举报
            boolean isBottomAdapterContainsReport = isBottomAdapterContainsReport();
            LogUtils.debug("--------------------isBottomAdapterContainsReport---->" + isBottomAdapterContainsReport);
            // Report is offered only if the caller's bottom data already had an item titled
            // SHARE_REPORT_TITLE, so setBottomData has to run before initView for it to appear.
            if (isBottomAdapterContainsReport) {
                bottomOtherList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_report_dialog, ShareDialog.SHARE_REPORT_TITLE));
            }

            // Rebuilt on each initView, with the same item layout and five-per-row sizing as the
            // other rows.
            bottomSaveCardAdapter = new BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder>(bottomOtherList, R.layout.news_share_itemlayout_vertical) {
                @Override
                protected void setViewData(BaseRecycleViewHolder holder, XSBBottomGridDialog.GridItem item, int position) {
                    initViewHolderItem(holder, item);
                }
            };
            bottomSaveCardAdapter.setOnItemClickListener((com.pribevan.listener.OnItemClickListener<XSBBottomGridDialog.GridItem>) (v, item, position) -> {
                // Saving passes whether the last choice icon is selected. Copy and report go to
                // the caller's bottom listener, so both rows share one handler for those actions.
                if (TextUtils.equals("保存到本地", item.title)) {//静态卡片
                    saveImg(getActivityContext(tv_cancel), img_ChooseLast.isSelected());
                } else if (TextUtils.equals("复制链接", item.title)) {//复制
                    if(bottomOnItemClickListener != null) {
                        //直接调外部 的复制链接方法
                        bottomOnItemClickListener.onItemClick(v, item, position, ShareDialog.this);
                    }
                } else if (TextUtils.equals(SHARE_REPORT_TITLE, item.title)) {//举报
                    //直接调外部 的举报方法
                    if (bottomOnItemClickListener != null) {
                        bottomOnItemClickListener.onItemClick(v, item, position, ShareDialog.this);
                    }
                }
            });

            // A set image URL takes priority: Glide loads it at original size into the first card
            // and no web snapshot is made for that card.
            if (!TextUtils.isEmpty(setCardImageUrl)) {//第三方分享选择的url
                GlideApp.with(img_shareCard).load(setCardImageUrl).override(Target.SIZE_ORIGINAL).centerInside().into(img_shareCard);
            } else if(!TextUtils.isEmpty(cardImgUrl)){

                // Otherwise the first card's page is loaded and captured later, once its
                // JavaScript bridge reports it is ready.
                loadCardWebLink(webCard, cardImgUrl, img_shareCard);
            } else {
                Utils.setVisibilityIfChanged(webCard, View.GONE);
            }
            if (!TextUtils.isEmpty(cardImgUrlNew)) {
                loadCardWebLink(webCardLast, cardImgUrlNew, img_shareCardLast);
            } else {
                Utils.setVisibilityIfChanged(webCardLast, View.GONE);
            }
        }
        // Previews read the URL at tap time, so a card chosen after initView is respected. The
        // bitmap passed is the last captured one and may still be null.
        fl_shareCard.setOnClickListener((view)-> showPreviewImgDialog(view, getCardImgUrl(), fl_shareCardPicture));
        fl_shareCardLast.setOnClickListener((view)-> showPreviewImgDialog(view, getCardImgUrlNew(), fl_shareCardLastPicture));

        // Runs after the card setup, so doc_title overwrites a title shown above whenever
        // newsDetailBean is set. For the second card, the block below writes title back again if
        // one exists.
        if (tv_shareLinkTypeTitle != null && newsDetailBean != null) {
            tv_shareLinkTypeTitle.setText(newsDetailBean.doc_title);
        }

        viewLastSpace = findViewById(R.id.viewLastSpace);
        ll_cardLast = findViewById(R.id.ll_cardLast);
        // The second card and its spacer appear only with a second-card URL; showCardNew then
        // stores it again and the hook loadCardUrlNew runs.
        if (TextUtils.isEmpty(this.cardImgUrlNew)) {
            Utils.setVisibilityIfChanged(viewLastSpace, View.GONE);
            Utils.setVisibilityIfChanged(ll_cardLast, View.GONE);
        } else {
            Utils.setVisibilityIfChanged(viewLastSpace, View.VISIBLE);
            Utils.setVisibilityIfChanged(ll_cardLast, View.VISIBLE);
            showCardNew(this.cardImgUrlNew, newsDetailBean);
            if (!TextUtils.isEmpty(title) && tv_shareLinkTypeTitle != null && !TextUtils.isEmpty(title)) {
                tv_shareLinkTypeTitle.setText(title);
            }
            /*子类进行加载数据*/
            loadCardUrlNew();
        }
        // Called last, after all views exist, to pin the sheet to the bottom at full width.
        initWindow(getWindow());
    }

    public void initViewHolderItem(BaseRecycleViewHolder baseRecycleViewHolder, XSBBottomGridDialog.GridItem item) {
        View ll_parent = baseRecycleViewHolder.getView(R.id.ll_parent);
        // 每行五个条目
        int width = (DensityUtil.getScreenWidth(ll_parent.getContext()) / 5) - 10;
        ViewGroup.LayoutParams layoutParams = ll_parent.getLayoutParams();
        layoutParams.width = width;
        ll_parent.setLayoutParams(layoutParams);

        ImageView civ_itemLayout_left = (ImageView) baseRecycleViewHolder.getView(R.id.civ_itemLayout_left);
        TextView rtv_itemLayout_title = (TextView) baseRecycleViewHolder.getView(R.id.rtv_itemLayout_title);
        if (item != null) {
            civ_itemLayout_left.setImageResource(item.iconRes);
            rtv_itemLayout_title.setText(item.title);
        }
    }

    @Override
    public void initWindow(Window window) {
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setTopData(List<XSBBottomGridDialog.GridItem> list) {
        if (topAdapter == null) {
            initTopAdapter();
        }
        // The whole list is replaced and redrawn. Because the adapter is created lazily, this
        // works before or after initView.
        topAdapter.setData(list);
        topAdapter.notifyDataSetChanged();
    }


    public void setBottomData(List<XSBBottomGridDialog.GridItem> list) {
        LogUtils.debug("------------setBottomData------>");
        if (bottomAdapter == null) {
            initBottomAdapter();
        }
        bottomAdapter.setData(list);
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * Top and bottom adapters use the same vertical item layout and binding; each is created only
     * once and then reused by initView and setTopData or setBottomData.
     */
    void initTopAdapter() {
        if (topAdapter == null) {
            topAdapter = new BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder>(R.layout.news_share_itemlayout_vertical) {
                @Override
                protected void setViewData(BaseRecycleViewHolder holder, XSBBottomGridDialog.GridItem item, int position) {
                    initViewHolderItem(holder, item);
                }
            };
        }
    }

    void initBottomAdapter() {
        if (bottomAdapter == null) {
            bottomAdapter = new BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder>(R.layout.news_share_itemlayout_vertical) {
                @Override
                protected void setViewData(BaseRecycleViewHolder holder, XSBBottomGridDialog.GridItem item, int position) {
                    initViewHolderItem(holder, item);
                }
            };
        }
    }

    public void setTopOnItemClickListener(XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> onItemClickListener) {
        this.topOnItemClickListener = onItemClickListener;
    }

    public void setBottomOnItemClickListener(XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> bottomOnItemClickListener) {
        this.bottomOnItemClickListener = bottomOnItemClickListener;
    }

    /**
     * Only stores state and the title; the card is shown when initView runs. If the dialog is
     * already showing, the WebView is not reloaded here.
     */
    public void showCard(String imgUrl, NewsDetailBean newsDetailBean) {
        if (imgUrl!=null && imgUrl.contains(",")) {
            this.cardImgUrl = imgUrl.split(",")[0];
        } else {
            this.cardImgUrl = imgUrl;
        }
        this.newsDetailBean = newsDetailBean;
        /** 设置分享新闻链接的标题*/
        if (tv_shareLinkTypeTitle != null && newsDetailBean != null) {
            tv_shareLinkTypeTitle.setText(newsDetailBean.doc_title);
        }
    }

    /**
     * 分享链接专用方法
     *
     * @param imgUrl 卡片图片链接
     * @param title     新闻标题
     */
    public void showCardLink(String imgUrl, String title) {
        // The URL is stored even when title is empty, but the early return below then keeps the
        // old title and leaves the title view untouched.
        if (imgUrl!=null && imgUrl.contains(",")) {
            this.cardImgUrl = imgUrl.split(",")[0];
        } else {
            this.cardImgUrl = imgUrl;
        }
        if (TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
        /** 设置分享新闻链接的标题*/
        if (tv_shareLinkTypeTitle != null && !TextUtils.isEmpty(title)) {
            tv_shareLinkTypeTitle.setText(title);
        }
    }

    /**
     * @param imgUrl
     * @param newsDetailBean
     */
    public void showCardNew(String imgUrl, NewsDetailBean newsDetailBean) {
        // Second-card counterpart of showCard: same comma rule, and it also replaces
        // newsDetailBean used for the title and the JavaScript bridge.
        if (imgUrl!=null && imgUrl.contains(",")) {
            this.cardImgUrlNew = imgUrl.split(",")[0];
        } else {
            this.cardImgUrlNew = imgUrl;
        }
        this.newsDetailBean = newsDetailBean;
        /** 设置分享新闻链接的标题*/
        if (tv_shareLinkTypeTitle != null && newsDetailBean != null) {
            tv_shareLinkTypeTitle.setText(newsDetailBean.doc_title);
        }
    }

    /**
     * 子类实现加载数据
     */
    public  void loadCardUrl(){}
    /**
     * Empty hooks that initView calls right after a card is set up, for subclasses that load extra
     * card data.
     */
    public  void loadCardUrlNew(){}
    /**
     * 预览
     */
    public void showPreviewImgDialog(View view, String url, Bitmap bitmap) {
        // With no URL no preview opens. A set image URL leaves the bitmap out, so the preview
        // shows only what PreviewImgDialog loads from the URL.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        PreviewImgDialog previewImgDialog = new PreviewImgDialog(getActivityContext(view));
        if (TextUtils.isEmpty(setCardImageUrl)) {
            previewImgDialog.setImageBitmap(bitmap);
        }
        previewImgDialog.showCard(url);
        previewImgDialog.show();
    }
    private String shareLinkTypeFrom;
    /**
     * 设置分享来源
     *
     * @param shareFrom
     */
    public void setShareLinkTypeFrom(String shareFrom) {
        // Kept for initView and also applied directly when the view already exists; an empty value
        // is stored but does not clear text already shown.
        this.shareLinkTypeFrom = shareFrom;
        if (tv_shareLinkTypeFrom != null && !TextUtils.isEmpty(shareFrom)) {
            tv_shareLinkTypeFrom.setText(shareFrom);
        }
    }
    boolean isShareCard;
    /**
     * True after the left or last card was chosen, false after the first card was chosen or before
     * any choice.
     */
    public boolean isShareCard() {
        return isShareCard;
    }
    /**
     * 权限返回
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Retries the save only for request code 700 when the first permission was granted and the
        // views exist; a denied or empty result does nothing.
        if (img_shareCard != null && 700 == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImg(getActivityContext(tv_cancel), img_ChooseLast.isSelected());
        }
    }

    private String setCardImageUrl;

    public void setCardImageUrl(String cardImageUrl, String shareTitle) {
        // The same value goes into cardImgUrl, so initView shows the card area, and
        // setCardImageUrl then switches saving and previewing to the URL path.
        this.setCardImageUrl = cardImageUrl;
        this.cardImgUrl = cardImageUrl;//统一
        title = shareTitle;
    }

    public String getSetCardImageUrl() {
        return setCardImageUrl;
    }

    CustomProgressDialog dialog;
    /**
     * 保存图片到本地
     */
    public void saveImg(Context context, boolean isShareCard) {
        if (!TextUtils.isEmpty(setCardImageUrl)) {//第三方分享选择的url
            // Falls back to the current Activity from AppManager when the context is not an
            // Activity. The progress dialog field is passed in and reassigned, so later calls
            // reuse it.
            Activity activity = context instanceof Activity ? ((Activity) context) : AppManager.getAppManager().currentActivity();
            dialog = ProgressDialogUtils.showProgressDialog(activity, dialog, "正在保存...", true);
            Utils.saveImage(context, setCardImageUrl, new NewsPicSavedListener() {
                @Override
                public void hasSaved(String msg) {
                    dismiss();
                    ProgressDialogUtils.disProgressDialog(dialog);
                }

                @Override
                public void onSaveImageFailed(String msg) {
                    dismiss();
                    ProgressDialogUtils.disProgressDialog(dialog);
                }
            });
        } else {//截图工具Bitmap保存
            Activity activity = context instanceof Activity ? ((Activity) context) : AppManager.getAppManager().currentActivity();
            dialog = ProgressDialogUtils.showProgressDialog(activity, dialog, "正在保存...", true);
            // The flag picks the second card's bitmap when true, the first otherwise; either may
            // be null if its snapshot never ran.
            Bitmap saveBitmap = isShareCard ? fl_shareCardLastPicture : fl_shareCardPicture;
            if (saveBitmap != null) {
                // When saveBitmapToGallery returns false the progress dialog is closed here, and
                // the listener is expected to close it and the share dialog in the other cases.
                if (!Utils.saveBitmapToGallery(context, saveBitmap, new NewsPicSavedListener() {
                    @Override
                    public void hasSaved(String msg) {
                        ToastUtils.showTextToast(context, msg);
                        ProgressDialogUtils.disProgressDialog(dialog);
                        dismiss();
                    }

                    @Override
                    public void onSaveImageFailed(String msg) {
                        ToastUtils.showTextToast(context, msg);
                        ProgressDialogUtils.disProgressDialog(dialog);
                        dismiss();
                    }
                })) {
                    ProgressDialogUtils.disProgressDialog(dialog);
                }
            } else {//保存失败，请重试
                // A missing bitmap ends the save with a toast while the share dialog stays open.
                ToastUtils.showTextToast(activity, "保存失败，请重试");
                ProgressDialogUtils.disProgressDialog(dialog);
            }
        }
    }

    public static String SHARE_REPORT_TITLE = "举报";
    public Bitmap getShareBitmap() {
        // Returns null until initView has found ll_cardLast, and otherwise the bitmap of the
        // selected card, which can itself be null before capture.
        if (ll_cardLast == null) {
            return null;
        }
        return ll_cardLast.isSelected() ? fl_shareCardLastPicture : fl_shareCardPicture;
    }

    BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder> bottomSaveCardAdapter;//其他（复制 保存 举报）

    /**
     * 第二行（复制 保存 举报）是否有举报
     */
    boolean isBottomAdapterContainsReport() {
        // Matches by title only; null items and a null list count as no report entry.
        if (bottomAdapter != null && bottomAdapter.getData() != null) {
            for (XSBBottomGridDialog.GridItem item : bottomAdapter.getData()) {
                if (item != null) {
                    if (TextUtils.equals(SHARE_REPORT_TITLE, item.title)) {//有
                        return true;
                    }
                }
            }

        }
        return false;
    }

    BaseWebView webCard, webCardLast;

    View viewLastSpace;
    TextView tv_shareLinkTypeTitle, tv_shareLinkTypeFrom;//卡片的title和分享来源
    View ll_shareCard, fl_shareCard, fl_shareCardLast;//截图和原卡

    /**
     * 卡片截图
     */
    Bitmap fl_shareCardPicture;
    Bitmap fl_shareCardLastPicture;
    /**
     * Each flag is true only while its card is being captured and is reset by loadCardWebLink and
     * on each page load start, so repeated callbacks for one card do not overlap.
     */
    boolean isLoadCardFinish = false;
    boolean isLoadCardLastFinish = false;

    public void loadCardWebLink(BaseWebView webPage, String url, ImageView imageView) {
        // A null page or empty URL just hides the page. The bridge name "shareCard" is the one
        // dismiss removes.
        if (webPage != null && !TextUtils.isEmpty(url)) {
            Utils.setVisibilityIfChanged(webPage, View.VISIBLE);
            webPage.loadUrl(url);
            //页面通知后截屏
            webPage.addJavascriptInterface(new CardWebLinkJavaScript().setNewsBeanAndWebView(newsDetailBean, webPage, () -> {
                // The page's callback triggers capture only if no load error was tagged. Two
                // captures are posted, 300 ms and 850 ms later, so content drawn late still
                // reaches the second bitmap.
                if (webPage.getTag(R.id.news_cardShareWebError) == null) {//没有失败 截屏
                    webPage.postDelayed(() -> {
                        startSnapshotWholePage(webPage, imageView);
                    }, 300);
                    webPage.postDelayed(() -> {
                        startSnapshotWholePage(webPage, imageView);
                    }, 850);
                }
            }), "shareCard");
            // Cards are told apart by view id, so only webCard and webCardLast reset a flag; any
            // other web view passed in leaves both flags alone.
            if (webPage.getId() == R.id.webCard) {
                isLoadCardFinish = false;
            }
            if (webPage.getId() == R.id.webCardLast) {
                isLoadCardLastFinish = false;
            }
            // Clears a stale error from an earlier load; onLoadUrlStart clears it again for each
            // new navigation.
            webPage.setTag(R.id.news_cardShareWebError, null);

            webPage.setOnWebViewLoadListener(new OnWebViewLoadListener() {
                @Override
                public void onLoadUrlStart(IBaseWebView view, String url) {
                    LogUtils.debug("----------onLoadUrlStart------->" + url);
                    if (webPage.getId() == R.id.webCard) {
                        isLoadCardFinish = false;
                    }
                    if (webPage.getId() == R.id.webCardLast) {
                        isLoadCardLastFinish = false;
                    }
                    view.setTag(R.id.news_cardShareWebError, null);
                }

                @Override
                public void onLoadUrlProgress(IBaseWebView view, int progress) {
                }

                @Override
                public void onLoadUrlFinish(IBaseWebView view, String url) {
                    LogUtils.debug("----------onLoadUrlFinish------->" + url);
                }

                @Override
                public void onLoadUrlErrorCode(IBaseWebView view, int errorCode) {
                    LogUtils.debug("----------onLoadUrlErrorCode------->" + errorCode);
                    // Any error code tags the page, which blocks the capture the bridge would
                    // trigger for that load.
                    view.setTag(R.id.news_cardShareWebError, errorCode);
                }
            });
        } else {
            Utils.setVisibilityIfChanged(webPage, View.GONE);
        }
    }
    /**
     * 截取webView上的所有内容，包含未显示到屏幕内和滚动区域的
     *
     * @param imageView
     * @param webView
     */
    public void snapshotWholePage(ImageView imageView, BaseWebView webView) {

        // Measuring with UNSPECIFIED lets the page report its full content size, not the on-screen
        // size; a zero width or height means nothing is laid out yet and no bitmap is made.
        webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));//此时重新测量实际高度
        int realWidth = webView.getMeasuredWidth();
        int realHeight = webView.getMeasuredHeight();
        if (realWidth == 0 || realHeight == 0) {
            return;
        }
        webView.layout(0, 0, realWidth, realHeight);
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        LogUtils.debug("--------snapshotWholePage---开始截屏----->"+realWidth+"--->"+realHeight);
        if (imageView.getId() == img_shareCard.getId()) {//卡片
            // RGB_565 uses 2 bytes per pixel with no alpha, e.g. 1080 x 3000 px takes about 6.5
            // MB. A new bitmap replaces the stored one on each capture.
            fl_shareCardPicture = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.RGB_565);
        } else {
            fl_shareCardLastPicture = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.RGB_565);
        }
        Canvas webCanvas = new Canvas(imageView.getId() == img_shareCard.getId() ? fl_shareCardPicture : fl_shareCardLastPicture);

        Paint paint = new Paint();

        webCanvas.drawBitmap(imageView.getId() == img_shareCard.getId() ? fl_shareCardPicture : fl_shareCardLastPicture, 0, realHeight, paint);
        webView.draw(webCanvas);
        // The same bitmap that was drawn on is shown in the card's ImageView, and saveImg or
        // getShareBitmap read it from the field.
        Glide.with(imageView).load(imageView.getId() == img_shareCard.getId() ? fl_shareCardPicture : fl_shareCardLastPicture).into(imageView);
    }

    public void startSnapshotWholePage(BaseWebView webView, ImageView imageView) {
        // Any ImageView other than img_shareCard is treated as the second card, so the flag and
        // bitmap are chosen by that one id check.
        boolean isFinish = imageView.getId() == img_shareCard.getId() ? isLoadCardFinish : isLoadCardLastFinish;
        if (webView != null && !isFinish) {//未执行 execute
            if (imageView.getId() == img_shareCard.getId()) {//卡片
                isLoadCardFinish = true;
            } else {
                isLoadCardLastFinish = true;
            }
            LogUtils.debug("----------startSnapshotWholePage---postDelayed---1111->");
            // The flag was already set to true, so when the dialog is closed it stays true and
            // later posts for that card are skipped until the next load resets it.
            if (!isShowing()) {//弹窗已关闭则不截图
                return;
            }
            snapshotWholePage(imageView, webView);
            // Clearing the flag after capture lets the second delayed post take a fresh snapshot.
            if (imageView.getId() == img_shareCard.getId()) {//卡片
                isLoadCardFinish = false;
            } else {
                isLoadCardLastFinish = false;
            }
        }
    }
}
