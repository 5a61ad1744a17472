/*
 * Lists local numbers, each row showing an avatar, name, synopsis and attention icon. Taps on the
 * icon go to an optional OnAttentionClickListener. setDisplayOptions supplies a mode and two
 * sizes, and only mode 3 resizes the avatar to a square and fixes the name width on each bind.
 */
package com.pribevan.xsb_news.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsRecommendLocalNumberMoreViewHolder;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

/**
 * desc: 本地号列表Adapter
 */
public class NewsLocalNumberListAdapter extends BaseRecyclerAdapter<NewsLocalNumberBean, BaseRecycleViewHolder> {

    public interface OnAttentionClickListener {
        void onAttentionClick(View view, NewsLocalNumberBean numberBean);
    }

    /**
     * The listener is read when the click happens, so one set after binding still receives clicks;
     * with no listener set, clicks do nothing.
     */
    public OnAttentionClickListener attentionListener;

    public NewsLocalNumberListAdapter(int layoutId) {
        super(layoutId);
    }

    public void setAttentionListener(OnAttentionClickListener listener) {
        attentionListener = listener;
    }

    /**
     * All three values stay 0 until setDisplayOptions runs. setViewData reads them on every bind,
     * so they need to be set before rows bind.
     */
    int displayMode;
    int headerSize;
    int nameWidth;

    public void setDisplayOptions(int displayMode, int headerSize, int nameWidth) {
        this.displayMode = displayMode;
        this.headerSize = headerSize;
        this.nameWidth = nameWidth;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsLocalNumberBean newsLocalNumberBean, int position) {
        ImageView headerIcon = (ImageView) holder.getView(R.id.civ_header);
        GlideAppUtils.disPlay(headerIcon.getContext(), newsLocalNumberBean.url,
                headerIcon, R.mipmap.news_item_news_localnumber_img_default);
        // The name view is looked up as a RoundTextView, but only TextView methods are used on it.
        TextView nameHide = (RoundTextView) holder.getView(R.id.rtv_Name);
        nameHide.setText(newsLocalNumberBean.name);
        RoundTextView synopsisHide = (RoundTextView) holder.getView(R.id.rtv_synopsis);
        synopsisHide.setText(newsLocalNumberBean.synopsis);
        ImageView attentionView = (ImageView) holder.getView(R.id.img_attention);
        // The icon state comes from the bean's attention field; this adapter never changes that
        // field when the icon is clicked.
        NewsRecommendLocalNumberMoreViewHolder.updateAttentionIcon(attentionView, newsLocalNumberBean.attention);
        // A new listener is created on each bind and captures this row's bean, so a recycled view
        // reports the bean it currently shows.
        attentionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnAttentionClickListener lis = attentionListener;
                if (lis != null) {
                    lis.onAttentionClick(v, newsLocalNumberBean);
                }
            }
        });

        // With headerSize 120 and nameWidth 200, the avatar becomes 120 by 120 and the name 200
        // pixels wide. Other modes leave the sizes from the inflated layout.
        if (displayMode == 3) {
            ViewGroup.LayoutParams lp = headerIcon.getLayoutParams();
            lp.width = headerSize;
            lp.height = headerSize;
            headerIcon.setLayoutParams(lp);
            lp = nameHide.getLayoutParams();
            lp.width = nameWidth;
            nameHide.setLayoutParams(lp);
        }
    }
}
