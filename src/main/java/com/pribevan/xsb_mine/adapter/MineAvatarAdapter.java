/*
 * Shows avatars in a three-column grid and tracks one selected avatar. Each cell is sized to a
 * third of the usable screen width and aligned left, center or right by its column. A tap moves
 * the selection flag from the previous avatar to the tapped one, redraws, and then reports the tap
 * to the listener. Callers fill the list by adding to the list that getAvatars returns.
 */
package com.pribevan.xsb_mine.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.Avatar;
import com.pribevan.xsb_mine.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MineAvatarAdapter extends RecyclerView.Adapter<EmptyViewHolder> implements View.OnClickListener {
    private Context context;
    private int itemLayoutRes;
    private int itemWidth;
    private List<Avatar> avatars;

    private Avatar selectedAvatar;
    private OnAvatarClickListener avatarClickListener;

    public MineAvatarAdapter(Context context, int itemLayoutRes, OnAvatarClickListener avatarClickListener) {
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
        this.avatarClickListener = avatarClickListener;

        // Cell width is the screen width minus two 19 dp side margins, divided by three. Example:
        // on a 1080 px screen where 19 dp is 57 px, (1080 - 114) / 3 = 322 px; integer division
        // drops any remainder.
        itemWidth = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 19) * 2) / 3;
    }

    @Override
    public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayoutRes, parent, false);
        EmptyViewHolder viewHolder = new EmptyViewHolder(view);
        return viewHolder;
    }

    /**
     * 获取列表数
     */
    @Override
    public int getItemCount() {
        return avatars == null ? 0 : avatars.size();
    }

    /**
     * Creates the list on first call so callers can add to the returned list directly; as with any
     * RecyclerView data change, a notify call is needed before new items show.
     */
    public List<Avatar> getAvatars() {
        if (avatars == null) {
            avatars = new ArrayList<>();
        }
        return avatars;
    }

    /**
     * 处理数据
     */
    @Override
    public void onBindViewHolder(final EmptyViewHolder holder, final int position) {
        Avatar item = avatars.get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.iv_avatar);
        GlideImageLoader.loadCircleImage(context, item.image_url, imageView);
        // The avatar and its position are stored as tags so the single shared onClick can tell
        // which cell was tapped.
        imageView.setTag(R.id.xsb_view_tag_item, item);
        imageView.setTag(R.id.xsb_view_tag_item_position, position);
        imageView.setOnClickListener(this);

        LinearLayout ll = holder.itemView.findViewById(R.id.ll_avatar);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // The column comes from the position: 0 is left, 1 is center, 2 is right. For example,
        // position 7 gives 7 % 3 = 1, so it is centered.
        switch (position % 3) {
            case 0:
                ll.setGravity(Gravity.LEFT);
                break;
            case 1:
                ll.setGravity(Gravity.CENTER);
                break;
            case 2:
                ll.setGravity(Gravity.RIGHT);
                break;
        }
        params.width = itemWidth;
        ll.setLayoutParams(params);

        View v_border = holder.itemView.findViewById(R.id.v_border);
        // The border's selected state mirrors the bean's selected flag, which onClick clears on
        // the old avatar and sets on the new one.
        v_border.setSelected(item.selected);
    }

    public void setSelectedAvatar(Avatar avatar) {
        this.selectedAvatar = avatar;
    }

    public Avatar getSelectedAvatar() {
        return selectedAvatar;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_avatar) {
            Avatar avatar = (Avatar) v.getTag(R.id.xsb_view_tag_item);
            // Tapping the avatar that is already selected skips the redraw but still calls the
            // listener.
            if (selectedAvatar != avatar) {
                if (selectedAvatar != null) {
                    selectedAvatar.selected = false;
                }
                selectedAvatar = avatar;
                selectedAvatar.selected = true;
                notifyDataSetChanged();
            }
            if (avatarClickListener != null) {
                avatarClickListener.onAvatarClick(avatar, (int) v.getTag(R.id.xsb_view_tag_item_position));
            }
        }
    }

    public interface OnAvatarClickListener {
        void onAvatarClick(Avatar avatar, int pos);
    }
}
