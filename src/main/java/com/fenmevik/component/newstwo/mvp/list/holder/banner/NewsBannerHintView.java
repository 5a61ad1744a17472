/*
 * Banner indicator that stacks an inflated title row above a dot strip and keeps both in step with
 * the pager. initView sizes the dots, and setCurrent shows the current item's title and moves the
 * focused dot. The first item's title is set up front so text shows before any page change. Dots
 * are added only for two or more items, though both calls still forward to the dot view.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jude.rollviewpager.HintView;

import java.util.List;

public class NewsBannerHintView extends LinearLayout implements HintView {

    List<NewsListEntity.BlockBean.ItemsBean> mDataBanner;
    BannerColorPointHintView pointView;
    LinearLayout View;
    TextView tv_title;

    public NewsBannerHintView(Context context, List<NewsListEntity.BlockBean.ItemsBean> mDataBanner, int focusColor, int normalColor) {
        super(context);
        setOrientation(VERTICAL);

        View = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.newstwo_rollpager_hint_view, null);

        this.mDataBanner = mDataBanner;

        tv_title = (TextView) View.findViewById(R.id.tv_live_room_title);

        pointView = new BannerColorPointHintView(context, focusColor, normalColor);

        if (this.mDataBanner.size() >= 1) {
            tv_title.setText(this.mDataBanner.get(0).getTitle());
        }

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        params.gravity = Gravity.CENTER;
        pointView.setLayoutParams(params);

        this.addView(View);
        if(mDataBanner.size() >1){
            View.addView(pointView);
        }

    }

    @Override
    public void initView(int length, int gravity) {
        pointView.initView(length, gravity);
    }

    @Override
    public void setCurrent(int current) {
        // current indexes the same list the adapter pages through, so it must stay below
        // mDataBanner's size.
        tv_title.setText(mDataBanner.get(current).getTitle());
        pointView.setCurrent(current);
    }


}
