/*
 * Backs a grid of picked media where a null entry at the end acts as the "add" cell. insertItem
 * and removeItem keep the list within maxCount entries, adding or dropping that null so one add
 * cell shows only while there is room. setViewData loads each square thumbnail at itemSize, draws
 * the picker icon on a trailing null, and formats video length as mm:ss. Long presses report the
 * position stored as a view tag.
 */
package com.pribevan.xsb_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MediaBean;
import com.pribevan.xsb_mine.utils.GlideImageLoader;

public class MediaAdapter extends BaseRecyclerAdapter<MediaBean, BaseRecycleViewHolder> implements View.OnLongClickListener {
    /**
     * Side length in pixels of each square cell, used both for the item layout params and for the
     * image load size.
     */
    private int itemSize;
    private Context context;
    /**
     * Cap on the total entry count, add cell included. With maxCount 9, nine photos leave no room
     * for the add cell.
     */
    private int maxCount;
    private OnPhotoLongClickListener listener;
    /**
     * Only stored and returned here, for callers to share.
     */
    private RecyclerView.ViewHolder currentHolder;

    public MediaAdapter(Context context, int itemLayId, int itemSize, int maxCount,
                        OnItemClickListener<MediaBean> onItemClickListener,
                        OnPhotoLongClickListener listener) {
        super(itemLayId);
        this.context = context;
        this.itemSize = itemSize;
        this.maxCount = maxCount;
        this.onItemClickListener = onItemClickListener;
        this.listener = listener;
    }

    public MediaBean removeItem(int index) {
        MediaBean obj = getData().remove(index);
        notifyItemRemoved(index);
        // The whole range is rebound so that each row's position tag and add-cell check match its
        // new index.
        notifyItemRangeChanged(0, getItemCount());
        // 删除后，判断集合是否已满，
        int count = getItemCount();
        // && binds tighter than ||, so an add cell is appended when the list is empty, or when it
        // is below maxCount and its last entry is a real item. Example with maxCount 9: removing
        // one of nine photos leaves eight, and a null is appended.
        if (count == 0 || count < maxCount && (getData().get(count - 1) != null)) {
            //加添
            insertItem(count, null);
        }
        return obj;
    }

    /**
     * Leaves only the add cell.
     */
    public void clearItems() {
        getData().clear();
        getData().add(null);
        notifyDataSetChanged();
    }

    /**
     * Reorders one entry and notifies only the move; maxCount and the add cell are not rechecked.
     */
    public void moveItem(int fromPosition, int toPosition) {
        MediaBean obj = getData().remove(fromPosition);
        getData().add(toPosition, obj);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void insertItem(int index, MediaBean item) {
        getData().add(index, item);
        notifyItemInserted(index);
        int count = getItemCount();
        notifyItemRangeChanged(index, count - index);
        //加添，判断集合是否已满，
        if (getItemCount() > maxCount && getData().get(getItemCount() - 1) == null) {
            removeItem(getItemCount() - 1);
        }
    }

    public void setCurrentHolder(RecyclerView.ViewHolder currentHolder) {
        this.currentHolder = currentHolder;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, MediaBean bean, int position) {
        // onLongClick reads this tag to report the index.
        holder.itemView.setTag(R.id.xsb_view_tag_item_position, position);
        holder.itemView.setOnLongClickListener(this);
        ImageView imageView = holder.getView(R.id.iv_photo);
        // A null in the last position is the add cell: it gets no placeholder color, and the
        // picker icon is drawn as its background. A null anywhere else gets the ordinary
        // placeholder.
        GlideImageLoader.loadImageWithPlaceholder(context, bean == null ? null : bean.getFile(), itemSize, itemSize, imageView,
                (position == (getItemCount() - 1) && (bean == null)) ? 0 :
                R.color.color_img_bg_line);
        imageView.setBackgroundResource((position == (getItemCount() - 1) && (bean == null)) ? R.mipmap.newsinformantspage_item_imagepicker_default : 0);
        TextView tvDuration = holder.getView(R.id.tv_duration);
        if (null !=  bean &&  bean.getType()==MediaBean.Type.Video) {
            // getDuration is in milliseconds. Example: 75000 gives 1 minute and 15 seconds, shown
            // as "01:15". Minutes are not wrapped into hours, so 3725000 shows "62:05".
            int second = (int) ( bean.getDuration() / 1000 % 60);
            int minute = (int) (bean.getDuration() / 1000 / 60);
            tvDuration.setText(String.format("%s:%s", minute < 10 ? "0" + minute : String.valueOf(minute), second < 10 ? "0" + second : String.valueOf(second)));
            tvDuration.setVisibility(View.VISIBLE);
        }else{
            tvDuration.setVisibility(View.GONE);
        }
    }

    public RecyclerView.ViewHolder getCurrentHolder() {
        return currentHolder;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public boolean onLongClick(View v) {
        int id = v.getId();
        // Only a view with the fl_photo id reports the press. true is returned either way, so the
        // long press is always consumed.
        if (id == R.id.fl_photo && listener != null) {
            listener.onPhotoLongClick((int) v.getTag(R.id.xsb_view_tag_item_position));
        }
        return true;
    }


    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecycleViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Replaces the inflated params so every cell is exactly itemSize by itemSize.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
        return holder;
    }


    public interface OnPhotoLongClickListener {
        void onPhotoLongClick(int position);
    }
}
