/*
 * Opens screens from any Context: gotoRouter routes the item's url through Router, ignoring its
 * false result, and startApp starts a package's launch activity.
 */
package cn.torvavel.news.listen;

import android.content.Context;
import android.content.Intent;

import cn.torvavel.router.Router;

/**
 * 通知栏/悬浮球点击后的跳转
 */
final class Utils {

    private Utils() {
    }

    /**
     * 打开播放项对应的页面
     */
    static void gotoRouter(Context context, IPlayerBean playerBean) {
        Router.with(context).to(playerBean.getRouterUrl());
    }

    /**
     * 启动应用(回到前台)
     */
    static void startApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Null when the package has no launch activity; then nothing starts.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
