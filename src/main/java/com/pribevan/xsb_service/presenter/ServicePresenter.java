/*
 * Turns the API's category list into tab entries and a flat list of header and item rows for the
 * service page, and keeps a recently used category in shared preferences as JSON. Both handle
 * methods sort the list they are given in place before walking it, so the caller's list is
 * reordered. The history category uses id "-1", which handleServiceList checks so that it keeps
 * that category's stored newest-first order instead of sorting it. putUserHistory(ServiceBean)
 * reads the stored history, moves the service to the front, trims the list to eight entries and
 * writes it back.
 */
package com.pribevan.xsb_service.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_service.application.ServiceApplication;
import com.pribevan.xsb_service.bean.ServiceBean;
import com.pribevan.xsb_service.bean.ServiceCategoryBean;
import com.pribevan.xsb_service.bean.ServiceTab;
import com.pribevan.xsb_service.fragment.ServiceFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 服务页 Presenter
 *
 */
public class ServicePresenter extends IBasePresenter<ServiceFragment> {
    /**
     * Cap on history entries. After each insert at the front, one trailing entry is dropped once
     * the size passes this value.
     */
    private static final int MAX_USE_HISTORY_SIZE = 8;//使用历史 最大存储容量
    /**
     * Shared-preferences key holding the history category as JSON. getSearchHistory reads it and
     * both putUserHistory overloads write it.
     */
    private static final String serviceUseHistoryKey = "serviceUseHistoryKey";//把使用历史用户存入本地

    public void getService() {
        getHttpData(ServiceApplication.getApi().getService(), 1);
    }

    /**
     * Builds one tab for each category that has a sub list or at least one service link. Null
     * entries and categories with neither are skipped. mData must be non-null and mutable because
     * it is sorted in place, and tabs come out in that sorted order.
     */
    public List<ServiceTab> handleServiceCategoryList(List<ServiceCategoryBean> mData) {
        List<ServiceTab> serviceTabs = new ArrayList<>();
        Collections.sort(mData);
        for (ServiceCategoryBean data : mData) {
            if (data == null) {
                continue;
            }

            //无子集且无服务则跳过
            boolean hasSubList = data.hasSub() || (data.web_link_list != null && !data.web_link_list.isEmpty());
            if (!hasSubList) {
                continue;
            }
            // hasSub is taken from hasSub() alone, so a category kept only for its links gets
            // hasSub false.
            ServiceTab bean = new ServiceTab(data.category_id, data.category_name
                    , data.category_sort_number);

            //判断是否有子集
            bean.hasSub = data.hasSub();

            serviceTabs.add(bean);
        }
        return serviceTabs;
    }


    /**
     * tab counts headers only, while servicePos counts every row, which makes servicePos each
     * row's index in the returned list. With columnCount 4 and two categories holding 5 and 2
     * links, the rows are: header (tab 0, pos 0), items at pos 1 to 5 with itemPosition 0,1,2,3,0,
     * header (tab 1, pos 6), then items at pos 7 and 8 with itemPosition 0,1. A category kept as a
     * tab only for its sub list gets no header here, so the tab numbers skip it.
     */
    public List<ServiceBean> handleServiceList(List<ServiceCategoryBean> mData, int columnCount) {
        List<ServiceBean> serviceBeanList = new ArrayList<>();
        Collections.sort(mData);
        int size = mData.size();
        int tab, servicePos;
        tab = servicePos = 0;
        for (ServiceCategoryBean categoryBean : mData) {
            if (categoryBean == null) {
                continue;
            }
            if (categoryBean.web_link_list == null || categoryBean.web_link_list.isEmpty()) {
                continue;
            }

            //标记 header
            ServiceBean serviceBean = new ServiceBean();
            serviceBean.id = categoryBean.category_id;
            serviceBean.name = categoryBean.category_name;

            serviceBean.isHeader = true;
            serviceBean.tabPos = tab;
            serviceBean.servicePos = servicePos;
            // itemPosition -1 marks a header and lies outside the item range 0 to columnCount-1.
            serviceBean.itemPosition = -1;

            tab++;
            servicePos++;
            serviceBeanList.add(serviceBean);


            //不是 最近使用  需要排序
            if (!TextUtils.equals(categoryBean.category_id, "-1")) {
                Collections.sort(categoryBean.web_link_list);
            }

            //list item
            int size1 = categoryBean.web_link_list.size();
            for (int j = 0; j < size1; j++) {
                // The link objects are updated in place and added as they are, not copied.
                // columnCount must be non-zero, or the modulo below throws ArithmeticException.
                ServiceBean service = categoryBean.web_link_list.get(j);
                service.isHeader = false;
                service.servicePos = servicePos;
                service.itemPosition = j % columnCount;
                serviceBeanList.add(service);
                servicePos++;
            }

        }

        return serviceBeanList;
    }


