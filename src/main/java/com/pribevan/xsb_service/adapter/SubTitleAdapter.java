/*
 * Shows a strip of second-level titles with one selected entry. A tap reads a ServiceBean from the
 * clicked item view's tag and marks only that bean as selected. It then refreshes the list and
 * calls the listener's onSyncSelectedState, followed by onClick. selectPosition makes the same
 * selection from code without calling onClick, and getSelectedPosition reports the first selected
 * index.
 */
package com.pribevan.xsb_service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.adapter.viewholder.SubTitleHolder;
import com.pribevan.xsb_service.bean.ServiceBean;

import java.util.List;

/**
 * 描    述： 二级标题
 */
public class SubTitleAdapter extends BaseRecyclerAdapter<ServiceBean,SubTitleHolder> {

    private ClickListener listener;

    public SubTitleAdapter(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * 主动选中某个item
     */
    private void selectBean(ServiceBean bean) {
        // Matching uses equals, so every bean equal to the argument is selected and all others are
        // cleared.
        for (ServiceBean serviceBean : getData()) {
            if (serviceBean.equals(bean)) {
                serviceBean.selected = true;
            }else {
                serviceBean.selected = false;
            }
        }
        // The whole list is refreshed so that every row redraws its selected state.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSyncSelectedState(bean);
        }
    }

    /**
     * 获取选中按钮的位置
     */
    public int getSelectedPosition() {
        List<ServiceBean> data = getData();
        if (data == null || data.isEmpty()) {
            // -1 means there is no data; the final return also gives -1 when nothing is selected.
            return -1;
        }
        for (int pos = 0; pos < data.size(); pos++) {
            ServiceBean bean = data.get(pos);
            if (bean.selected) {
                return pos;
            }
        }
        return -1;
    }


    @Override
    protected void setViewData(SubTitleHolder holder, ServiceBean bean, int position) {
        holder.bind(bean,position);
    }

    @Override
    public SubTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_title, parent, false);
        SubTitleHolder subTitleHolder = new SubTitleHolder(inflate, viewType);
        subTitleHolder.itemView.setOnClickListener(v -> {
            Object tag = v.getTag();
            // A missing tag, or a tag that is not a ServiceBean, makes the tap do nothing.
            if (tag instanceof ServiceBean) {
                ServiceBean serviceBean = ((ServiceBean) tag);
                // selectBean runs first, so onSyncSelectedState fires before onClick.
                selectBean(serviceBean);
                if (listener != null) {
                    listener.onClick(serviceBean);
                }
            }
        });
        return subTitleHolder;
    }

    /**
     * 选中某个位置
     */
    public void selectPosition(int position) {
        int size = getData().size();
        // Negative or out-of-range positions are ignored without any callback.
        if (position >= 0 && position < size) {
            selectBean(getData().get(position));
        }
    }

    public interface ClickListener{
        void onClick(ServiceBean bean);

        /**
         * 同步选中条目
         */
        void onSyncSelectedState(ServiceBean bean);
    }
}
