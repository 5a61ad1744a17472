/*
 * Fills the router's table with the twenty-five routes of the "mine" group: twenty-one ACTIVITY,
 * one FRAGMENT and three PROVIDER entries. Only two routes declare extras, the logout page and the
 * register page; the rest pass null. The first four keys use mixed case, while the path handed to
 * RouteMeta.build for each of them is the lowercase form of the key, so for those entries the map
 * key and the stored path are different strings. Every other key equals its stored path, and the
 * group is "mine" throughout.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.mine.mvp.MainActivity;
import com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivity;
import com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivityByKaiHua;
import com.fenmevik.component.mine.mvp.bindOauthActivity.BindOauthActivity;
import com.fenmevik.component.mine.mvp.feedBack.FeedbackActivity;
import com.fenmevik.component.mine.mvp.indexMine.MineFragment;
import com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.myActivity.MyActivityActivity;
import com.fenmevik.component.mine.mvp.myComments.MyCommentsActivity;
import com.fenmevik.component.mine.mvp.myFavorite.MyFavActivity;
import com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.point.MyPointActivity;
import com.fenmevik.component.mine.mvp.point.PointDetailActivity;
import com.fenmevik.component.mine.mvp.point.PointIntroActivity;
import com.fenmevik.component.mine.mvp.point.point.PointServiceImp;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.UserAgreementActivity;
import com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByCodeActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByTelActivity;
import com.fenmevik.component.mine.service.AutoLoginService;
import com.fenmevik.component.mine.service.GoverAffairLoginServiceImp;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Keys run in ascending string order, with the mixed-case keys first because uppercase letters
   * sort before lowercase ones; the order itself does not change the resulting map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals, but the stored path is "/mine/mypointactivity". The same split
    // applies to the next three entries, so code comparing a RouteMeta's path with its key sees
    // them differ here.
    atlas.put("/mine/MyPointActivity", RouteMeta.build(RouteType.ACTIVITY, MyPointActivity.class, "/mine/mypointactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/PointDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PointDetailActivity.class, "/mine/pointdetailactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/PointIntroActivity", RouteMeta.build(RouteType.ACTIVITY, PointIntroActivity.class, "/mine/pointintroactivity", "mine", null, -1, -2147483648));
    // The points provider's key sits outside the /mine/service/ prefix used by the two login
    // providers, and its stored path is lowercased like the three activities above.
    atlas.put("/mine/PointServiceSetting", RouteMeta.build(RouteType.PROVIDER, PointServiceImp.class, "/mine/pointservicesetting", "mine", null, -1, -2147483648));
    atlas.put("/mine/about_us_activity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/about_us_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/about_us_activity_kaihua", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivityByKaiHua.class, "/mine/about_us_activity_kaihua", "mine", null, -1, -2147483648));
    atlas.put("/mine/bind_oauth_activity", RouteMeta.build(RouteType.ACTIVITY, BindOauthActivity.class, "/mine/bind_oauth_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/feedback_activity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/feedback_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/invite_code_activity", RouteMeta.build(RouteType.ACTIVITY, InviteCodeActivity.class, "/mine/invite_code_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/login_activity", "mine", null, -1, -2147483648));
    // The logout page declares the largest extras map in this group, seven names all with code 8.
    // Five of them, "id", "title", "type", "url" and "content", also appear on the common_page
    // web-view route; "userAgent" and "source" are added here.
    atlas.put("/mine/logout_activity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/mine/logout_activity", "mine", new HashMap<String, Integer>() {{put("userAgent", 8); put("id", 8); put("source", 8); put("title", 8); put("type", 8); put("url", 8); put("content", 8); }}, -1, -2147483648));
    // This is com.fenmevik.component.mine.mvp.MainActivity, a different class from the MainActivity in
    // the "app" group, told apart only by path and package.
    atlas.put("/mine/mine_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mine/mine_activity", "mine", null, -1, -2147483648));
    // The only FRAGMENT route in this group; it passes null extras like every route here except
    // the logout and register pages.
    atlas.put("/mine/mine_fragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/mine_fragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/my_activity_activity", RouteMeta.build(RouteType.ACTIVITY, MyActivityActivity.class, "/mine/my_activity_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/my_comments_activity", RouteMeta.build(RouteType.ACTIVITY, MyCommentsActivity.class, "/mine/my_comments_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/my_favorite_activity", RouteMeta.build(RouteType.ACTIVITY, MyFavActivity.class, "/mine/my_favorite_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/permission_setting_activity", RouteMeta.build(RouteType.ACTIVITY, PermissionSettingActivity.class, "/mine/permission_setting_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/personal_info_activity", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/mine/personal_info_activity", "mine", null, -1, -2147483648));
    // The sole extra "IntentType" carries code 3, the only code other than 8 used in this group.
    atlas.put("/mine/register_and_update_pass_activity", RouteMeta.build(RouteType.ACTIVITY, RegisterAndUpdatePassActivity.class, "/mine/register_and_update_pass_activity", "mine", new HashMap<String, Integer>() {{put("IntentType", 3); }}, -1, -2147483648));
    // This and the next route are the PROVIDER entries under the /mine/service/ prefix, and both
    // declare no extras.
    atlas.put("/mine/service/auto_login", RouteMeta.build(RouteType.PROVIDER, AutoLoginService.class, "/mine/service/auto_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/service/gover_affair_login", RouteMeta.build(RouteType.PROVIDER, GoverAffairLoginServiceImp.class, "/mine/service/gover_affair_login", "mine", null, -1, -2147483648));
    atlas.put("/mine/system_setting_activity", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/mine/system_setting_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/update_code_by_code_activity", RouteMeta.build(RouteType.ACTIVITY, UpdateCodeByCodeActivity.class, "/mine/update_code_by_code_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/update_code_by_tel_activity", RouteMeta.build(RouteType.ACTIVITY, UpdateCodeByTelActivity.class, "/mine/update_code_by_tel_activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/user_agreement_activity", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/mine/user_agreement_activity", "mine", null, -1, -2147483648));
  }
}
