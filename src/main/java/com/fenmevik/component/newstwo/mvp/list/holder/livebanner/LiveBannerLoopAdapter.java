/*
 * Feeds banner pages to a RollPagerView. LoopPagerAdapter handles the looping, while this class
 * reports the real item count and builds each page from the item at a given index.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livebanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class LiveBannerLoopAdapter extends LoopPagerAdapter {
    private List<NewsListEntity.BlockBean.ItemsBean> adsList;

    public LiveBannerLoopAdapter(RollPagerView view, List<NewsListEntity.BlockBean.ItemsBean> adsList) {
        super(view);
        this.adsList = adsList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_rpv);
        EasyGlide.loadImage(container.getContext(), adsList.get(position).getThumb(), imageView);
        return view;
    }

    @Override
    public int getRealCount() {
        return adsList.size();
    }
}
