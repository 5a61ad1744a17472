/*
 * Callback contract for closing the tab editing screen, reporting either a chosen position or both
 * edited tab lists.
 */
package com.pribevan.xsb_news.adapter.editnewstab;

import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.List;

public interface EditFragmentDismissListener {
    void onEditFragmentDismiss(int selectedPosition);

    void onEditFragmentDismiss(List<NewsTab> myTabs, List<NewsTab> otherTabs, boolean dragHasHasUpdate);
}
