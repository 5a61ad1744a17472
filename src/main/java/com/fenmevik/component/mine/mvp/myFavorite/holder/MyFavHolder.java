/*
 * Fills one favourites list row from an IndexSinglePicNews. The annotations name the row layout
 * and the view id behind each public field. bindData then writes the title, thumbnail, browse
 * count and formatted time into those views. It also shows or hides the video badge according to
 * the entry's body type.
 */
package com.fenmevik.component.mine.mvp.myFavorite.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.myFavorite.entity.IndexSinglePicNews;
import com.fenmevik.component.mine.mvp.widget.slidemenu.SideSlipLayout;

import me.bzcoder.easyglide.EasyGlide;

@LayoutId("mine_item_recyclerview_activity_myfav_by_lanxi")
public class MyFavHolder extends CommonHolder<IndexSinglePicNews> {

    @ViewId("title")
    public AppCompatTextView            title;
    @ViewId("thumb")
    public AppCompatImageView           thumb;
    @ViewId("num")
    public AppCompatTextView            num;
    @ViewId("time")
    public AppCompatTextView            time;
    @ViewId("iv_video_icon")
    public ImageView                    iv_video_icon;
    @ViewId("sideSlipLayout")
    public SideSlipLayout sideSlipLayout;
    @ViewId("tvDel")
    public TextView tvDel;

    @Override
    public void bindData(IndexSinglePicNews bean) {

        title.setText(bean.getTitle());
        // The thumbnail is loaded through EasyGlide with the image view's own context, so the
        // holder needs no Activity reference.
        EasyGlide.loadImage(thumb.getContext(), bean.getImg(), thumb);
        // Concatenating with an empty string turns the long into decimal text; for example, 1523
        // shows as "1523", with no grouping or abbreviation.
        num.setText(bean.getBrowse() + "");
        time.setText(DateFormatUtils.getNewsDateIndex20190610(bean.getTime()));
        // Putting the constant first keeps a null body type from throwing. Both branches set
        // visibility because holders are reused by the list, and a row that last showed a video
        // would otherwise keep its badge.
        if ("video".equals(bean.getBodyType())) {
            iv_video_icon.setVisibility(View.VISIBLE);
        } else {
            iv_video_icon.setVisibility(View.GONE);
        }
    }


}
