/*
 * Shows a news row as a horizontally scrolling strip of image-and-title cards, one for each entry
 * in the bean's column_news_list. The constructor builds the nested RecyclerView once, with a
 * horizontal LinearLayoutManager, an inner adapter and a fixed right-hand gap after each card.
 * Each bindData lets the parent holder bind the row first and then replaces the inner adapter's
 * data. bindItemClickListener routes card taps to a caller listener. Each card tap also sends two
 * tracking calls through the outer NewsBeanListAdapter.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.utils.LogUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * description :
 * 图文启用样式，横滑，
 */

public class NewsHorizontalLayoutMoreItemViewHolder extends NewsNoPicViewHolder {
    /**
     * Created once in the constructor and reused for every bind; only its data changes between
     * rows.
     */
    private NewsHorizontalLayoutAdapter adapter;
    /**
     * Title limit read from an integer resource; a title whose stringLength exceeds it is passed
     * to RoundTextView.setText together with this limit.
     */
    int textLength;

    NewsHorizontalLayoutMoreItemViewHolder(View itemView, int orientation) {
        super(itemView, orientation);
        textLength = itemView.getResources().getInteger(R.integer.NewsHorizontalViewPagerViewHolder_textLength);//获取最大Title长度
        // Final so the anonymous ItemDecoration below can capture it.
        final int picSpace = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.news_item_Horizontal_pic_space);//间隔

        // 使用自定义的 Adapter
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.xrv_item_news);

        adapter = new NewsHorizontalLayoutAdapter(R.layout.news_layout_news_list_horizontal_img_text);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));

        // Every card, including the last one, gets picSpace on its right edge, so the strip also
        // ends with a trailing gap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = picSpace;
            }
        });
    }

    void loadPic(ViewGroup viewGroup, ImageView view, String s) {
        // Guards against a card layout that has no image view.
        if (view == null)
            return;
        GlideAppUtils.disPlay(view.getContext(), s, view);
    }

    @Override
    public void bindData(int position, NewsBean data) {
        // The base row is bound before the child list replaces the adapter's data.
        super.bindData(position, data);
        LogUtils.m("-------------NewsHorizontalLayoutMoreItemViewHolder----------->");
        adapter.setData(data.column_news_list);
    }


    /**
     * Returns this so the call can be chained after construction; a null listener leaves any
     * earlier listener in place.
     */
    public NewsHorizontalLayoutMoreItemViewHolder bindItemClickListener(OnItemClickListener<NewsBean> itemClickListener) {
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        return this;
    }


    @Override
    public boolean isShowLl_zanGone(NewsBean newsBean) {
        // Returns false for every bean in this row type.
        return false;
    }

    /**
     * Non-static so it can read textLength, loadPic and the outer holder's adapter fields.
     * getAdapterPosition inside it is the outer row's position.
     */
    public class NewsHorizontalLayoutAdapter extends BaseRecyclerAdapter<NewsBean, BaseRecycleViewHolder> {

        NewsHorizontalLayoutAdapter(final int itemResId) {
            super(itemResId);
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            if (view != null) {
                // The tapped card's bean comes from the xsb_view_tag_item view tag; the card index
                // comes from xsb_view_tag_item_position and stays -1 when that tag is not an
                // Integer.
                Object tag1 = view.getTag(R.id.xsb_view_tag_item);
                NewsBeanListAdapter.trackRecommendClick(tag1, view);
                //埋点
                if (newsBeanListAdapter instanceof NewsBeanListAdapter && tag1 instanceof NewsBean) {
                    NewsBean newsBean = (NewsBean) tag1;
                    Object object = view.getTag(R.id.xsb_view_tag_item_position);
                    int position = -1;
                    if (object instanceof Integer) {
                        position = (int) object;
                    }
                    NewsBeanListAdapter adapter = (NewsBeanListAdapter) newsBeanListAdapter;
                    NewsTab currentNewsTab = adapter.getTab();
                    // Uses pageName when it is set, otherwise the current tab's name, otherwise
                    // "". For example, with an empty pageName, tab "Home", row 3 and card 1, the
                    // source is "Home-3-1".
                    String source = TextUtils.isEmpty(adapter.pageName) ? currentNewsTab == null ? "" : currentNewsTab.name : adapter.pageName;
                    source = source + "-" + getAdapterPosition() + "-" + position;

                    // Reports the click under a fixed label string with the source, originType,
                    // bean and tab.
                    NewsBeanListAdapter.trackOperationClick(view.getContext(), "\u666e\u901a\u63a8\u8350\u4f4d", source, adapter.originType, newsBean, adapter.getTab());
                }

            }
        }


        @Override
        protected void setViewData(BaseRecycleViewHolder holder, NewsBean item, int position) {
            ImageView imgView = (ImageView) holder.getView(R.id.civ_horizontal);
            // Only the first picture is shown; an item with no pictures loads null.
            String pic = NewsCommonUtils.isListEmpty(item.list_pics) ? null : item.list_pics.get(0);
            loadPic((ViewGroup) imgView.getParent(), imgView, pic); //加载图片
            RoundTextView textView = (RoundTextView) holder.getView(R.id.tv_horizontalTitle);
            // Overlong titles are passed with the limit instead of being set in full.
            if (stringLength(item.list_title) > textLength)
                textView.setText(item.list_title, textLength);
            else textView.setText(item.list_title);
        }
    }

}
