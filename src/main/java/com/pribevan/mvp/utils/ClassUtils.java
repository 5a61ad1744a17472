/*
 * Builds presenters for views and resolves route URLs into explicit Activity intents. The
 * presenter class is read from the view's generic superclass and instantiated reflectively, with
 * the view's own initPresenter as a fallback. Path-only URLs are expanded with the app's default
 * scheme and host, then matched through the PackageManager, which prefers an Activity from the
 * calling app.
 */
package com.pribevan.mvp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.pribevan.mvp.R;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ClassUtils {

    private static <V> Class getTClass(V v) {
        return getTClass(v, 0);
    }

    /**
     * Reads the type argument at position from the view class's generic superclass, or from the
     * grandparent's when the parent is not parameterized. For MainActivity extends
     * BaseActivity<MainPresenter>, position 0 yields MainPresenter.class. A null view, an
     * out-of-range position, or an argument that is not a plain Class, such as a type variable,
     * gives null.
     */
    private static <V> Class getTClass(V v, int position) {
        if (v == null) {
            return null;
        }
        Type type = v.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType) && v.getClass().getSuperclass() != null) {
            type = v.getClass().getSuperclass().getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {

            Type[] typeArgument = ((ParameterizedType) type).getActualTypeArguments();
            if (typeArgument.length > position) {
                if (typeArgument[position] instanceof Class) {
                    return (Class<?>) typeArgument[position];
                }
            }

        }
        return null;
    }

    /**
     * Tries the no-argument constructor first, then a constructor whose parameter type is exactly
     * IBaseView. Any reflection failure, including an inaccessible constructor or one that throws,
     * yields null instead of an exception.
     */
    private static <T, V extends IBaseView> T getTInstance(Class<T> clazz, V t) {

        if (clazz == null) {
            return null;
        }
        try {
            try {
                return clazz.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e1) {
                // no default constructor, try the one taking the view
                try {
                    return clazz.getDeclaredConstructor(IBaseView.class).newInstance(t);
                } catch (NoSuchMethodException e) {
                }
            }
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e2) {
        }
        return null;
    }

    /**
     * Whenever a presenter is produced, its v field is set to the given view, whether it came from
     * a constructor or from initPresenter, so a no-argument presenter still ends up bound.
     */
    public static <P extends IBasePresenter, V extends IBaseView> P getPresenter(V v, int position) {
        IBasePresenter presenter = (IBasePresenter) getTInstance(getTClass(v, position), v);
        if (presenter == null) {
            presenter = v.initPresenter();
        }
        if (presenter != null) {
            presenter.v = v;
        }
        return (P) presenter;
    }

    public static <P extends IBasePresenter, V extends IBaseView> P getPresenter(V v) {
        return getPresenter(v, 0);
    }


    public static String handlePath(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("/")) {
            return XSBCoreApplication.getInstance().getString(R.string.default_scheme) + "://"
                    + XSBCoreApplication.getInstance().getString(R.string.default_host) + url;
        }
        return url;
    }

    /**
     * 通过url判断具有该跳转链接的 Activity 并给 Intent 设置 Class
     *
     * @param context {@link Context}
     * @param intent  {@link Intent}
     * @return {@link Intent}
     */
    public static Intent queryIntent(Context context, Intent intent) {
        //查询拥有此 Action 的Activities
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        try {
            if (resolveInfos == null || resolveInfos.size() == 0) {
                // This exception is caught below, so a URL with no match gives the caller null
                // after a printed stack trace.
                throw new ActivityNotFoundException("Not match any Activity:" + intent.toString());
            } else {
                // Starts with the first match and switches to the first Activity whose package is
                // this app. The given intent is then rewritten in place to target that Activity,
                // and the same object is returned.
                ActivityInfo activityInfo = resolveInfos.get(0).activityInfo;
                //设置优先跳转本 App 的 Activity
                for (int i = 0; i < resolveInfos.size(); i++) {
                    if (resolveInfos.get(i).activityInfo.packageName.equals(context.getPackageName())) {
                        activityInfo = resolveInfos.get(i).activityInfo;
                        break;
                    }
                }
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                return intent;
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 依次处理url，检查出所有能打开的下级页面的Activity，添加到列表中
     */
    public static Intent[] queryIntents(Context context, String... urls) {
        if (null != urls && urls.length != 0) {
            List<Intent> intentList = new ArrayList<>();
            for (String url : urls) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(handlePath(url)));
                if ((intent = queryIntent(context, intent)) != null) {
                    intentList.add(intent);
                }
            }

            // Gives null, not an empty array, when no URLs are passed or none resolve. Otherwise
            // the resolved intents keep the URL order and unresolved ones are dropped.
            if (!intentList.isEmpty()) {
                return intentList.toArray(new Intent[0]);
            }
        }
        return null;
    }
}
