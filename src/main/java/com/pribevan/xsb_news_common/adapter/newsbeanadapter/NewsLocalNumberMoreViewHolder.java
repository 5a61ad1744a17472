/*
 * Shows up to four local-number entries, each an image and a name, in fixed slots beside a "see
 * more" area, and handles their taps. bindData hides every slot, fills slots from the start of
 * channel_children, and stores that list and the channel name on the more area. One listener tells
 * the more area from the slots by view id. The more area opens the list activity with the whole
 * list, and a slot opens that entry's detail page; both taps also send a tracking event. The
 * constructor also sets the width of view1, view2 and view3 from the screen width.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsLocalNumberMoreViewHolder extends NewsBeanViewHolder {

    private LinearLayout moreLayout;
    private LinearLayout item1Layout;
    private LinearLayout item2Layout;
    private LinearLayout item3Layout;
    private LinearLayout item4Layout;

    NewsLocalNumberMoreViewHolder(View itemView, int source) {
        super(itemView, source);
        moreLayout = itemView.findViewById(R.id.ll_more);

        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int id = v.getId();
                // The more area carries the channel name and the children list, which
                // putParcelableArrayList needs as an ArrayList. A slot carries its
                // NewsLocalNumberBean under NewsLocalNumberDetailActivity_ID, which bindItem sets;
                // slots left hidden are GONE and receive no taps.
                if (id == R.id.ll_more) {//查看更多
                    String channelId = (String) v.getTag(R.id.channel);
                    ArrayList<NewsLocalNumberBean> item = (ArrayList<NewsLocalNumberBean>) v.getTag();

                    Bundle b = new Bundle();
                    b.putString("NewsLocalNumberChannelActivityKey", channelId);
                    b.putParcelableArrayList("NewsLocalNumberDetailActivityKey", item);
                    JumpUtils.activityJump(v.getContext(), R.string.NewsLocalNumberListActivity, b);

                    //埋点 点击查看更多
                    SWUtil.track(SWBuilder.create("点击查看更多", "130003", null, "地方号首页")
                            .addParam("clickTabName", "查看更多"));

                } else {
                    NewsLocalNumberBean bean = (NewsLocalNumberBean) v.getTag(R.id.NewsLocalNumberDetailActivity_ID);
                    openLocalNumberDetail(bean, v.getContext());

                    //埋点 点击地方号名称
                    SWUtil.track(SWBuilder.create("点击地方号名称", "130002", null, "地方号首页")
                            .addEntry(null, "se_objectID", bean.related_channel_id)
                            .addEntry(null, "se_objectShortName", bean.name)
                            .addParam("clickTabName", "点击地方号"));
                }
            }
        };

        moreLayout.setOnClickListener(l);

        item1Layout = itemView.findViewById(R.id.item1);
        item2Layout = itemView.findViewById(R.id.item2);
        item3Layout = itemView.findViewById(R.id.item3);
        item4Layout = itemView.findViewById(R.id.item4);

        item1Layout.setOnClickListener(l);
        item2Layout.setOnClickListener(l);
        item3Layout.setOnClickListener(l);
        item4Layout.setOnClickListener(l);

        adjustItemWidth(itemView, R.id.view1);
        adjustItemWidth(itemView, R.id.view2);
        adjustItemWidth(itemView, R.id.view3);
    }

    /**
     * Expects parent's first child to be the ImageView and its second the TextView. Makes the slot
     * visible and tags it with item, so the click listener can open that entry's detail.
     */
    public static void bindItem(NewsLocalNumberBean item, ViewGroup parent, int maxLine) {
        ImageView img = (ImageView) parent.getChildAt(0);
        TextView text = (TextView) parent.getChildAt(1);
        GlideAppUtils.disPlay(img.getContext(), item.url, img, R.mipmap.news_item_news_localnumber_img_default);
        text.setText(item.name);
        text.setMinLines(maxLine);
        NewsCommonUtils.setVisibility(parent, View.VISIBLE);
        parent.setTag(R.id.NewsLocalNumberDetailActivity_ID, item);
    }

    /**
     * 跳转地方号详情
     */
    public static void openLocalNumberDetail(NewsLocalNumberBean item, Context context) {
        // Opens the entry's local_url and passes the whole bean as a parcelable extra.
        Bundle bundle = new Bundle();
        bundle.putParcelable("NewsLocalNumberDetailActivityKey", item);
        JumpUtils.activityJump(context, item.local_url, bundle);
    }

    private void adjustItemWidth(View parentView,  int itemId) {
        View view1 = parentView.findViewById(itemId);
        Resources res = view1.getContext().getResources();
        int dimension = (int) res.getDimension(R.dimen.news_item_news_localnumber_moreSpace);
        int textDimension = (int) res.getDimension(R.dimen.news_item_news_localnumber_more_textWidth);
        // Splits the width left after two side spaces and four text widths evenly across three
        // views; e.g. screen 1080, space 30, text 180 gives (1080 - 60 - 720) / 3 = 100 px each.
        int viewWidth = (int) ((screenWidth - dimension * 2 - textDimension * 4) / 3.0f);
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.width = viewWidth;
        view1.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(int position, NewsBean bean) {
        // Every slot starts hidden, so slots filled for an earlier, longer list do not stay
        // visible.
        NewsCommonUtils.setVisibility(item1Layout, View.GONE);
        NewsCommonUtils.setVisibility(item2Layout, View.GONE);
        NewsCommonUtils.setVisibility(item3Layout, View.GONE);
        NewsCommonUtils.setVisibility(item4Layout, View.GONE);

        List<NewsLocalNumberBean> item = bean.channel_children;
        // Caps at four slots; a null list counts as zero.
        int length = item == null ? 0 : item.size() > 4 ? 4 : item.size();

        // Cases fall through, so length n binds slots n down to 1; e.g. 3 items fill slots 3, 2
        // and 1 and leave slot 4 hidden.
        switch (length) {
            case 4:
                bindItem(item.get(3), item4Layout, 1);
            case 3:
                bindItem(item.get(2), item3Layout, 1);
            case 2:
                bindItem(item.get(1), item2Layout, 1);
            case 1:
                bindItem(item.get(0), item1Layout, 1);
                break;
            case 0:
                break;
        }

        //附着数据
        moreLayout.setTag(bean.channel_children);
        moreLayout.setTag(R.id.channel, bean.channel_name);

    }
}
