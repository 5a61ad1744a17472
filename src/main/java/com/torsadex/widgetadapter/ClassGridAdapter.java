/*
 * Binds GridItemData classroom items into grid or horizontal cells and opens a page when an item
 * is tapped. The adapter's layout decides which view receives the type-based sizing. The click
 * handler reads each tapped item's own url, so the target can differ from item to item.
 */
package com.torsadex.widgetadapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsadex.widgetadapter.bean.GridItemData;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;

import java.util.List;

/**
 * 九宫格展示内容，style + 封面
 */
public class ClassGridAdapter extends BaseRecyclerAdapter<GridItemData, TorsaDexBaseViewHolder> {

    public ClassGridAdapter() {
        // Delegates to the list constructor with a null list, so the click handler is installed on
        // both paths.
        this(null);
    }

    public ClassGridAdapter(List<GridItemData> data) {
        // Layout id 0 is passed here, and setViewData later reads getLayout() to choose between
        // grid and horizontal treatment.
        super(data, 0);
        setOnItemClickListener(new OnItemClickListener<GridItemData>() {
            @Override
            public void onItemClick(View view, GridItemData bean, int position) {
                Bundle bundle = new Bundle();
                // The tapped item travels in the bundle under "bean" whichever destination is
                // chosen.
                bundle.putParcelable("bean", bean);
                //没有配置url时跳转班级详情
                JumpUtils.activityJump(view.getContext(), TextUtils.isEmpty(bean.url) ? view.getResources().getString(R.string.FamilyEducationClassDetailActivity) : bean.url, bundle);
            }
        });
    }

    @Override
    protected TorsaDexBaseViewHolder getViewHolder(View view, int viewType) {
        return new TorsaDexBaseViewHolder(view, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setViewData(TorsaDexBaseViewHolder holder, GridItemData bean, int position) {
        // Grid cells apply the sizing to the fl_pic container, while horizontal cells apply it to
        // the image itself.
        boolean isGrid = getLayout() == TorsaDexBaseAdapter.layoutNormalClassGrid;
        ImageView imageView = holder.getView(R.id.img_pic);
        //应用type效果
        holder.applyTypeSize(isGrid ? holder.getView(R.id.fl_pic) : imageView, getLayout());
        holder.setText(R.id.tv_title, bean.getRealTitle());//先设置标题
        TextView tv_joinNum = holder.getView(R.id.tv_joinNum);
        String studentNum = bean.studentNum;
        // An empty or "0" count makes the label INVISIBLE rather than GONE, so it still takes up
        // its space in the cell.
        if (TextUtils.isEmpty(studentNum) || TextUtils.equals("0", studentNum)) {
            tv_joinNum.setVisibility(View.INVISIBLE);
        } else {
            tv_joinNum.setVisibility(View.VISIBLE);
        }
        // The text is set even when the label is hidden; a null studentNum gives "null人加入", which
        // is not shown.
        tv_joinNum.setText(bean.studentNum + "人加入");//设置加入人数
        TextView tv_courseNum = holder.getView(R.id.tv_courseNum);
        String courseNumber = bean.getTaskNumber();//设置课程数量
        // The course count follows the same rule, but it reads getTaskNumber instead of a field.
        if (TextUtils.isEmpty(courseNumber) || TextUtils.equals("0", courseNumber)) {
            tv_courseNum.setVisibility(View.INVISIBLE);
        } else {
            tv_courseNum.setVisibility(View.VISIBLE);
        }
        tv_courseNum.setText("共" + courseNumber + "门课程");
        // The cover is loaded last, after the texts, through the shared helper that shows a
        // default colour while loading or on failure.
        Constants.loadImage(imageView, bean.getCover(1));//获取封面图片加载
    }


}
