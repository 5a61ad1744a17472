/*
 * Supplies the four fixed cells of the share grid (WeChat, WeChat Moments, QQ and the complaint
 * entry), each an icon and a label chosen only by position. A cell is inflated once and reused
 * through a ViewHolder kept as the view's tag. The positions here must match the ones the click
 * listener in ShareUtils maps to platforms, so reordering one without the other sends a tap to the
 * wrong target.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;

public class ShareDialogAdapter extends BaseAdapter {
    /**
     * Holds the holder of the cell bound most recently; it is reassigned on every getView call, so
     * it only has meaning inside one call.
     */
    private ViewHolder mHolder;
    private Context mContext;

    public ShareDialogAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout params on the item layout's root are not
            // applied by the grid.
            convertView = inflater.inflate(R.layout.public_share_list_item, null);
            mHolder = new ViewHolder();
            mHolder.shareIcon = (ImageView) convertView
                    .findViewById(R.id.iv_share_icon);
            mHolder.shareName = (TextView) convertView
                    .findViewById(R.id.tv_share_name);
            // Keeping the holder as the tag lets a recycled cell skip the findViewById lookups.
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Icon and label are set on every bind, new or recycled cell, and the position alone
        // decides which entry it shows.
        if (position == 0) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_wechat);
            mHolder.shareName.setText("微信");
        } else if (position == 1) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_wechatmoments);
            mHolder.shareName.setText("微信朋友圈");
        } else if (position == 2) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_qq);
            mHolder.shareName.setText("QQ");
        } else if(position == 3) {
            mHolder.shareIcon.setImageResource(R.drawable.public_share_complain);
            mHolder.shareName.setText("我要投诉");
        }
        return convertView;
    }

    /**
     * 分享列表项的视图对象
     *
     */
    private class ViewHolder {
        ImageView shareIcon;
        TextView shareName;
    }

    @Override
    public int getCount() {
        // Fixed at four to match the branches in getView; any higher position would get a cell
        // whose icon and label are never set here.
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // No item objects are exposed; the tapped entry is identified by its position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so a click listener's id argument carries the same value as
        // its position.
        return position;
    }
}
