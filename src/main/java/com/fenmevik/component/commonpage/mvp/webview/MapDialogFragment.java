/*
 * Lists three map apps and, when one is tapped, builds that app's navigation URI from the
 * latitude, longitude and app name stored in the arguments, then opens it or shows a toast when
 * nothing can handle it. It has to be created through newInstance, because open reads those
 * arguments back.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.fenmevik.component.commonsdk.utils.ToastUtils;

/**
 * 选择地图 App 导航到 H5 给出的位置 (高德, 百度, 腾讯); 没有安装所选 App 时提示
 */
public class MapDialogFragment extends DialogFragment {
    private static final String[] NAMES = {"高德地图", "百度地图", "腾讯地图"};

    public static MapDialogFragment newInstance(String lat, String lon, String appName) {
        MapDialogFragment fragment = new MapDialogFragment();
        Bundle args = new Bundle();
        args.putString("lat", lat);
        args.putString("lon", lon);
        args.putString("appName", appName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择地图导航")
                .setItems(NAMES, (dialog, which) -> open(which))
                .create();
    }

    private void open(int which) {
        Bundle args = getArguments();
        String lat = args.getString("lat");
        String lon = args.getString("lon");
        String appName = args.getString("appName");
        String uri;
        // Indexes 0 and 1 pick the first two URIs and every other value falls to the third. Only
        // appName is URI-encoded; lat and lon go in exactly as given.
        if (which == 0) {
            uri = "androidamap://navi?sourceApplication=" + Uri.encode(appName) + "&lat=" + lat + "&lon=" + lon + "&dev=0";
        } else if (which == 1) {
            // Example: lat "30.1" and lon "120.2" give destination=30.1,120.2 here, with
            // coord_type fixed to gcj02.
            uri = "baidumap://map/direction?destination=" + lat + "," + lon + "&coord_type=gcj02&src=" + Uri.encode(appName);
        } else {
            uri = "qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lon + "&referer=" + Uri.encode(appName);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // resolveActivity returns null when no installed activity accepts the URI, and the toast
        // then names the chosen entry of NAMES.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showShort("未安装" + NAMES[which]);
        }
    }
}
