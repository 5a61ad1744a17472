/*
 * Base ViewHolder that sizes item views from the screen width and the item's view type, and
 * provides shared helpers for image loading and text truncation. The constructor computes
 * contentWidth once. getItemWidth derives a per-type width from it, and getAspectRatio gives a
 * per-type height-to-width ratio. applyTypeSize and applyBeanSize combine the two into the view's
 * LayoutParams, keeping the current height when the ratio is -1. bindData is empty here, so
 * subclasses override it to fill their views.
 */
package com.torsadex.widgetadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.utils.DensityUtil;

/**
 * 项目中用到的ViewHolder的基类
 */
public class TorsaDexBaseViewHolder extends BaseRecycleViewHolder {

    /**
     * Usable row width in pixels: the screen width minus 19dp on each side. Every width
     * calculation below starts from it.
     */
    protected int contentWidth;

    public TorsaDexBaseViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        // Computed once per holder and not recomputed afterwards. Example: with a 1080px screen
        // and dip2px returning 57 for 19dp, contentWidth is 1080 - 114 = 966.
        contentWidth = DensityUtil.getScreenWidth(itemView.getContext()) - DensityUtil.dip2px(itemView.getContext(), 19f) * 2;
    }

    /**
     * 统一方法加载图片
     *
     * @param imageView 要加载到的ImageView
     * @param url       图片地址
     */
    public void loadImage(ImageView imageView, String url) {
        // All holders load images through this one call, so a change in Constants.loadImage
        // applies to every item type.
        Constants.loadImage(imageView, url);
    }

    /**
     * 获取宽高定比例
     *
     * @return -1代表不设置比例，其他情况代表高/宽的比例
     */
    public float getAspectRatio(TorsaDexBaseItemBean itemBean, int type, View itemView) {
        // Each ratio is height divided by width. The bean and view arguments are not read, so any
        // value, including null, may be passed.
        if (type == TorsaDexBaseAdapter.layoutAd)
            return 0.3f;
        else if (type == TorsaDexBaseAdapter.layoutBanner) {
            return 0.4f;
        } else if (type == TorsaDexBaseAdapter.layoutNormalCourseGrid || type == TorsaDexBaseAdapter.layoutNormalClassGrid) {//网格布局
            return 0.5625f;
        } else if (type == TorsaDexBaseAdapter.layoutNormalCourseHorizontal || type == TorsaDexBaseAdapter.layoutNormalClassHorizontal) {//横向布局
            return 0.56f;
        }
        return -1;
    }

    /**
     * 获取宽度
     */
    public int getItemWidth(int type, View itemView) {
        // Ad, banner and course-list types take the full contentWidth. Grid types split it into
        // two columns with a 10dp gap, e.g. (966 - 30) / 2 = 468 when 10dp is 30px. Horizontal
        // types use a fixed 125dp.
        if (type == TorsaDexBaseAdapter.layoutAd || type == TorsaDexBaseAdapter.layoutBanner || type == TorsaDexBaseAdapter.layoutCourseRecyclerView)
            return contentWidth;
        else if (type == TorsaDexBaseAdapter.layoutNormalCourseGrid || type == TorsaDexBaseAdapter.layoutNormalClassGrid)
            return (contentWidth - DensityUtil.dip2px(itemView.getContext(), 10f)) / 2;
        else if (type == TorsaDexBaseAdapter.layoutNormalCourseHorizontal || type == TorsaDexBaseAdapter.layoutNormalClassHorizontal)
            return DensityUtil.dip2px(itemView.getContext(), 125f);
        // Any other type keeps the width already set in the view's LayoutParams, so the view must
        // already have LayoutParams.
        return itemView.getLayoutParams().width;
    }

    /**
     * 绑定处理过的数据
     */
    public void bindData(TorsaDexBaseItemBean dataBean, int position) {

    }

    /**
     * 处理文字超过length的情况
     *
     * @param length 截取长度
     */
    public void setTruncatedText(TextView textView, CharSequence text, int length) {
        if (text != null && text.length() > length) {
            // Cuts to the first length characters without adding an ellipsis. Null text or text no
            // longer than length is set unchanged.
            textView.setText(text.subSequence(0, length));
        } else {
            textView.setText(text);
        }
    }

    /**
     * 根据类型设置大小
     *
     * @param type 类型
     */
    protected void applyTypeSize(View view, int type) {
        if (view == null)
            return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getItemWidth(type, view);
        // The bean argument is null because the ratio here depends only on the type.
        float scale = getAspectRatio(null, type, view);
        // -1 keeps the existing height. Otherwise the height follows the width, e.g. 468 * 0.5625
        // = 263.25, which the cast truncates to 263.
        params.height = scale == -1f ? params.height : (int) (params.width * scale);
        view.setLayoutParams(params);
    }

    /**
     * 根据适配器数据设置view的大小
     *
     * @param view    处理的view
     * @param newData 适配器中的数据
     */
    protected void applyBeanSize(View view, @Nullable TorsaDexBaseItemBean newData) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The type here comes from the holder's own item view type rather than a parameter, and
        // the view must be non-null because it is used directly.
        params.width = getItemWidth(getItemViewType(), view);
        float scale = getAspectRatio(newData, getItemViewType(), view);
        params.height = scale == -1f ? params.height : (int) (params.width * scale);
        view.setLayoutParams(params);
    }
}
