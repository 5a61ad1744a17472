/*
 * Loads the "common_page" group into the table the router passes in: twenty-three entries, ten
 * ACTIVITY, nine FRAGMENT and four PROVIDER. Each key is the full path and equals the path
 * argument given to RouteMeta.build, and every entry names "common_page" as its group, matching
 * the first path segment. Every activity route here passes an extras map, and every fragment and
 * provider route passes null. loadInto keeps no state of its own and only calls put, so running it
 * again on the same map rebuilds and replaces the same entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentListActivity;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomIntroFragment;
import com.fenmevik.component.commonpage.mvp.newschanneldialog.ChannelDialogFragment;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.tel.TelDialogFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonpage.mvp.webview.CommonCommentWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonpage.mvp.webview.LinkNewsViewsImpl;
import com.fenmevik.component.commonpage.service.DispatchCommonPageServiceImpl;
import com.fenmevik.component.commonpage.service.VisitServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common_page implements IRouteGroup {
  /**
   * Keys appear in ascending string order, but the order of the puts has no effect on the result
   * because no key repeats. A new route whose path is already present would replace the earlier
   * entry, as Map.put does.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The album page's single extra is named "primary_id" rather than "id", and its code is 3, the
    // same code used by the comment-list, complain and fact-detail routes.
    atlas.put("/common_page/common_page_album_activity", RouteMeta.build(RouteType.ACTIVITY, AlbumActivity.class, "/common_page/common_page_album_activity", "common_page", new HashMap<String, Integer>() {{put("primary_id", 3); }}, -1, -2147483648));
    // The path says "policy" while the target class is AskPolityFragment; callers reach it only
    // through the path key.
    atlas.put("/common_page/common_page_ask_policy_fragment", RouteMeta.build(RouteType.FRAGMENT, AskPolityFragment.class, "/common_page/common_page_ask_policy_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_channel_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, ChannelDialogFragment.class, "/common_page/common_page_channel_dialog_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_comment_activity", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/common_page/common_page_comment_activity", "common_page", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_comment_fragment", RouteMeta.build(RouteType.FRAGMENT, CommentFragment.class, "/common_page/common_page_comment_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_commit_comment_fragment", RouteMeta.build(RouteType.FRAGMENT, CommitCommentFragment.class, "/common_page/common_page_commit_comment_fragment", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/common_page_dou_comment_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, DouCommentDialogFragment.class, "/common_page/common_page_dou_comment_dialog_fragment", "common_page", null, -1, -2147483648));
    // This is the largest mix of codes in the group: 9 for "dataSelected", 3 for "page" and
    // "position", and 8 for "id" and "type".
    atlas.put("/common_page/common_page_dou_short_video_detail_activity", RouteMeta.build(RouteType.ACTIVITY, DouShortVideoDeatilActivity.class, "/common_page/common_page_dou_short_video_detail_activity", "common_page", new HashMap<String, Integer>() {{put("dataSelected", 9); put("page", 3); put("position", 3); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_image_live_fragment", RouteMeta.build(RouteType.FRAGMENT, ImageLiveFragment.class, "/common_page/common_page_image_live_fragment", "common_page", null, -1, -2147483648));
    // Its extras "id" and "title", both with code 8, match those of the matrix detail route.
    atlas.put("/common_page/common_page_image_live_room_detail_activity", RouteMeta.build(RouteType.ACTIVITY, ImageLiveRoomActivity.class, "/common_page/common_page_image_live_room_detail_activity", "common_page", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_live_room_detail_activity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/common_page/common_page_live_room_detail_activity", "common_page", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_news_detail_activity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/common_page/common_page_news_detail_activity", "common_page", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // The web-view page declares seven extras: "from_home_dev" and "webview_back" get code 0, and
    // the other five get 8.
    atlas.put("/common_page/common_page_webview_activity", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/common_page/common_page_webview_activity", "common_page", new HashMap<String, Integer>() {{put("from_home_dev", 0); put("id", 8); put("title", 8); put("type", 8); put("webview_back", 0); put("url", 8); put("content", 8); }}, -1, -2147483648));
    // Declares a subset of the web-view page's extras, "title", "url" and "content", each with
    // code 8.
    atlas.put("/common_page/common_page_webview_comment_activity", RouteMeta.build(RouteType.ACTIVITY, CommonCommentWebViewActivity.class, "/common_page/common_page_webview_comment_activity", "common_page", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/common_page/common_page_webview_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonWebViewFragment.class, "/common_page/common_page_webview_fragment", "common_page", null, -1, -2147483648));
    // The complain page takes "id" with code 3, unlike the detail pages above, whose "id" has code
    // 8.
    atlas.put("/common_page/complain_activity", RouteMeta.build(RouteType.ACTIVITY, ComplainActivity.class, "/common_page/complain_activity", "common_page", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/common_page/live_room_intro_fragment", RouteMeta.build(RouteType.FRAGMENT, LiveRoomIntroFragment.class, "/common_page/live_room_intro_fragment", "common_page", null, -1, -2147483648));
    // The path segment reads report_list_activity but the target is FactDetailActivity, with one
    // extra, "FactDetailActivityId". A caller must use this path string, not anything derived from
    // the class name, to reach it.
    atlas.put("/common_page/report_list_activity", RouteMeta.build(RouteType.ACTIVITY, FactDetailActivity.class, "/common_page/report_list_activity", "common_page", new HashMap<String, Integer>() {{put("FactDetailActivityId", 3); }}, -1, -2147483648));
    // The four PROVIDER routes, from here through the visit service, share the
    // /common_page/service/ prefix and, like the fragments, declare no extras.
    atlas.put("/common_page/service/dispatch_page", RouteMeta.build(RouteType.PROVIDER, DispatchCommonPageServiceImpl.class, "/common_page/service/dispatch_page", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/service/media_assets_like", RouteMeta.build(RouteType.PROVIDER, NewsMediaServiceImpl.class, "/common_page/service/media_assets_like", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/service/news_views", RouteMeta.build(RouteType.PROVIDER, LinkNewsViewsImpl.class, "/common_page/service/news_views", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/service/visit", RouteMeta.build(RouteType.PROVIDER, VisitServiceImpl.class, "/common_page/service/visit", "common_page", null, -1, -2147483648));
    atlas.put("/common_page/tel_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, TelDialogFragment.class, "/common_page/tel_dialog_fragment", "common_page", null, -1, -2147483648));
  }
}
