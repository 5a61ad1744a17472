/*
 * Sets up an inner sub-title list with a CenterLayoutManager, a SpaceItemDecoration given 10, and
 * a SubTitleAdapter whose two callbacks do nothing. bind leaves the row as it is.
 */
package com.pribevan.xsb_service.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.view.xrecyclerview.SpaceItemDecoration;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.adapter.SubTitleAdapter;
import com.pribevan.xsb_service.bean.ServiceBean;
import com.pribevan.LayoutManager.CenterLayoutManager;

public class ServiceSubTabHolder extends ServiceViewHolder {

    private RecyclerView recyclerView;
    public ServiceSubTabHolder(View view, int type) {
        super(view,type);
        recyclerView = view.findViewById(R.id.rcv_sub_tab);
        recyclerView.setLayoutManager(new CenterLayoutManager(view.getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setAdapter(new SubTitleAdapter(new SubTitleAdapter.ClickListener() {
            @Override
            public void onClick(ServiceBean bean) {
            }

            @Override
            public void onSyncSelectedState(ServiceBean serviceBean) {

            }
        }));
    }

    @Override
    public void bind(ServiceBean bean, int position) {

    }
}
