/*
 * Inflates a layout holding two looping MyViewPager banners, top and bottom, each with its own
 * delete button. Pressing a delete button stops that pager's loop and hides both the pager and the
 * button. notifyTopData and notifyBottomData swap in a new list, rewind to the first page and
 * switch looping on only when there are at least two items. onMeasure caps the frame's height at
 * 32/9 of its width.
 */
package com.pribevan.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.R;
import com.pribevan.view.MyViewPager;

import java.util.List;

public class HomeFloatView extends FrameLayout {
    public MyViewPager vp_bottom;
    public MyViewPager vp_top;
    ImageView img_bottomDel;
    ImageView img_topDel;

    public HomeFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The loop flag here only shows or hides the delete button; looping itself is set in initView
     * and the notify methods.
     */
    public void initBottomVp(PagerAdapter pagerAdapter, boolean loop) {
        vp_bottom.setAdapter(pagerAdapter);
        setBottomDel(loop ? VISIBLE : GONE);
    }

    public void initTopVp(PagerAdapter pagerAdapter, boolean loop) {
        vp_top.setAdapter(pagerAdapter);
        setTopDel(loop ? VISIBLE : GONE);
    }

    public void initView(Context context) {
        // attachToRoot true makes the inflated views children of this frame, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_home_float, this,true);
        vp_top = this.findViewById(R.id.vp_top);
        vp_bottom = this.findViewById(R.id.vp_bottom);
        vp_top.setCanLoop(true);
        vp_bottom.setCanLoop(true);
        img_topDel = this.findViewById(R.id.img_topDel);
        img_bottomDel = this.findViewById(R.id.img_bottomDel);
        // One listener serves both delete buttons and branches on the clicked view's id.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.img_topDel) {
                    vp_top.stopLoop();
                    vp_top.setVisibility(GONE);
                    img_topDel.setVisibility(GONE);
                }
                if (id == R.id.img_bottomDel) {
                    vp_bottom.stopLoop();
                    vp_bottom.setVisibility(GONE);
                    img_bottomDel.setVisibility(GONE);
                }
            }
        };
        img_topDel.setOnClickListener(listener);
        img_bottomDel.setOnClickListener(listener);
    }
    /**
     * setData runs before setAdapter so the pager binds to the new list; setCurrentPos and
     * setCurrentItem(0, false) rewind without animation. A null, empty or one-item list turns
     * looping off; three items, for example, turn it on and call startLoop.
     */
    public <T> void notifyBottomData(BasePagerAdapter<T> pagerAdapter, List<T> newList) {
        pagerAdapter.setData(newList);
        vp_bottom.setAdapter(pagerAdapter);
        vp_bottom.setCurrentPos(0);
        vp_bottom.setCurrentItem(0,false);
        if (newList == null || newList.size() == 0  || newList.size() == 1) {
            vp_bottom.setCanLoop(false);
            vp_bottom.stopLoop();
        } else {
            vp_bottom.setCanLoop(true);
            vp_bottom.startLoop();
        }
    }

    /**
     * Same steps as notifyBottomData, applied to the top pager.
     */
    public <T> void notifyTopData(BasePagerAdapter<T> pagerAdapter, List<T> list) {
        pagerAdapter.setData(list);
        vp_top.setAdapter(pagerAdapter);
        vp_top.setCurrentPos(0);
        vp_top.setCurrentItem(0,false);
        if (list == null || list.size() == 0  || list.size() == 1) {
            vp_top.setCanLoop(false);
            vp_top.stopLoop();
        } else {
            vp_top.setCanLoop(true);
            vp_top.startLoop();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // For width 900 the cap is 900 / 9 * 32 = 3200; a measured height of 4000 becomes 3200,
        // while 2000 stays as it is.
        float valueHeight = width * 1f / 9 * 32;
        height = valueHeight < height || height < 0 ? (int) (valueHeight) : height;
        //重置heightMeasureSpec
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setBottomDel(int visibility) {
        img_bottomDel.setVisibility(visibility);
    }

    public void setTopDel(int visibility) {
        img_topDel.setVisibility(visibility);
    }

    public void showBottomDel(boolean visible) {
        setBottomDel(visible ? VISIBLE : GONE);
    }

    public void showTopDel(boolean visible) {
        setTopDel(visible ? VISIBLE : GONE);
    }
}
