/*
 * Builds a bottom share sheet with two rows of share targets and an optional card section. Callers
 * set the card URL, titles, source text and listeners, and initView reads those stored values when
 * it builds the views. The second row switches between the link-share adapter and a one-item
 * save-to-local adapter as the user taps the right or left choice button, and isShareCard records
 * the current choice. Row clicks go to the listeners passed in, together with this dialog. Tapping
 * the card opens PreviewImgDialog with the first comma-separated URL, and the save item only
 * notifies startSavedListener.
 */
package com.pribevan.mvp.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.Target;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.R;
import com.pribevan.utils.DensityUtil;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻文章分享自定义Dialog
 */
public class ShareDialog extends XSBBottomDialog<XSBBottomGridDialog.GridItem> {
    /**
     * Both rows are looked up in initView; the second row's adapter is swapped between link mode
     * and save-card mode.
     */
    RecyclerView topRecyclerView, bottomRecyclerView;

    TextView tv_cancel;
    /**
     * 第一行分享到数据适配器
     */
    BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder> topAdapter;

    /**
     * 第二行分享到数据适配器
     */
    BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder> bottomAdapter;

    /**
     * 保存卡片数据适配器
     */
    BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder> bottomSaveCardAdapter;

    /**
     * 卡片右侧标题的容器
     */
    View ll_cardRight;

    /**
     * 展示卡片左侧标题的容器
     */
    View ll_cardLeft;

    /**
     * 展示卡片选择按钮，左侧
     */
    ImageView img_leftChoose;

    /**
     * 展示卡片选择按钮，右侧
     */
    ImageView img_rightChoose;

    /**
     * 卡片简介标题文字
     */
    TextView tv_shareLinkTypeTitle;

    /**
     * 卡片来源标题文字
     */
    TextView tv_shareLinkTypeFrom;

    /**
     * 保存卡片后的卡片Image，作为保存时候的数据源
     */
    ImageView img_shareCard;
    /**
     * 上层卡片容器
     */
    View fl_shareCard;

    /**
     * 卡片内容布局视图，不包括选择按钮的所有视图
     */
    View ll_shareCard;

    /**
     * true:保存卡片分享，false:普通链接分享
     */
    boolean isShareCard;

    /**
     * Told when saving starts; saveImg does nothing beyond this call, so the actual save happens
     * in the listener.
     */
    NewsPicStartSavedListener startSavedListener;
    /**
     * Receives top-row clicks together with this dialog; while it is null, top-row clicks are
     * ignored.
     */
    XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> topOnItemClickListener;
    XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> bottomOnItemClickListener;
    /**
     * 展示卡片的地址
     */
    String cardImgUrl;
    /**
     * 分享卡片html标题
     */
    String card_title;

    /**
     * 分享链接时的提示标题
     */
    String title;
    /**
     * 分享来源提示文案
     */
    private String shareLinkTypeFrom;

    /**
     * topAdapter is only created in initView, so this must run after the views are built; the list
     * is handed to the adapter's setData.
     */
    public void setTopData(List<XSBBottomGridDialog.GridItem> list) {
        topAdapter.setData(list);
    }

    /**
     * bottomAdapter is likewise created in initView, so this also needs the views to be built
     * first.
     */
    public void setBottomData(List<XSBBottomGridDialog.GridItem> list) {
        bottomAdapter.setData(list);
    }

    public ShareDialog(Context context) {
        this(context, R.style.mvp_share_dialog_bottom);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mvp_news_dialog_share_layout;
    }