    /**
     * Returns null when nothing is stored or when parsing throws, so bad stored data gives null
     * rather than an exception.
     */
    public static ServiceCategoryBean getSearchHistory() {
        String jsonData = SPUtil.get().getString(serviceUseHistoryKey);
        LogUtils.m("---------------getSearchHistory------->"+ jsonData);
        ServiceCategoryBean logBean = null;
        try {
            if (!TextUtils.isEmpty(jsonData)) {
                logBean = JSON.parseObject(jsonData, ServiceCategoryBean.class);
            }
        } catch (Exception e) {
            logBean = null;
        }
        return logBean;
    }

    /**
     * Replaces the stored history with the given category. A null argument leaves the old value in
     * place.
     */
    public static void putUserHistory(ServiceCategoryBean categoryBean) {
        if (categoryBean != null) {
            String userJson = JSON.toJSONString(categoryBean);
            SPUtil.get().put(serviceUseHistoryKey, userJson);
        }
    }

    /**
     * categoryBean must be non-null. If no history is stored yet, a category with id "-1" is
     * created to hold it.
     */
    public static void putUserHistory(ServiceBean categoryBean) {
        LogUtils.m("---------------putUserHistory------->"+ categoryBean);
        ServiceCategoryBean userHistory = getSearchHistory();
        
        if(userHistory ==null){
            //最近使用 ，编造 一个categoryBean
            userHistory = new ServiceCategoryBean();
            userHistory.category_sort_number = -1L;//最近使用
            userHistory.category_id = "-1";
            userHistory.category_name = "最近使用";
        }

        //编造一个 serviceBean
        ServiceBean serviceBean = new ServiceBean();
        serviceBean.id = categoryBean.id;
        serviceBean.name = categoryBean.name;
        serviceBean.pic_url = categoryBean.pic_url;
        serviceBean.service_url = categoryBean.service_url;

        serviceBean.sort_number = categoryBean.sort_number;
        serviceBean.isHeader = categoryBean.isHeader;
        serviceBean.tabPos = categoryBean.tabPos;
        serviceBean.servicePos = categoryBean.servicePos;
        serviceBean.itemPosition = categoryBean.itemPosition;
        serviceBean.isUserHistory = true;//标注 使用历史

        //有可能不是新历史
        if(userHistory.web_link_list == null){
            userHistory.web_link_list = new ArrayList<>();
        }

        //list item
        userHistory.web_link_list.remove(serviceBean);
        userHistory.web_link_list.add(0, serviceBean);
        //大于最大值，移除最末元素
        int needRemoveIndex = userHistory.web_link_list.size() > MAX_USE_HISTORY_SIZE ?
                userHistory.web_link_list.size() - 1 : -1;
        if (needRemoveIndex != -1) {
            userHistory.web_link_list.remove(needRemoveIndex);
        }
        String userJson = JSON.toJSONString(userHistory);
        SPUtil.get().put(serviceUseHistoryKey, userJson);

    }
}
