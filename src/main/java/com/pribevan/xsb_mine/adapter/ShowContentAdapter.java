/*
 * Shows ContentItem entries as an icon above a title, with the icon either loaded from a URL by
 * Glide or taken from a drawable resource, capped at 32dp. getItemViewType returns each item's
 * viewType, whose values here are the two layout ids. setViewData checks that type to fill a
 * notification badge on the TONGZHI layout. addItem and insertItem change the list without
 * notifying the adapter.
 */
package com.pribevan.xsb_mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.utils.DensityUtil;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.utils.CommonUtils;

import java.util.List;
import java.util.Objects;

public class ShowContentAdapter extends BaseRecyclerAdapter<ShowContentAdapter.ContentItem, BaseRecycleViewHolder> {
    /**
     * The layout ids double as view-type values.
     */
    public static final int ITEM_LAYOUT = R.layout.xsb_mine_item_show_content_item_layout;
    public static final int TONGZHI_LAYOUT = R.layout.xsb_mine_item_show_content_item_tongzhi_layout;


    /**
     * Exposes the inherited item click listener.
     */
    public OnItemClickListener<ContentItem> getOnItemClickListener2() {
        return onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item and defaults to ITEM_LAYOUT.
        return getData().get(position).viewType;
    }

    /**
     * A mutable cell model. Either iconRes or imageUrl supplies the icon, and dotVisible and
     * notifyCount drive the badge.
     */
    public static class ContentItem {
        public int id;
        public int iconRes;
        public String title;
        public String desc;
        public String imageUrl;
        public int viewType = ITEM_LAYOUT;
        /**
         * selected takes part in equality but is not read by setViewData.
         */
        public boolean selected;
        /**
         * dotVisible and notifyCount are left out of equals and hashCode, so two items that differ
         * only in badge state compare equal.
         */
        public boolean dotVisible;
        public int notifyCount;

        public ContentItem(int id, int iconRes, String title, String desc) {
            this.id = id;
            this.iconRes = iconRes;
            this.title = title;
            this.desc = desc;
        }

        /**
         * An item built this way keeps iconRes 0.
         */
        public ContentItem(int id, String imageUrl, String title, String desc) {
            this.id = id;
            this.imageUrl = imageUrl;
            this.title = title;
            this.desc = desc;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ContentItem.class != o.getClass()) return false;
            ContentItem that = (ContentItem) o;
            return id == that.id &&
                    iconRes == that.iconRes &&
                    viewType == that.viewType &&
                    selected == that.selected &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(desc, that.desc) &&
                    Objects.equals(imageUrl, that.imageUrl);
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields that equals compares.
            return Objects.hash(id, iconRes, title, viewType, desc, selected, imageUrl);
        }
    }


    /**
     * Layout 0 is passed because each item's viewType carries its layout id.
     */
    public ShowContentAdapter(List<ContentItem> datas) {
        super(datas, 0);
    }

    // Title cut to its first 4 characters followed by "..."
    private String getShortTitle(ContentItem item) {
        return !TextUtils.isEmpty(item.title) ? item.title.length() > 4 ? item.title.substring(0, 4) + "..." : item.title : "";
    }

    /**
     * Appends without notifying and returns this for chaining; a list already on screen needs a
     * refresh call afterwards.
     */
    public ShowContentAdapter addItem(ContentItem item) {
        getData().add(item);
        return this;
    }

    /**
     * Inserts at index without notifying, so the same refresh rule as addItem applies.
     */
    public ShowContentAdapter insertItem(ContentItem item, int index) {
        getData().add(index, item);
        return this;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, ContentItem bean, int position) {
        RoundTextView rtvContentName = holder.getView(R.id.rtv_ContentName);
        rtvContentName.setText(TextUtils.isEmpty(bean.title)? "": bean.title);
        if (!TextUtils.isEmpty(bean.imageUrl)) {
            // The tag uses the view's own id as its key and holds the URL of the load in flight.
            rtvContentName.setTag(R.id.rtv_ContentName, bean.imageUrl);
            Glide.with(rtvContentName.getContext())
                    .asDrawable()
                    .override(96,96)
                    .error(R.mipmap.xsb_mine_article_link)
                    .load(bean.imageUrl)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The callback may arrive after the holder is rebound, so the icon is
                            // set only while the view is still bound to this URL.
                            if (bean.imageUrl.equals(rtvContentName.getTag(R.id.rtv_ContentName))) {
                                applyIconDrawable(resource, rtvContentName);
                            }
                        }

                        // Left empty, so the drawable already applied stays on the view when Glide
                        // clears the request.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // Clearing the tag makes any pending remote load from an earlier binding fail the URL
            // check, so it cannot replace this resource icon.
            rtvContentName.setTag(R.id.rtv_ContentName, null);
            applyIconDrawable(ResourcesCompat.getDrawable(holder.itemView.getContext().getResources(), bean.iconRes, null), rtvContentName);
        }
        if (holder.getItemViewType() == TONGZHI_LAYOUT) {
            // The badge frame shows when dotVisible is set or the count is positive.
            CommonUtils.setVisibility(holder.getView(R.id.fl_notify_point), bean.dotVisible || bean.notifyCount > 0 ? View.VISIBLE : View.GONE);
            TextView tvNotifyPoint = holder.getView(R.id.tv_notify_point);
            // Counts above 99 read "99+", and 0 gives empty text so only the dot shows. Example: 7
            // shows "7" and 150 shows "99+".
            tvNotifyPoint.setText(bean.notifyCount > 99 ? "99+" : (bean.notifyCount == 0 ? "" : String.valueOf(bean.notifyCount)));
        }

    }

    /**
     * Width and height are each capped at 32dp separately, so aspect ratio is kept only when both
     * fit or both exceed the cap. Example at density 2: the cap is 64px, so a 96x96 drawable gets
     * 64x64 bounds and a 40x40 one keeps 40x40. A null drawable leaves the existing icon.
     */
    public void applyIconDrawable(Drawable resource, TextView view) {
        if (resource != null) {
            int defaultW = DensityUtil.dip2px(XSBCoreApplication.getInstance(), 32.0F);
            int intrinsicWidth = resource.getMinimumWidth();
            int intrinsicHeight = resource.getMinimumHeight();
            resource.setBounds(0, 0, Math.min(defaultW, intrinsicWidth), Math.min(defaultW, intrinsicHeight));
            view.setCompoundDrawables(null, resource, null, null);
        }

    }
}
