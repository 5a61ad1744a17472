/*
 * A generic ViewPager adapter that builds each page in one of two ways. With a layout id, it
 * inflates that layout and calls initViewData; with none, it asks initViewAndBind for a view. In
 * looping mode the count is inflated, and instantiateItem maps each pager position back onto the
 * list with a modulo. Each page view is added to and removed from the container directly, and the
 * view itself serves as the page key.
 */
package com.pribevan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 描述：基础适配器
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    protected List<T> data;
    private int layoutId;
    //是否循环
    boolean isLooper;

    public BasePagerAdapter(List<T> data, int id) {
        this.data = data;
        this.layoutId = id;
    }

    public BasePagerAdapter(List<T> data) {
        this(data, 0);
    }

    public BasePagerAdapter<T> setLooper(boolean isLooper) {
        this.isLooper = isLooper;
        return this;
    }

    /**
     * Leaves data null, so setData must be called before any page can be created.
     */
    public BasePagerAdapter(boolean isLooper) {
        this(null);
        this.isLooper = isLooper;
    }

    @Override
    public int getCount() {
        if (isLooper){
            // For example, with 3 items the count is 1000000, and position 7 shows item 7 % 3 = 1.
            int dataSize = data == null ? 0 : data.size();
            //循环时单个元素不循环，多个元素返回一个很大的数
            return (dataSize == 0 ? 0 : (dataSize==1?1:1000000));
        } else {
            return data == null ? 0 : data.size();
        }

    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == o;
    }

    protected View initViewAndBind(T t, int position) {
        return null;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        // The modulo needs a non-empty list. getCount returns 0 for a null or empty list, so no
        // page is requested then.
        int position1 = position % data.size();
        T t = data.get(position1);
        View view;
        if (layoutId != 0) {
            // Inflated with no parent, so the root's layout params are not resolved against the
            // container.
            view = LayoutInflater.from(container.getContext()).inflate(layoutId, null);
            initViewData(view, t, position1);
        } else {
            view = initViewAndBind(t, position1);
        }
        // Neither hook produced a view, meaning the subclass overrode neither one.
        if (view == null) {
            throw new IndexOutOfBoundsException("Please override method initViewData()or initViewAndBind");
        }
        container.addView(view);
        return view;
    }

    protected void initViewData(View view, T t, int position) {

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
