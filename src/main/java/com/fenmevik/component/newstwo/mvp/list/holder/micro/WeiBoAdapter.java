/*
 * Supplies BulletinView with one row per block item. getView takes a root view for the bulletin
 * item layout from the base adapter. It then fills the describe text with the item title, and the
 * time text with a start-time label followed by the formatted create_at value.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

public class WeiBoAdapter extends BulletinAdapter<NewsListEntity.BlockBean.SubblockBean.ItemsBean>
{
    public WeiBoAdapter(Context context, List<NewsListEntity.BlockBean.SubblockBean.ItemsBean> data)
    {
        super(context, data);
    }

    @Override
    public View getView(int position)
    {
        View itemView = getRootView(R.layout.newstwo_item_bulletin_micro_news);
        TextView title = (TextView) itemView.findViewById(R.id.describe);
        TextView time = (TextView) itemView.findViewById(R.id.time);
        // position must be a valid index into mData, which holds the items this row is built from.
        NewsListEntity.BlockBean.SubblockBean.ItemsBean stickBean = mData.get(position);
        title.setText(stickBean.getTitle());
        time.setText("开始时间："+ DateFormatUtils.getNewsDateIndex20190610(stickBean.getCreate_at()));
        return itemView;
    }

}
