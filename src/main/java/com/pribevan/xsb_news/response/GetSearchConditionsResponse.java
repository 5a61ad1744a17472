/*
 * Holds the search filter options. Each of the three setters takes a LinkedHashMap of option key
 * to display name and turns it into a list of SearchConditionBean. Because it iterates keySet, the
 * list follows the map's insertion order. category_ids, post_types and sort_types are built this
 * way, while search_times, doc_types and app_nav have no setter here and are filled directly.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.bean.SearchConditionBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class GetSearchConditionsResponse extends BaseResponse {
    public List<SearchConditionBean> category_ids;
    public List<SearchConditionBean> post_types;
    public List<SearchConditionBean> doc_types;
    public List<SearchConditionBean> sort_types;
    public List<SearchConditionBean> search_times;
    public List<SearchConditionBean> app_nav;

    /**
     * A null or empty map leaves category_ids unchanged. Otherwise a new list replaces it: for
     * example, a map of "1" to "News" and "2" to "Video" gives two beans with keys "1" and "2", in
     * that order.
     */
    public void setCategory_option(LinkedHashMap<String, String> category_option) {
        if (category_option != null && category_option.size() > 0) {
            category_ids = new ArrayList<>();
            Set<String> set = category_option.keySet();
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                SearchConditionBean bean = new SearchConditionBean();
                String key = iterator.next();
                bean.key = key;
                // The name goes through setName instead of a direct field write, so any handling
                // in that setter applies to each entry.
                bean.setName(category_option.get(key));
                category_ids.add(bean);
            }
        }
    }

    /**
     * Same conversion, stored in post_types. A null or empty map keeps the previous list.
     */
    public void setPost_type_option(LinkedHashMap<String, String> post_type_option) {
        if (post_type_option != null && post_type_option.size() > 0) {
            post_types = new ArrayList<>();
            Set<String> set = post_type_option.keySet();
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                SearchConditionBean bean = new SearchConditionBean();
                String key = iterator.next();
                bean.key = key;
                bean.setName(post_type_option.get(key));
                post_types.add(bean);
            }
        }
    }

    /**
     * The converted list is stored in sort_types, and search_times is not touched here. A null or
     * empty map keeps the previous list.
     */
    public void setTime_type_option(LinkedHashMap<String, String> time_type_option) {
        if (time_type_option != null && time_type_option.size() > 0) {
            sort_types = new ArrayList<>();
            Set<String> set = time_type_option.keySet();
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                SearchConditionBean bean = new SearchConditionBean();
                String key = iterator.next();
                bean.key = key;
                bean.setName(time_type_option.get(key));
                sort_types.add(bean);
            }
        }
    }
}
