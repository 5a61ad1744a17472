/*
 * Small static helpers for the mine module: resolving a resource id by name, reading an int
 * constant by reflection, changing view visibility only when it differs, opening a news item from
 * a NewsBean, guessing from its text whether a URL points to an image, and null-or-empty checks on
 * collections. None of them keep state between calls.
 */
package com.pribevan.xsb_mine.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Locale;

public class CommonUtils {

    /**
     * Returns 0 when no resource with that name and type exists in the app's own package, since
     * getIdentifier reports a miss that way.
     */
    public static int getResourceId(Context context, String name, String resourceType) {
        return context.getResources().getIdentifier(name, resourceType, context.getPackageName());
    }

    /**
     * Reads a public field, own or inherited, and takes its value from a fresh instance, so cls
     * needs an accessible no-argument constructor. A missing field or a failed instantiation is
     * printed and gives -1, the same result as a null name.
     */
    public static int getStaticIntField(Class<?> cls, String name) {
        int fId = -1;
        if (name == null) {
            return -1;
        }
        try {
            Field field = cls.getField(name);
            field.setAccessible(true);
            fId = (int) field.get(cls.newInstance());
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return fId;
    }

    /**
     * 处理view的显示隐藏，这样就不用每次添加visibility的时候判断是否一致了
     *
     * @param view       view
     * @param visibility 是否显示
     * @return 当前view
     */
    public static <T extends View> T setVisibility(T view, int visibility) {
        if (view == null) return null;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
        return view;
    }

    /**
     * 跳转到新闻页面
     *
     * @param bean 调整的Bean bean.url是带协议的完整地址，优先使用bean.url,其次组装bean.id
     */
    public static void jumpToNews(NewsBean bean, Context context) {
        // bean must be non-null. A URL already on the bean wins, and one is built from the id only
        // when it is empty; with both empty nothing happens. The built URL is written back into
        // bean.url, so the caller's bean is changed.
        if (TextUtils.isEmpty(bean.url)) {
            if (TextUtils.isEmpty(bean.id)) {
                return;
            }
            bean.url=context.getString(R.string.default_scheme) + "://" +
                    context.getString(R.string.default_host) +
                    context.getString(R.string.news_type_LINK_Path) +
                    "?id=" + bean.id;
        }
        // getNewsJump turns the bean into the route string (second) and the extras bundle (first)
        // that JumpUtils expects.
        Pair<Bundle, String> newsJump = NewsCommonUtils.getNewsJump(bean);
        JumpUtils.activityJump(context,newsJump.second,newsJump.first);
    }

    /**
     * @param url
     * @return true 非图片链接  false else
     */
    public static boolean isNonImageUrl(String url) {
        url = url.toLowerCase(Locale.CHINA);
        if (url.matches(".*jpg.*")) {
            return false;
        }
        if (url.matches(".*png.*")) {
            return false;
        }
        if (url.matches(".*bmp.*")) {
            return false;
        }
        if (url.matches(".*tif.*")) {
            return false;
        }
        if (url.matches(".*gif.*")) {
            return false;
        }
        if (url.matches(".*jpeg.*")) {
            return false;
        }
        if (url.matches(".*webp.*")) {
            return false;
        }
        if (url.matches(".*psd.*")) {
            return false;
        }
        if (url.matches(".*svg.*")) {
            return false;
        }
        return true;
    }

    /**
     * 判断集合是否为空
     *
     * @param list
     * @return
     */
    public static boolean isEmpty(Collection list) {
        boolean isEmpty = false;
        if (list == null || list.size() == 0) {
            isEmpty = true;
        }
        return isEmpty;
    }
}
