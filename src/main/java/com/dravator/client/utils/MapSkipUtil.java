/*
 * Opens an installed map app at a destination by building app-specific URI strings and firing
 * ACTION_VIEW intents. Static builders each assemble one URI for one app and one action (marker,
 * search, route or navigation) and pass it to a start helper. The helper checks that the package
 * is installed, starts the activity and returns true only when startActivity returned without
 * ActivityNotFoundException. An instance holds one destination: its open methods switch to address
 * or keyword URIs when both coordinates are 0, and the startMapFor methods chain them with || so
 * the first app that launches wins. The Baidu marker and route builders first convert the
 * coordinates with gcj02_To_Bd09.
 */
package com.dravator.client.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Keep;

import com.dravator.client.PackageChecker;
import com.dravator.client.R;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MapSkipUtil {
    /**
     * Each package name here is paired with the display name that getInstallMapApp adds when
     * isInstalled reports that package. The package constants also gate the start helpers and the
     * Google intents.
     */
    public static final String PACKAGE_NAME_BD = "com.baidu.BaiduMap";
    public static final String NAME_BAIDU = "百度地图";

    public static final String PACKAGE_NAME_GD = "com.autonavi.minimap";
    public static final String NAME_GAODE = "高德地图";

    public static final String PACKAGE_NAME_TX = "com.tencent.map";
    public static final String NAME_TENCENT = "腾讯地图";

    public static final String PACKAGE_NAME_GG = "com.google.android.apps.maps";
    public static final String NAME_GOOGLE = "谷歌地图";


    /**
     * Destination state read by the open methods. lat and lng both 0 is the only case treated as
     * "no coordinates", and it switches the non-Google paths to URIs built from addr.
     */
    private String title;
    private double lat;
    private double lng;
    private String addr;
    /**
     * Stored once and reused for every install check and startActivity made by the instance
     * methods.
     */
    private Context mContext;
    /**
     * Appended without encoding as the referer parameter of all three Tencent URIs.
     */
    private static final String TENCENT_VERIFY_KEY = "android referer";

    /**
     * The coordinates are passed unchanged to the Amap and Tencent builders and to the Google geo
     * URI, and are converted with gcj02_To_Bd09 for the Baidu marker and route. Passing 0 for both
     * marks the destination as known only by address.
     */
    public MapSkipUtil(Context context, double lat, double lng, String title, String addr) {
        this.mContext = context;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.addr = addr;
    }

    /*********
     * 百度地图
     *********/

    /**
     * 驾车路线规划
     *
     * @param title 终点名称
     * @param addr  终点详细地址
     * @param lat   终点纬度
     * @param lng   终点经度
     */
    public static boolean baiduRoute(Context context, String title, String addr, double lat, double lng) {
        // Without coordinates the destination is the encoded address alone. The check below swaps
        // in the structured name|latlng|addr form when either coordinate is non-zero, so (0, 5)
        // still counts as having coordinates.
        String destination = Uri.encode(addr);
        if (lat != 0 || lng != 0) {
            LatLng latLng = gcj02_To_Bd09(lat, lng);
            // title and addr are percent-encoded, so a '|' or '&' inside them does not end the
            // field or the parameter.
            destination = "name:" + Uri.encode(title) + "|latlng:" + latLng.lat + "," + latLng.lng + "|addr:" + Uri.encode(addr);
        }
        // region is sent empty and src carries a fixed identifier. The URI is joined as a plain
        // string, so any new parameter value must be encoded the way destination is.
        String url = "baidumap://map/direction?" +
                "region=" +
                "&destination=" + destination +
                "&mode=driving" +
                "&src=" + "com.dravator.client";
        return startBaidu(context, url);
    }

    /**
     * @param title 坐标名称
     * @param addr  坐标详细地址
     */
    public static boolean baiduPoint(Context context, String title, String addr, double lat, double lng) {
        // Converts unconditionally, so a call with (0, 0) puts the marker at lat 0.006, lng 0.0065
        // instead of searching. openBaiduForLabel therefore checks for zeros before calling this.
        LatLng latLng = gcj02_To_Bd09(lat, lng);
        StringBuilder sb = new StringBuilder();
        sb.append("baidumap://map/marker?");
        sb.append("location=");
        sb.append(latLng.lat);
        sb.append(",");
        sb.append(latLng.lng);
        sb.append("&title=");
        sb.append(Uri.encode(title));
        sb.append("&content=");
        sb.append(Uri.encode(addr));
        sb.append("&traffic=");
        sb.append("off");
        sb.append("&src=");
        sb.append("com.dravator.client");
        return startBaidu(context, sb.toString());
    }

    /**
     * 导航
     */
    public static boolean baiduNavigation(Context context, String addr, double gcj02_lat, double gcj02_lng) {
        StringBuilder url = new StringBuilder();
        url.append("baidumap://map/navi?");
        String locationStr;
        // Both zero means no coordinates, so the app is asked to resolve the encoded address.
        // Otherwise location carries the values exactly as given, without the gcj02_To_Bd09 step
        // that baiduRoute and baiduPoint apply.
        if (gcj02_lat == 0 && gcj02_lng == 0) {
            locationStr = "query=" + Uri.encode(addr);
        } else {
            locationStr = "location=" + gcj02_lat + "," + gcj02_lng;
        }

        url.append(locationStr);
        url.append("&src=");
        url.append("com.dravator.client");
        return startBaidu(context, url.toString());
    }

    /**
     * 以名称检索模式
     *
     * @param query 检索关键字
     */
    public static boolean baiduSearch(Context context, String query) {
        // Only query and src carry values; region, location, radius and bounds are sent empty.
        String url = "baidumap://map/place/search?" +
                "query=" + Uri.encode(query) +
                "&region=" +
                "&location=" +
                "&radius=" +
                "&bounds=" +
                "&src=" + "com.dravator.client";
        return startBaidu(context, url);
    }


    /************
     * 高德地图
     ************/

    /**
     * @param poiname 坐标名称
     * @param lat     坐标纬度（高德坐标系）
     * @param lon     坐标经度（高德坐标系）
     */
    public static boolean amapPoint(Context context, String poiname, double lat, double lon) {
        StringBuilder url = new StringBuilder();
        url.append("androidamap://viewMap?");
        url.append("sourceApplication=");
        // sourceApplication is read from the app_name string resource on each call. poiname is
        // encoded, but the coordinates are appended as Double.toString text.
        url.append(context.getString(R.string.app_name));
        url.append("&poiname=");
        url.append(Uri.encode(poiname));
        url.append("&lat=");
        url.append(lat);
        url.append("&lon=");
        url.append(lon);
        url.append("&dev=");
        url.append("0");
        return startAmap(context, url.toString());
    }


    /**
     * 以名称检索模式
     *
     * @param keywords 检索关键字
     */
    public static boolean amapSearch(Context context, String keywords) {
        // Keyword counterpart of amapPoint: the encoded keywords replace the name and coordinates.
        StringBuilder url = new StringBuilder();
        url.append("androidamap://poi?");
        url.append("sourceApplication=");
        url.append(context.getString(R.string.app_name));
        url.append("&");
        url.append("keywords=");
        url.append(Uri.encode(keywords));
        url.append("&dev=");
        url.append("0");
        return startAmap(context, url.toString());

    }

    /**
     * 驾车路线规划，起点为当前位置
     *
     * @param lat   终点纬度
     * @param lon   终点经度
     * @param dname 终点名称
     */
    public static boolean amapRoute(Context context, double lat, double lon, String dname) {
        StringBuilder url = new StringBuilder();
        // The start fields (sid, slat, slon, sname) and did are all sent empty, so only the
        // destination fields carry values. dname is encoded, and dlat and dlon go in as given.
        url.append("amapuri://route/plan/?");
        url.append("sid=");
        url.append("&slat=");
        url.append("&slon=");
        url.append("&sname=");
        url.append("&did=");

        url.append("&dlat=");
        url.append(lat);

        url.append("&dlon=");
        url.append(lon);

        url.append("&dname=");
        url.append(Uri.encode(dname));

        url.append("&dev=0");
        url.append("&t=0");

        return startAmap(context, url.toString());
    }

    /**
     * 导航
     */
    public static boolean amapNavigation(Context context, double gcj02_lat, double gcj02_lng) {
        // Only lat and lon vary. poiname is empty, and dev and style are fixed, so the destination
        // is identified by coordinates alone.
        StringBuilder url = new StringBuilder();
        url.append("androidamap://navi?");
        url.append("sourceApplication=");
        url.append("appname");
        url.append(context.getString(R.string.app_name));
        url.append("&poiname=");
        url.append("&lat=");
        url.append(gcj02_lat);
        url.append("&lon=");
        url.append(gcj02_lng);
        url.append("&dev=1");
        url.append("&style=2");
        return startAmap(context, url.toString());
    }

    /**
     * 以名称检索模式
     *
     * @param keyword 检索关键字
     */
    public static boolean amapKeywordRoute(Context context, String keyword) {
        // Both openAmapForRoute and openAmapForNavigation call this when no coordinates are set,
        // so both end in the same keyword-navigation URI.
        StringBuilder url = new StringBuilder();
        url.append("androidamap://keywordNavi?");
        url.append("sourceApplication=");
        url.append(context.getString(R.string.app_name));
        url.append("&keyword=");
        url.append(Uri.encode(keyword));
        url.append("&style=2");
        return startAmap(context, url.toString());
    }

    /************
     * 腾讯地图
     ************/

    /**
     * @param title     标记点名称
     * @param addr      地址描述
     * @param lat       纬度
     * @param lng       经度
     */
    public static boolean tencentPoint(Context context, String title, String addr, double lat, double lng) {
        // Inside marker, ';' separates the coord, title and addr fields. Title and addr are
        // encoded so that a ';' or '&' in them stays part of the value.
        StringBuilder url = new StringBuilder();
        url.append("qqmap://map/marker?");
        url.append("marker=");
        url.append("coord:");
        url.append(lat);
        url.append(",");
        url.append(lng);
        url.append(";");
        url.append("title:");
        url.append(Uri.encode(title));
        url.append(";");
        url.append("addr:");
        url.append(Uri.encode(addr));
        url.append("&referer=");
        url.append(TENCENT_VERIFY_KEY);
        return startTencent(context, url.toString());
    }

    /**
     * 腾讯地图导航
     */
    public static boolean tencentRoute(Context context, String toName, double toLat, double toLng) {

        // from is sent empty and fromcoord as the literal CurrentLocation. Only to (the encoded
        // name) and tocoord (lat and lng joined by a comma) describe the destination.
        StringBuilder url = new StringBuilder();
        url.append("qqmap://map/routeplan?");
        url.append("type=drive");
        url.append("&");

        url.append("from=");
        url.append("");
        url.append("&");

        url.append("fromcoord=");
        url.append("CurrentLocation");
        url.append("&");

        url.append("to=");
        url.append(Uri.encode(toName));
        url.append("&");

        url.append("tocoord=");
        url.append(toLat);
        url.append(",");
        url.append(toLng);
        url.append("&");

        url.append("referer=");
        url.append(TENCENT_VERIFY_KEY);

        return startTencent(context, url.toString());
    }

    /**
     * 腾讯地图搜索
     */
    public static boolean tencentSearch(Context context, String keyword) {
        // center and radius are sent empty, so only the encoded keyword and the referer carry
        // values.
        StringBuilder url = new StringBuilder();
        url.append("qqmap://map/search?");
        url.append("keyword=");
        url.append(Uri.encode(keyword));
        url.append("&");
        url.append("center=");
        url.append("");
        url.append("&");
        url.append("radius=");
        url.append("");
        url.append("&");
        url.append("referer=");
        url.append(TENCENT_VERIFY_KEY);
        return startTencent(context, url.toString());
    }

    /*************
     * utlis
     ************/

    /**
     * 获取手机已安装的指定的导航地图
     */
    public List<String> getInstallMapApp(Context context) {
        // Checks packages in the fixed order GD, BD, TX, GG, so the display names come back in
        // that order, and an empty list means none is installed. Uses only the context argument,
        // not the instance fields.
        List<String> installMap = new ArrayList<>();
        if (PackageChecker.isInstalled(context, PACKAGE_NAME_GD)) {
            installMap.add(NAME_GAODE);
        }

        if (PackageChecker.isInstalled(context, PACKAGE_NAME_BD)) {
            installMap.add(NAME_BAIDU);
        }

        if (PackageChecker.isInstalled(context, PACKAGE_NAME_TX)) {
            installMap.add(NAME_TENCENT);
        }

        if (PackageChecker.isInstalled(context, PACKAGE_NAME_GG)) {
            installMap.add(NAME_GOOGLE);
        }

        return installMap;
    }

    /**
     * Works in polar form. z is the distance from the origin and theta the angle, each nudged by a
     * small sine or cosine term; the point is then rebuilt and shifted by fixed offsets. Trace for
     * (0, 0): z = 0 and theta = 0.000003, so the result is lat 0.006, lng 0.0065.
     */
    public static LatLng gcj02_To_Bd09(double gd_lat, double gd_lon) {

        double x = gd_lon, y = gd_lat;

        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);

        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * Reverses gcj02_To_Bd09 step by step: it removes the offsets first, then subtracts the
     * perturbation terms instead of adding them. Those terms are evaluated on the shifted values,
     * so a round trip lands close to the start point rather than exactly on it.
     */
    public static LatLng bd09_To_Gcj02(double bd_lat, double bd_lon) {
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gd_lng = z * Math.cos(theta);
        double gd_lat = z * Math.sin(theta);
        return new LatLng(gd_lat, gd_lng);
    }

    // 实体类
    public static final class LatLng {
        /**
         * Final fields make each LatLng fixed once built; callers read lat and lng directly.
         */
        public final double lat;
        public final double lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }


    /**
     * 添加指定导航地图标记
     */
    public boolean startMapForLabel() {
        // Tries apps in the order Amap, Baidu, Tencent, Google. || stops at the first method that
        // returns true, so at most one app is launched, and false means every attempt failed.
        return openAmapForLabel() || openBaiduForLabel() || openTencentForLabel() || openGGForLabel();
    }

    /**
     * 添加指定导航地图 线路规划
     */
    public boolean startMapForRoute() {
        // Tencent uses one method for both route and navigation, and the Google step is
        // openGGForNavigation, the same as in startMapForNavigation.
        return openAmapForRoute() || openBaiduForRoute() || openTencentForRouteAndNavigation() || openGGForNavigation();
    }

    /**
     * 添加指定导航地图 导航
     */
    public boolean startMapForNavigation() {
        // Same order as startMapForRoute; only the Amap and Baidu steps differ.
        return openAmapForNavigation() || openBaiduForNavigation() || openTencentForRouteAndNavigation() || openGGForNavigation();
    }

    /**
     * setPackage pins the intent to the GD package, so no other app handling the scheme can take
     * it. ActivityNotFoundException is logged and turned into false, while other exceptions from
     * startActivity reach the caller.
     */
    public static boolean startAmap(Context context, String amapUri) {
        if (PackageChecker.isInstalled(context, PACKAGE_NAME_GD)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(amapUri));
                intent.setPackage(PACKAGE_NAME_GD);
                intent.addCategory("android.intent.category.DEFAULT");
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same flow as startAmap, but the intent names no package, so Android resolves it by the
     * baidumap URI alone. The isInstalled check on the BD package only decides whether to try.
     */
    public static boolean startBaidu(Context context, String baiduUri) {
        if (PackageChecker.isInstalled(context, PACKAGE_NAME_BD)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(baiduUri));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Mirrors startBaidu for the TX package and the qqmap scheme.
     */
    public static boolean startTencent(Context context, String qqMapUri) {
        if (PackageChecker.isInstalled(context, PACKAGE_NAME_TX)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(qqMapUri));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /********************
     * 高德地图
     *******************/

    public boolean openAmapForLabel() {
        // Without coordinates Amap searches by addr. With them, addr rather than title becomes the
        // marker's poiname.
        if (lat == 0 && lng == 0) {
            return amapSearch(mContext, addr);
        }
        return amapPoint(mContext,
                addr,
                lat,
                lng);
    }

    public boolean openAmapForRoute() {
        // With coordinates, addr becomes the destination name of the route.
        if (lat == 0 && lng == 0) {
            return amapKeywordRoute(mContext, addr);
        }
        return amapRoute(mContext,
                lat,
                lng,
                addr);
    }

    public boolean openAmapForNavigation() {
        // With coordinates, only lat and lng reach amapNavigation; addr is used only in the
        // keyword branch.
        if (lat == 0 && lng == 0) {
            return amapKeywordRoute(mContext, addr);
        }

        return amapNavigation(mContext,
                lat,
                lng);
    }

    /**********************
     * 百度地图
     *********************/


    public boolean openBaiduForLabel() {
        // Zero coordinates lead to a place search by addr instead of a marker, because baiduPoint
        // would otherwise turn (0, 0) into a real point.
        if (lat == 0 && lng == 0) {
            return baiduSearch(mContext, addr);
        }
        return baiduPoint(mContext,
                title,
                addr,
                lat,
                lng);
    }

    /**
     * No zero check here: baiduRoute makes the choice between coordinates and address itself.
     */
    public boolean openBaiduForRoute() {
        return baiduRoute(mContext,
                title,
                addr,
                lat,
                lng);
    }

    /**
     * Also passed straight through. baiduNavigation switches to an address query when both values
     * are 0.
     */
    public boolean openBaiduForNavigation() {
        return baiduNavigation(mContext,
                addr,
                lat,
                lng);
    }


    /**********************
     * 腾讯地图
     *********************/

    public boolean openTencentForLabel() {
        // Falls back to a keyword search with addr. The marker branch sends both title and addr.
        if (lat == 0 && lng == 0) {
            return tencentSearch(mContext, addr);
        }
        return tencentPoint(mContext, title, addr, lat, lng);
    }

    public boolean openTencentForRouteAndNavigation() {
        // Without coordinates only a search is possible, so route and navigation both end in
        // tencentSearch rather than a route plan. With coordinates, addr names the destination.
        if (lat == 0 && lng == 0) {
            return tencentSearch(mContext, addr);
        }
        return tencentRoute(mContext, addr, lat, lng);
    }


    /**********************
     * 谷歌地图
     *********************/

    public boolean openGGForNavigation() {
        // Navigates by address only: lat and lng are ignored, and mode=d follows the encoded addr.
        // An ActivityNotFoundException from startActivity reaches the caller here instead of
        // becoming false.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(addr) + "&mode=d");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(PACKAGE_NAME_GG);
        if (PackageChecker.isInstalled(mContext, PACKAGE_NAME_GG)) {
            mContext.startActivity(mapIntent);
            return true;
        }
        return false;

    }

    /**
     * 在谷歌地图上标记位置。
     */

    public boolean openGGForLabel() {
        // Create a Uri from an intent string. Use the result to create an Intent.
        String info = "geo:" + lat + "," + lng + "?q=" + Uri.encode(addr);

        // Puts lat and lng in the geo path and the encoded addr in q, with no zero check, so (0,
        // 0) yields "geo:0.0,0.0?q=" followed by the address.
        Uri gmmIntentUri = Uri.parse(info);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(PACKAGE_NAME_GG);
        if (PackageChecker.isInstalled(mContext, PACKAGE_NAME_GG)) {
            mContext.startActivity(mapIntent);
            return true;
        }
        return false;
    }
}
