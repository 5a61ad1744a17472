/*
 * Static helpers that turn news list blocks and items into navigation. Most pass an id, redirect
 * URL and title to DispatchCommonPageService, first picking the page type string from the entry's
 * type. Others skip the service and build ARouter routes straight to the common webview activity
 * or the news list activity. Phone items show a dialog whose action opens the dialer.
 */
package com.fenmevik.component.newstwo.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class NewsUtil {
    public static void DispatchNewsDetailByBlock(DispatchCommonPageService dispatchCommonPageService, NewsListEntity.BlockBean block){

        // The type is prefixed with "BLOCK" before comparing, so type 20 gives "BLOCK20" and opens
        // a "topic" page, and 129 opens a "link" page. Any other type, including a null one
        // ("BLOCKnull"), does nothing.
        if(("BLOCK"+ block.getType()).equals("BLOCK20")){

            dispatchCommonPageService.startNewsDetailActivity("topic", block.getId(), block.getRedirect_url(),block.getName());

        }else if(("BLOCK"+ block.getType()).equals("BLOCK129")){
            dispatchCommonPageService.startNewsDetailActivity("link", block.getId(), block.getRedirect_url(),block.getName());
        }
    }

    public static void DispatchNewsDetail(DispatchCommonPageService dispatchCommonPageService, int position, NewsListEntity.BlockBean block){
        // position indexes into the block's items. This overload passes no title, so it uses the
        // three-argument startNewsDetailActivity.
        NewsListEntity.BlockBean.ItemsBean itemsBean = block.getItems().get(position);
        dispatchCommonPageService.startNewsDetailActivity(itemsBean.getType(), itemsBean.getId(), itemsBean.getRedirect_url());

    }

    public static void DispatchNewsDetail(DispatchCommonPageService dispatchCommonPageService, NewsListEntity.BlockBean.ItemsBean itemsBean){
        dispatchCommonPageService.startNewsDetailActivity(itemsBean.getType(), itemsBean.getId(), itemsBean.getRedirect_url(), itemsBean.getTitle());
    }

    /**
     * The caller's type replaces the item's own type, while the id, URL and title still come from
     * the item.
     */
    public static void DispatchNewsDetail(DispatchCommonPageService dispatchCommonPageService, String type, NewsListEntity.BlockBean.ItemsBean itemsBean){
        dispatchCommonPageService.startNewsDetailActivity(type, itemsBean.getId(), itemsBean.getRedirect_url(), itemsBean.getTitle());
    }

    public static void DispatchNewsDetail(Context context, DispatchCommonPageService dispatchCommonPageService, NewsListEntity.BlockBean.ItemsBean itemsBean){
        String type = itemsBean.getType();
        // Putting the constant first in equals lets a null type skip both named cases and reach
        // the final branch.
        if("phone".equals(type)){
            String phoneStr = itemsBean.getPhone();
            // A null or empty phone number shows no dialog and does nothing.
            if(TextUtils.isEmpty(phoneStr)){
                return;
            }

            new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("")
                .setMessage(phoneStr)
                .addAction("呼叫", (dialog, index) -> {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so it needs no call permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneStr);
                    intent.setData(data);
                    context.startActivity(intent);
                }).create(R.style.QMUI_Dialog)
                .show();

        }else if("internallink".equals(type)){
            // Internal links open the page type "vodlist", not their own type.
            dispatchCommonPageService.startNewsDetailActivity("vodlist", itemsBean.getId(), itemsBean.getRedirect_url(), itemsBean.getTitle());
        }else{
            dispatchCommonPageService.startNewsDetailActivity(itemsBean.getType(), itemsBean.getId(), itemsBean.getRedirect_url(), itemsBean.getTitle());
        }
    }

    /**
     * 跳转位link模块
     * */
    public static void JustGoLink(DispatchCommonPageService dispatchCommonPageService, int id, String url){
        dispatchCommonPageService.startLinkActivity(id, url);
    }

    /**
     * The int id is sent as a string extra. This overload and the next send the same four extras
     * to the webview route. They differ only in argument order, and the position of the int
     * decides which one a call resolves to.
     */
    public static void JustGoLink(DispatchCommonPageService dispatchCommonPageService, String type, int id, String url, String title){
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("type",type)
                .withString("title", title)
                .navigation();
    }

    public static void JustGoLink(DispatchCommonPageService dispatchCommonPageService, String title, String type, int id, String url){
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("type",type)
                .withString("title", title)
                .navigation();
    }

    /**
     *
     * 跳转到新闻列表模块
     * */
    public static void IntentNewsListActivity(String id, String title){
        // Opens the list as an activity with title and id extras, whereas GetNewsListFragment
        // builds a fragment with id and name.
        Postcard postcard = ARouter.getInstance().build("/news/news_list_activity");
        postcard.withString("title",title).withString("id", id).navigation();
    }

    public static Fragment GetNewsListFragment(String id, String name) {
        return (Fragment) ARouter.getInstance()
                .build("/news/news_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation();
    }
}
