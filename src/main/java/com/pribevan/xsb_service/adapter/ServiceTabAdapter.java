/*
 * Feeds category tabs to a ViewPagerTabLayout. Each tab view is inflated from a layout and shows
 * the category_name of the ServiceTab at its position. setTabs replaces the list, uses an empty
 * list in place of null, and tells the layout to redraw.
 */
package com.pribevan.xsb_service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_service.R;
import com.pribevan.xsb_service.bean.ServiceTab;

import java.util.ArrayList;
import java.util.List;

public class ServiceTabAdapter extends ViewPagerTabLayout.TabAdapter {

    private List<ServiceTab> tabs = new ArrayList<>();

    public List<ServiceTab> getTabs() {
        return tabs;
    }

    /**
     * Null is replaced with an empty list, so after this setter getCount returns 0 and
     * getPageTitle is never asked for a position.
     */
    public void setTabs(List<ServiceTab> tabs) {
        this.tabs = tabs;
        if (tabs == null) {
            this.tabs = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions must lie within 0 to getCount()-1; the list get throws outside that range.
        return tabs != null ? tabs.get(position).category_name : "";
    }

    @Override
    public View initItemView(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(R.layout.service_list_item_tab_layout, parent, false);
        RoundTextView tv_tab = inflate.findViewById(R.id.tv_tab);
        tv_tab.setText(getPageTitle(position));
        return inflate;
    }
}
