/*
 * Shows a row of label images above a ViewPager2 whose pages list up to three titles for each
 * label, and keeps the selected label and the current page in step. The pager appears to loop: its
 * adapter reports 1000 pages per label and maps each page back with position modulo the label
 * count, and bindData starts at labelLength * 100 so the user can swipe both ways. A page change
 * swaps the old and new label between their unselected and selected pictures. A tap on another
 * label moves the pager, and a tap on the selected label opens its link. A tap on a title goes to
 * the outer itemClickListener with the NewsBean stored in that title's tag.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsBeanLabelBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.common.glide.GlideRequest;

import java.util.List;

public class NewsLabelViewHolder extends NewsBeanViewHolder {
    /**
     * Index in labelLayout of the label drawn with its selected picture; bindData resets it to 0
     * and only onPageSelected changes it.
     */
    int selectedIndex;

    LinearLayout labelLayout;
    ViewPager2 contentPager;

    /**
     * Adapter of contentPager; bindData hands it the same label list that builds the label row.
     */
    VpContentAdapter contentAdapter;

    public NewsLabelViewHolder(View itemView, int source) {
        super(itemView, source);
        labelLayout = itemView.findViewById(R.id.ll_label);
        contentPager = itemView.findViewById(R.id.vp_content);
        contentAdapter = new VpContentAdapter();
        contentPager.setAdapter(contentAdapter);

        contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Maps the looping page back to a label, e.g. with 3 labels page 302 gives 2. The old
            // label is reset before the new one is set, so when the same index is selected again
            // the later pic_selected load wins. Each label view must carry its NewsBeanLabelBean
            // under news_list_imgLabelBean, which bindData sets.
            @Override
            public void onPageSelected(int position) {
                //更新LabelLayout选中状态
                int i = position % labelLayout.getChildCount();
                if (i < labelLayout.getChildCount()) {
                    //上一个选中
                    ImageView imageView2 = (ImageView) labelLayout.getChildAt(selectedIndex);
                    NewsBeanLabelBean newsBeanLabelBean2 = (NewsBeanLabelBean) imageView2.getTag(R.id.news_list_imgLabelBean);
                    loadLabelImage(imageView2, newsBeanLabelBean2.pic_unselected);
                    //本次选中
                    ImageView imageView = (ImageView) labelLayout.getChildAt(i);
                    NewsBeanLabelBean newsBeanLabelBean = (NewsBeanLabelBean) imageView.getTag(R.id.news_list_imgLabelBean);
                    loadLabelImage(imageView, newsBeanLabelBean.pic_selected);
                    selectedIndex = i;
                }
            }
        });

        // Tapping the selected label opens its link, and ClickTracker drops a quick second tap.
        // Tapping another label jumps to its page in the block that starts at childCount * 100,
        // whatever page is showing; e.g. with 3 labels, label 2 goes to page 302, and
        // onPageSelected then updates the pictures.
        labelClickListener = v -> {
            if (labelLayout.indexOfChild(v)==selectedIndex){
                //重复点击
                if (ClickTracker.isDoubleClick()) return;
                NewsBeanLabelBean tag = (NewsBeanLabelBean) v.getTag(R.id.news_list_imgLabelBean);
                //执行跳转
                JumpUtils.activityJump(v.getContext(), tag.link);
            }else {
                //非重复点击，切换到对应页
                contentPager.setCurrentItem(labelLayout.indexOfChild(v) + labelLayout.getChildCount() * 100);
            }

        };


        // Field initializers run before the constructor body, so the "= 0" on imgRadius does not
        // undo this value; loadLabelImage rounds corners only when it is above zero.
        imgRadius = (int) itemView.getResources().getDimension(R.dimen.news_label_img_radius);
    }

    View.OnClickListener labelClickListener;
    OnItemClickListener itemClickListener;

    int imgRadius = 0;

    /**
     * Stores the listener that title taps in the inner ViewHolder read, and returns this holder
     * for chaining.
     */
    public NewsBeanViewHolder setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public void bindData(int position, NewsBean news) {
        // The label views are rebuilt because the holder is reused for other news items. Label 0
        // is drawn selected in the loop below, so the row matches selectedIndex even without a
        // page callback.
        selectedIndex = 0;
        labelLayout.removeAllViews();
        // A null label_list counts as zero labels.
        int labelLength = news.label_list == null ? 0 : news.label_list.size();

        int max = 0;
        for (int i = 0; i < labelLength; i++) {
            NewsBeanLabelBean labelBean = news.label_list.get(i);
            //重新生成 labels
            ImageView labelImgItem = (ImageView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.news_item_news_list_news_label_img_layout, labelLayout, false);
            labelImgItem.setTag(R.id.news_list_imgLabelBean, labelBean);
            loadLabelImage(labelImgItem, i == 0 ? labelBean.pic_selected : labelBean.pic_unselected);
            labelImgItem.setOnClickListener(labelClickListener);
            labelLayout.addView(labelImgItem);

            //计算最多条目的内容数量
            if (labelBean.content_list != null && max <= labelBean.content_list.size()) {
                max = labelBean.content_list.size();
            }
        }
        //更新pager数据
        contentAdapter.setData(news.label_list);
        // Keeps the pages of all labels around the current one alive; adding 1 keeps the limit at
        // 1 or more, as ViewPager2 requires, even with no labels.
        contentPager.setOffscreenPageLimit(labelLength+1);
        // Jumps without animation to a page of label 0 deep in the looping range, e.g. 3 labels
        // give page 300 of 3000, which leaves room to swipe back.
        contentPager.setCurrentItem(labelLength * 100,false);
    }

    /**
     * Loads url with a line-colour placeholder and error image. With a positive imgRadius the
     * image is centre-cropped first and then given rounded corners, so the rounding applies to the
     * cropped area.
     */
    public void loadLabelImage(ImageView labelImgItem, String url) {
        GlideRequest<Drawable> error = GlideApp.with(labelImgItem)
                .load(url)
                .error(R.color.color_img_bg_line)
                .placeholder(R.color.color_img_bg_line);
        if (imgRadius > 0) {
            error.apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(imgRadius))).into(labelImgItem);
        } else {
            error.into(labelImgItem);
        }
    }

    /**
     * Pager adapter over the label list; its only state is items, and every page reads items
     * modulo its size.
     */
    public class VpContentAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<NewsBeanLabelBean> items;

        @Override
        public int getItemCount() {
            // Reports 1000 pages per label so the pager can scroll far in either direction; empty
            // or null items give no pages.
            return items == null ? 0 : items.size() * 1000;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item_news_list_news_label_vp_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Pages a label count apart repeat the same label, e.g. with 3 labels pages 1, 4 and
            // 301 all show label 1.
            NewsBeanLabelBean newsBeanLabelBean = items.get(position % items.size());
            int contentSize = newsBeanLabelBean.content_list == null ? 0 : newsBeanLabelBean.content_list.size();
            // Fills the first min(size, 3) titles and hides the rest. Each shown title carries its
            // content item as the plain tag that the click listener reads. Hidden titles keep text
            // from an earlier bind but stay GONE.
            switch (contentSize) {
                case 0:
                    NewsCommonUtils.setVisibility(holder.titleOne, View.GONE);
                    NewsCommonUtils.setVisibility(holder.titleTwo, View.GONE);
                    NewsCommonUtils.setVisibility(holder.titleThree, View.GONE);
                    break;
                case 1:
                    holder.titleOne.setText(newsBeanLabelBean.content_list.get(0).list_title);
                    holder.titleOne.setTag(newsBeanLabelBean.content_list.get(0));
                    NewsCommonUtils.setVisibility(holder.titleOne, View.VISIBLE);
                    NewsCommonUtils.setVisibility(holder.titleTwo, View.GONE);
                    NewsCommonUtils.setVisibility(holder.titleThree, View.GONE);
                    break;
                case 2:
                    holder.titleOne.setText(newsBeanLabelBean.content_list.get(0).list_title);
                    holder.titleOne.setTag(newsBeanLabelBean.content_list.get(0));
                    holder.titleTwo.setText(newsBeanLabelBean.content_list.get(1).list_title);
                    holder.titleTwo.setTag(newsBeanLabelBean.content_list.get(1));
                    NewsCommonUtils.setVisibility(holder.titleOne, View.VISIBLE);
                    NewsCommonUtils.setVisibility(holder.titleTwo, View.VISIBLE);
                    NewsCommonUtils.setVisibility(holder.titleThree, View.GONE);
                    break;
                default:
                    holder.titleOne.setText(newsBeanLabelBean.content_list.get(0).list_title);
                    holder.titleOne.setTag(newsBeanLabelBean.content_list.get(0));
                    holder.titleTwo.setText(newsBeanLabelBean.content_list.get(1).list_title);
                    holder.titleTwo.setTag(newsBeanLabelBean.content_list.get(1));
                    holder.titleThree.setText(newsBeanLabelBean.content_list.get(2).list_title);
                    holder.titleThree.setTag(newsBeanLabelBean.content_list.get(2));
                    NewsCommonUtils.setVisibility(holder.titleOne, View.VISIBLE);
                    NewsCommonUtils.setVisibility(holder.titleTwo, View.VISIBLE);
                    NewsCommonUtils.setVisibility(holder.titleThree, View.VISIBLE);
                    break;
            }

        }

        public void setData(List<NewsBeanLabelBean> labelBeans) {
            items = labelBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * Inner class, so the title listener reads the outer holder's itemClickListener when a tap
     * happens, not when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleOne, titleTwo, titleThree;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleOne = itemView.findViewById(R.id.rtv_one);
            titleTwo = itemView.findViewById(R.id.rtv_two);
            titleThree = itemView.findViewById(R.id.rtv_three);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only titles whose tag is a NewsBean are forwarded. The bean is marked
                    // isUseSelfChannelId before the callback, and the position passed is this
                    // page's looping position, not the label index.
                    if (v.getTag() instanceof NewsBean) {
                        if (itemClickListener != null) {
                            NewsBean newsBean = (NewsBean) v.getTag();
                            newsBean.isUseSelfChannelId=true;
                            itemClickListener.onItemClick(v, newsBean, getAdapterPosition());
                        }
                    }
                }
            };

            titleOne.setOnClickListener(listener);
            titleTwo.setOnClickListener(listener);
            titleThree.setOnClickListener(listener);
        }
    }
}
