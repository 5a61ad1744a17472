/*
 * Shows service results on the search page. Position 0 uses a title layout and later positions a
 * plain layout, and each row is bound to the service at its index with that service's name and
 * icon. A highlighted name is rendered from HTML when present. Tapping a row that has a service
 * URL sets an application-wide tag, stores the service in the user's history through
 * ServicePresenter and opens the URL.
 */
package com.pribevan.xsb_news.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsSearchServiceItemBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_service.bean.ServiceBean;
import com.pribevan.xsb_service.presenter.ServicePresenter;

import java.util.List;

/**
 * desc   : 搜索结果页服务Adapter
 */
public class NewsSearchResultServiceAdapter extends RecyclerView.Adapter<NewsSearchResultServiceAdapter.ServiceViewHolder> {

    public NewsSearchResultServiceAdapter() {
    }

    /**
     * The list may be null until setData runs; getItemCount reports Utils.size of it.
     */
    List<NewsSearchServiceItemBean> services;

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        NewsSearchServiceItemBean serviceItemBean = services.get(position);

        // highlight_name carries HTML markup, which Html.fromHtml turns into styled text; without
        // it the plain name is shown.
        if (!TextUtils.isEmpty(serviceItemBean.highlight_name)) {
            holder.title.setText(Html.fromHtml(serviceItemBean.highlight_name));
        } else {
            holder.title.setText(serviceItemBean.name);
        }


        GlideAppUtils.disPlay(holder.title.getContext(),
                serviceItemBean.pic_url, holder.icon);

    }

    @Override
    public int getItemCount() {
        return Utils.size(services);
    }

    /**
     * The view type is a layout id that onCreateViewHolder inflates directly. The title row also
     * shows the service at index 0, so both layouts are bound through civ_img and tv_title.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.news_item_search_result_service_title;
        }
        return R.layout.news_item_search_result_service;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                viewType, parent, false));
    }

    /**
     * Replaces the list and refreshes every row.
     */
    public void setData(List<NewsSearchServiceItemBean> services) {
        this.services = services;
        notifyDataSetChanged();
    }

    /**
     * The holder is a non-static inner class so its click handler can read the adapter's current
     * services list.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.civ_img);
            title = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows insertions and removals. NO_POSITION means the row was removed or
                    // the data changed and has not been laid out again.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    NewsSearchServiceItemBean serviceItemBean = services.get(position);
                    // Rows without a service URL ignore taps entirely.
                    if (!TextUtils.isEmpty(serviceItemBean.service_url)) {
                        XSBCoreApplication.getInstance().setTag(R.id.item_data_search_use, true);

                        // The search item is copied into a ServiceBean field by field because
                        // putUserHistory takes that type.
                        ServiceBean serviceBean = new ServiceBean();
                        serviceBean.id = serviceItemBean.id;
                        serviceBean.pic_url = serviceItemBean.pic_url;
                        serviceBean.name = serviceItemBean.name;
                        serviceBean.service_url = serviceItemBean.service_url;
                        serviceBean.sort_number = serviceItemBean.sort_number;
                        serviceBean.created_at = serviceItemBean.created_at;

                        // The history entry is written before navigation starts.
                        ServicePresenter.putUserHistory(serviceBean);
                        JumpUtils.activityJump(view.getContext(), serviceItemBean.service_url);
                    }
                }
            });
        }
    }
}
