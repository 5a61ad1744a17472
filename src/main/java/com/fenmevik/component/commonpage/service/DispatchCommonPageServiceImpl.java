/*
 * Routes page-opening requests to ARouter destinations, passing ids, titles and urls as extras,
 * and for most content types first reports a view through linkNewsViews. init must run before the
 * other methods because it injects linkNewsViews through ARouter; until then that field is null,
 * and any path that calls linkViews throws NullPointerException. Methods that parse the id with
 * Integer.parseInt throw NumberFormatException for non-numeric ids. Sharing is delegated to a
 * fresh ShareUtils on each call.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

@Route(path = "/common_page/service/dispatch_page", name = "页面跳转")
public class DispatchCommonPageServiceImpl implements DispatchCommonPageService {
    /**
     * Filled by init through the generated Autowired injector, which looks the provider up by this
     * route path.
     */
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;

    @Override
    public void startNewsDetailActivity(String action, String id, String url) {
        startNewsDetailActivity(action, id, url, "");
    }

    @Override
    public void startNewsDetailActivity(String action, String id, String url, String title) {
        // action selects the destination; a null or unrecognised action matches no branch, so
        // nothing is recorded or opened.
        if ("news".equals(action) || "video".equals(action)) {
            linkNewsViews.linkViews(id);
            ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                    .withString("id", id).navigation();
        } else if ("link".equals(action)) {
            linkNewsViews.linkViews(id);
            ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("id", id).withString("url", url).withString("type", action)
                    .withString("title", title).navigation();
        } else if ("album".equals(action)) {
            linkNewsViews.linkViews(id);
            // linkViews runs first, so a non-numeric id such as "12a" is still counted before
            // parseInt throws; "12" becomes the int extra primary_id 12.
            ARouter.getInstance().build("/common_page/common_page_album_activity").withInt("primary_id", Integer.parseInt(id)).navigation();
        } else if ("multilive".equals(action)) {
            linkNewsViews.linkViews(id);
            ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                    .withString("id", id).withString("title", title).navigation();
        } else if ("topic".equals(action)) {
            // The topic and vodlist branches open their pages without calling linkViews.
            ARouter.getInstance().build("/news/news_list_activity").withString("id", id + "")
                    .withString("title", title).navigation();
        } else if ("vodlist".equals(action)) {
            // vodlist passes the id as an int, so the id must parse as a number.
            ARouter.getInstance().build("/tv/tv_detail_vod_fragment").withInt("id", Integer.parseInt(id)).withString("title", title).navigation();
        } else if ("albumlive".equals(action)) {//圖集直播間
            linkNewsViews.linkViews(id);
            ARouter.getInstance().build("/common_page/common_page_image_live_room_detail_activity")
                    .withString("id", id + "").withString("title", title).navigation();

        }
    }

    @Override
    public void startShortVideoDetailActivity(ArrayList<? extends Parcelable> dataSelected, int page, int position, String id, String type) {
        // Only a non-empty list is read; position must then be a valid index and that element a
        // DouShortVideoBean, or get or the cast throws. A null or empty list still navigates, just
        // without recording a view.
        if (dataSelected != null && dataSelected.size() > 0) {
            DouShortVideoBean douShortVideoBean = (DouShortVideoBean) dataSelected.get(position);
            linkNewsViews.linkViews(douShortVideoBean.getId());
        }
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withParcelableArrayList("dataSelected", dataSelected)
                .withInt("page", page)
                .withInt("position", position)
                .withString("id", id)
                .withString("type", type)
                .navigation();
    }

    @Override
    public Fragment getCommentListFragment(String id) {
        // Returns the fragment ARouter builds for the comment route, with the id parsed to an int
        // extra and the navigation result cast to Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", Integer.parseInt(id))
                .navigation();
        return fragment;
    }

    @Override
    public void startComplainActivity(String id) {

        ARouter.getInstance().build("/common_page/complain_activity")
                .withInt("id", Integer.parseInt(id))
                .navigation();

    }

    @Override
    public void startTownByQinTian(String id, String name) {
        ARouter.getInstance().build("/news/more_town_and_branch_activity")
                .withString("id", id)
                .withString("name", name)
                .navigation();
    }


    @Override
    public void startTownshipStreetsActivity(String id, String name, String url) {
    }

    @Override
    public void doShare(PointBehavior pointBehavior, String newId, Context context, FragmentManager fragmentManager, String title, String picUrl, String articId, String content,String source) {
        // A new ShareUtils is built on each call from the given context and fragment manager, so
        // this service keeps no share state.
        ShareUtils shareUtils = new ShareUtils(context, fragmentManager);
        shareUtils.doShare(pointBehavior, newId, title, picUrl, articId, content,source);
    }

    @Override
    public void startCommentListActivity(String id) {
        ARouter.getInstance().build("/common_page/common_page_comment_activity").withInt("id", Integer.parseInt(id)).navigation();
    }

    @Override
    public void startNewsListActivity(String id, String title) {
        // An empty or null id skips linkViews, but the list page still opens.
        if (!TextUtils.isEmpty(id)) {
            linkNewsViews.linkViews(id);
        }
        ARouter.getInstance().build("/news/news_list_activity")
                .withString("title", title)
                .withString("id", id)
                .navigation();
    }

    @Override
    public void startLinkActivity(int id, String url) {
        // id + "" always has at least one character, such as "0", so linkViews runs on every call
        // of each startLinkActivity overload.
        if (!TextUtils.isEmpty(id + "")) {
            linkNewsViews.linkViews(id + "");
        }
        // Unlike the link branch of startNewsDetailActivity, this call sends no type extra.
        ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("id", Integer.toString(id)).withString("url", url).navigation();
    }
    @Override
    public void startLinkActivity(int id, String url,String userAgent,String source) {
        if (!TextUtils.isEmpty(id + "")) {
            linkNewsViews.linkViews(id + "");
        }
        // Adds userAgent and source extras to the same webview route.
        ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("id", Integer.toString(id)).withString("url", url).withString("userAgent",userAgent)
        .withString("source",source).navigation();
    }

    @Override
    public void startLinkActivity(int id, String url, String title,String userAgent,String source) {
        if (!TextUtils.isEmpty(id + "")) {
            linkNewsViews.linkViews(id + "");
        }
        ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("title", title)
                .withString("userAgent",userAgent)
                .withString("source",source).navigation();
    }

    @Override
    public void startLiveRoomActivity(String id) {
        if (!TextUtils.isEmpty(id + "")) {
            linkNewsViews.linkViews(id + "");
        }
        ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity").withString("id", id).navigation();
    }

    @Override
    public void init(Context context) {
        // Fills linkNewsViews through the generated injector; this must happen before any method
        // that records views.
        ARouter.getInstance().inject(this);
    }
}
