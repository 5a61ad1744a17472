/*
 * Draws the banner overlay: a title row on top and, when there is more than one item, a row of
 * colored dots below. RollPagerView calls initView with the page count, then setCurrent on each
 * page change; setCurrent shows the title at that index and moves the focused dot.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livebanner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jude.rollviewpager.HintView;

import java.util.List;

public class LiveBannerRollViewPageHintView extends LinearLayout implements HintView {

    LiveBannerColorPointHintView pointView;
    TextView tv_title;
    List<NewsListEntity.BlockBean.ItemsBean> mDataBanner;

    /**
     * Holds the inflated hint layout; the field is named View as it stands, shadowing the type
     * name inside this class.
     */
    View View;

    public LiveBannerRollViewPageHintView(Context context, List<NewsListEntity.BlockBean.ItemsBean> dataBanner, int focusColor, int normalColor) {
        super(context);
        setOrientation(VERTICAL);
        View = LayoutInflater.from(context).inflate(R.layout.newstwo_rollpager_hint_view, null);
        mDataBanner = dataBanner;
        tv_title = (TextView) View.findViewById(R.id.tv_live_room_title);
        pointView = new LiveBannerColorPointHintView(context, focusColor, normalColor);
        // Shows the first title before any page change; an empty list leaves the title blank.
        if (mDataBanner.size() >= 1) {
            tv_title.setText(mDataBanner.get(0).getTitle());
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 20);//4个参数按顺序分别是左上右下
        layoutParams.gravity = Gravity.CENTER;

        pointView.setLayoutParams(layoutParams);


        addView(View);
        // dots are only shown when there is more than one banner
        if (dataBanner.size() > 1) {
            addView(pointView);
        }
    }

    /**
     * pointView is always created, even when it is not added for a single item, so forwarding
     * initView and setCurrent to it never meets a null.
     */
    @Override
    public void initView(int length, int gravity) {
        pointView.initView(length, gravity);
    }

    @Override
    public void setCurrent(int current) {
        tv_title.setText(mDataBanner.get(current).getTitle());
        pointView.setCurrent(current);
    }

}