    /**
     * Reads cardImgUrl, card_title, title and shareLinkTypeFrom as they are stored at this point,
     * so values set earlier appear here; later calls to showCard, showCardLink or
     * setShareLinkTypeFrom only update text views that already exist.
     */
    @Override
    public void initView() {
        setCanceledOnTouchOutside(true);

        topRecyclerView = findViewById(R.id.topRecyclerView);
        tv_shareLinkTypeTitle = findViewById(R.id.tv_shareLinkTypeTitle);
        // Both rows use the same vertical item layout and call initViewHolderItem to size and fill
        // each cell.
        topAdapter = new BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder>(R.layout.mvp_news_share_itemlayout_vertical) {

            @Override
            protected void setViewData(BaseRecycleViewHolder viewHolder, XSBBottomGridDialog.GridItem data, int position) {
                initViewHolderItem(viewHolder, data);
            }
        };

        topRecyclerView.setAdapter(topAdapter);
        // Adapts the adapter's own click callback to the dialog-level listener type by adding this
        // dialog as the last argument; if no listener is set, the click does nothing.
        topAdapter.setOnItemClickListener(new com.pribevan.listener.OnItemClickListener<XSBBottomGridDialog.GridItem>() {
            @Override
            public void onItemClick(View v, XSBBottomGridDialog.GridItem data, int position) {
                if (topOnItemClickListener != null) {
                    topOnItemClickListener.onItemClick(v, data, position, ShareDialog.this);
                }
            }
        });

        bottomRecyclerView = findViewById(R.id.bottomRecyclerView);
        bottomAdapter = new BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder>(R.layout.mvp_news_share_itemlayout_vertical) {

            @Override
            protected void setViewData(BaseRecycleViewHolder viewHolder, XSBBottomGridDialog.GridItem data, int position) {
                initViewHolderItem(viewHolder, data);
            }
        };
        bottomRecyclerView.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new com.pribevan.listener.OnItemClickListener<XSBBottomGridDialog.GridItem>() {
            @Override
            public void onItemClick(View v, XSBBottomGridDialog.GridItem data, int position) {
                if (bottomOnItemClickListener != null) {
                    bottomOnItemClickListener.onItemClick(v, data, position, ShareDialog.this);
                }
            }
        });

