/*
 * Reuses the inherited news item fields unchanged and adds ViewTypeItem so it can serve as its own
 * adapter row type.
 */
package com.fenmevik.component.mine.mvp.aboutUs.entity;

import com.fenmevik.component.commonadapter.common_adapter.adapter.ViewTypeItem;
import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;

public class AboutUsIntent extends NewsListEntity.BlockBean.ItemsBean implements ViewTypeItem {
}