        // The cancel button is optional in the layout; when present, it dismisses the dialog.
        tv_cancel = findViewById(R.id.tv_cancel);
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareDialog.this.dismiss();
                }
            });
        }

        //分享卡片容器view
        ll_cardRight = findViewById(R.id.ll_cardRight);
        ll_cardLeft = findViewById(R.id.ll_cardLeft);
        fl_shareCard = findViewById(R.id.fl_shareCard);
        img_shareCard = findViewById(R.id.img_shareCard);

        //选择右侧“链接分享”
        img_rightChoose = findViewById(R.id.img_rightChoose);
        if (img_rightChoose != null) {
            // Choosing link share marks the right side as selected, puts bottomAdapter back on the
            // second row and clears isShareCard.
            img_rightChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_rightChoose.setImageResource(R.drawable.news_share_card_select_btn);
                    img_leftChoose.setImageResource(R.drawable.news_share_card_unselect_btn);
                    ll_cardRight.setBackgroundResource(R.drawable.mvp_news_share_dialog_card_right_selector);
                    ll_cardLeft.setBackgroundResource(R.drawable.mvp_news_share_dialog_card_left_normal);
                    bottomRecyclerView.setAdapter(bottomAdapter);
                    isShareCard = false;
                }
            });
        }

        //选择左侧“卡片分享”
        img_leftChoose = findViewById(R.id.img_leftChoose);

        if (img_leftChoose != null) {

            // Choosing card share swaps the second row to bottomSaveCardAdapter, which is only
            // assigned when a card URL was set before initView; isShareCard becomes true.
            img_leftChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    img_leftChoose.setImageResource(R.drawable.news_share_card_select_btn);
                    img_rightChoose.setImageResource(R.drawable.news_share_card_unselect_btn);
                    ll_cardLeft.setBackgroundResource(R.drawable.news_share_dialog_card_left_selector);
                    ll_cardRight.setBackgroundResource(R.drawable.news_share_dialog_card_right_normal);
                    bottomRecyclerView.setAdapter(bottomSaveCardAdapter);
                    isShareCard = true;
                }
            });
        }

        //底部分享来源标题文案
        tv_shareLinkTypeFrom = findViewById(R.id.tv_shareLinkTypeFrom);
        if (tv_shareLinkTypeFrom != null) {
            // Source text set earlier takes priority. Otherwise the app-wide default string is
            // used, and if that resource is empty, the formatted string with the app name is used
            // instead.
            if (!TextUtils.isEmpty(shareLinkTypeFrom)) {
                tv_shareLinkTypeFrom.setText(shareLinkTypeFrom);
            } else {
                String default_text = tv_shareLinkTypeFrom.getResources().getString(R.string.news_share_dialog_shareFrom_all);

                if (TextUtils.isEmpty(default_text))
                    tv_shareLinkTypeFrom.setText(tv_shareLinkTypeFrom.getResources().getString(R.string.news_share_dialog_shareFrom, tv_shareLinkTypeFrom.getResources().getString(R.string.app_name)));
                else
                    tv_shareLinkTypeFrom.setText(default_text);
            }
        }

        //卡片视图容器
        ll_shareCard = findViewById(R.id.ll_shareCard);
        // Without a card URL the whole card section is hidden. With one, showCard re-applies the
        // URL and card title, a non-empty link title from showCardLink then overrides the title
        // text, and loadCardUrl runs as a hook for subclasses.
        if (TextUtils.isEmpty(cardImgUrl)) {
            ll_shareCard.setVisibility(View.GONE);
        } else {
            ll_shareCard.setVisibility(View.VISIBLE);
            showCard(cardImgUrl, card_title);
            if (!TextUtils.isEmpty(title) && tv_shareLinkTypeTitle != null) {
                tv_shareLinkTypeTitle.setText(title);
            }
            loadCardUrl();
        }
        img_shareCard.setVisibility(!TextUtils.isEmpty(cardImgUrl) ? View.VISIBLE : View.GONE);

        // The save list holds a single save-to-local entry; its adapter is created here but only
        // attached to the row when the left choice is tapped.
        if (!TextUtils.isEmpty(cardImgUrl) && img_shareCard != null) {
            List<XSBBottomGridDialog.GridItem> items = new ArrayList<>();
            items.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_save_icon, "保存到本地"));

            bottomSaveCardAdapter = new BaseRecyclerAdapter<XSBBottomGridDialog.GridItem, BaseRecycleViewHolder>(items,
                    R.layout.mvp_news_share_itemlayout_vertical) {
                @Override
                protected void setViewData(BaseRecycleViewHolder viewHolder, XSBBottomGridDialog.GridItem data, int position) {
                    initViewHolderItem(viewHolder, data);
                }
            };

            // Tapping the save item goes through saveImg, which only notifies startSavedListener.
            bottomSaveCardAdapter.setOnItemClickListener(new com.pribevan.listener.OnItemClickListener<XSBBottomGridDialog.GridItem>() {
                @Override
                public void onItemClick(View v, XSBBottomGridDialog.GridItem data, int position) {
                    saveImg(img_shareCard);
                }
            });


            // Only the part before the first comma is loaded, so 'a.jpg,b.jpg' loads 'a.jpg'; a
            // leading comma leaves an empty first part, which the check below skips.
            String cardUrl = (cardImgUrl != null && cardImgUrl.contains(",")) ? cardImgUrl.split(",")[0] : cardImgUrl;
            if (!TextUtils.isEmpty(cardUrl)) {
                GlideApp.with(img_shareCard).load(cardUrl)
                        .override(Target.SIZE_ORIGINAL).centerInside()
                        .into(img_shareCard);
            }
        }

        //点击查看大图
        fl_shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same first-part rule; with an empty URL nothing opens, otherwise the
                // preview is built on the context returned by getActivityContext.
                String sourceUrl = (cardImgUrl != null && cardImgUrl.contains(",")) ? cardImgUrl.split(",")[0] : cardImgUrl;

                if (!TextUtils.isEmpty(sourceUrl)) {

                    PreviewImgDialog previewImgDialog = new PreviewImgDialog(getActivityContext(v));

                    previewImgDialog.showCard(sourceUrl);
                    previewImgDialog.show();
                }
            }
        });



        //卡片文章标题
        if (tv_shareLinkTypeTitle != null && card_title != null) {
            tv_shareLinkTypeTitle.setText(card_title);
        }

        initWindow(getWindow());
    }

    /**
     * When the view's context is a ContextThemeWrapper, returns its base context, which unwraps
     * exactly one layer; otherwise returns the view's context unchanged.
     */
    public Context getActivityContext(View view) {
        if (view.getContext() instanceof ContextThemeWrapper) {
            return ((ContextThemeWrapper) view.getContext()).getBaseContext();
        } else {
            return view.getContext();
        }
    }


    public RecyclerView getTopRecyclerView() {
        return topRecyclerView;
    }

    public RecyclerView getBottomRecyclerView() {
        return bottomRecyclerView;
    }

    /**
     * 加载卡片地址，子类重写
     */
    public void loadCardUrl() {
    }

    /**
     * Sets each cell to a fifth of the screen width minus 10 pixels (a reported width of 1080
     * gives 1080 / 5 - 10 = 206 by integer division), then sets the icon and title; a null item
     * keeps that width but leaves the icon and text untouched.
     */
    public void initViewHolderItem(BaseRecycleViewHolder viewHolder, XSBBottomGridDialog.GridItem data) {
        View itemLayout = viewHolder.getView(R.id.ll_parent);
        int width = DensityUtil.getScreenWidth(itemLayout.getContext()) / 5 - 10;
        ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
        layoutParams.width = width;
        itemLayout.setLayoutParams(layoutParams);
        ImageView civ_itemLayout = viewHolder.getView(R.id.civ_itemLayout_left);
        TextView rtv_itemLayout_title = viewHolder.getView(R.id.rtv_itemLayout_title);
        if (data != null) {
            civ_itemLayout.setImageResource(data.iconRes);
            rtv_itemLayout_title.setText(data.title);
        }
    }

    /**
     * Pins the window to the bottom at full width, with the height wrapping the content, unlike
     * the full-screen preview.
     */
    @Override
    public void initWindow(Window window) {
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * False at first and after the link choice is tapped; true after the card choice is tapped.
     */
    public boolean isShareCard() {
        return isShareCard;
    }

    public void setTopOnItemClickListener(XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> topOnItemClickListener) {
        this.topOnItemClickListener = topOnItemClickListener;
    }

    public void setBottomOnItemClickListener(XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> bottomOnItemClickListener) {
        this.bottomOnItemClickListener = bottomOnItemClickListener;
    }

    /**
     * 兼容带逗号的传参
     *
     * @param url
     */
    public void showCard(String url, String title) {
        // Stores only the part before the first comma, so 'a.png,b.png' becomes 'a.png'. The title
        // is stored even when null, and the text view is only updated once it exists and the title
        // is non-null.
        this.cardImgUrl = (url != null && url.contains(",")) ? url.split(",")[0] : url;
        this.card_title = title;
        if (tv_shareLinkTypeTitle != null && card_title != null) {
            tv_shareLinkTypeTitle.setText(card_title);
        }
    }

    public void showCardLink(String url, String title) {
        // The URL is stored before the early return below, so a call with an empty title still
        // sets the card image.
        this.cardImgUrl = (url != null && url.contains(",")) ? url.split(",")[0] : url;
        // The check uses the raw url argument: both url and title must be non-empty for the link
        // title to be kept.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title))
            return;
        this.title = title;
        if (tv_shareLinkTypeTitle != null && !TextUtils.isEmpty(title)) {
            tv_shareLinkTypeTitle.setText(title);
        }
    }

    /**
     * 保存卡片到本地，需要存储权限
     *
     * @param v
     */
    public void saveImg(ImageView v) {
        // Only when the first URL part is non-empty is startSavedListener told that saving starts,
        // and only if a listener is set.
        String url = (cardImgUrl != null && cardImgUrl.contains(",")) ? cardImgUrl.split(",")[0] : cardImgUrl;
        if (!TextUtils.isEmpty(url)) {
            //通知外部开始执行保存到本地
            if (startSavedListener != null) {
                startSavedListener.startSave();
            }

        }
    }

    /**
     * 开始保存回调
     *
     * @param startSavedListener
     */
    public void setStartSavedListener(NewsPicStartSavedListener startSavedListener) {
        this.startSavedListener = startSavedListener;
    }

    /**
     * Activity里面，关于请求权限，请加上该代码
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Acts only for request code 700 with a non-empty card URL and an existing card view; an
        // empty grant array is ignored, and saveImg runs again only when the first result is
        // PERMISSION_GRANTED.
        if (!TextUtils.isEmpty(cardImgUrl) && img_shareCard != null && 700 == requestCode && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImg(img_shareCard);
            }
        }
    }

    public String getCardImgUrl() {
        // Returns the first comma-separated part, or null when no URL was set.
        return (cardImgUrl != null && cardImgUrl.contains(",")) ? cardImgUrl.split(",")[0] : cardImgUrl;
    }

    /**
     * 设置默认分享来源
     */
    public void setShareLinkTypeFrom(String shareLinkTypeFrom) {
        // Stored so that initView can use it if this is called before the views exist; after that,
        // the text is also updated, but only for a non-empty value.
        this.shareLinkTypeFrom = shareLinkTypeFrom;
        if (tv_shareLinkTypeFrom != null && !TextUtils.isEmpty(shareLinkTypeFrom)) {
            tv_shareLinkTypeFrom.setText(shareLinkTypeFrom);
        }
    }

}
