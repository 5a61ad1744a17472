/*
 * Static helpers for null and emptiness checks, equality, hashing and defaults. isEmpty(Object)
 * tests at runtime for arrays, char sequences, collections, maps and Android sparse containers.
 * The typed overloads do the same test directly, and the compiler picks them when the argument's
 * static type matches. isSameItem compares lists of banners or news items, and the requireNonNull
 * variants throw NullPointerException.
 */
package com.pribevan.xsb_service.utils;

import android.os.Build;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.collection.SimpleArrayMap;

import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_service.bean.BannerBean;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 对象bean 工具类
 */
public class BeanUtils {

    /**
     * The same reference, including two nulls, gives 0 without calling c. Otherwise c decides, so
     * c must handle a single null argument.
     */
    public static <T> int compare(T o1, T o2, @NonNull Comparator<? super T> c) {
        return o1 == o2 ? 0 : c.compare(o1, o2);
    }

    /**
     * True for the same reference or two nulls. Otherwise the result comes from o1.equals, so a
     * null o1 with a non-null o2 gives false.
     */
    public static boolean equals(@Nullable Object o1, @Nullable Object o2) {
        return o1 == o2 || o1 != null && o1.equals(o2);
    }

    public static int hashCode(@Nullable Object o) {
        return o != null ? o.hashCode() : 0;
    }

    /**
     * The result depends on the order of the values. A null varargs array gives 0.
     */
    public static int hashCodes(@Nullable Object... values) {
        return Arrays.hashCode(values);
    }

    /**
     * True for input that isEmpty(Object) counts as empty, or when every field declared in the
     * class and in all its superclasses, static fields included, reads null. Field.get boxes
     * primitive values, so any primitive field makes the result false. A field that throws
     * IllegalAccessException is logged and skipped.
     */
    public static boolean isAllFieldsNull(@Nullable Object mObject) {
        if (isEmpty(mObject)) {
            return true;
        }
        Class clazz = mObject.getClass();
        while (null != clazz) {
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                try {
                    if (field.get(mObject) != null) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            clazz = clazz.getSuperclass();
        }
        return true;
    }

    /**
     * Null is checked first, then each container kind in turn. Non-empty values and unknown types
     * fall through to false. SparseLongArray is only checked on API 18 and above.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }
        if (obj instanceof CharSequence && obj.toString().length() == 0) {
            return true;
        }
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SimpleArrayMap && ((SimpleArrayMap) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        }
        boolean r;
        r = obj instanceof LongSparseArray && ((LongSparseArray) obj).size() == 0;
        if (r) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && obj instanceof LongSparseArray && ((LongSparseArray) obj).size() == 0) {
            return true;
        }
        return false;
    }


    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }


    /**
     * True when both lists have the same non-zero size and any element of the old list matches any
     * element of the new list. t is only used for its runtime type: any type other than banner or
     * news, or a null t, gives false. For example, old banners [A,B] and new banners [B,C] give
     * true because B matches. Every element is cast to the chosen type.
     */
    public static <T> boolean isSameItem(@NonNull List<T> newList, @NonNull List<T> oldList, T t) {
        if (newList.isEmpty() || oldList.isEmpty()) {
            return false;
        }
        if (newList.size() != oldList.size()) {
            return false;
        }
        if (t instanceof BannerBean) {
            for (int i = 0; i < oldList.size(); i++) {
                BannerBean oldBannerBean = (BannerBean) oldList.get(i);
                for (int j = 0; j < newList.size(); j++) {
                    BannerBean newBannerBean = (BannerBean) newList.get(j);
                    // A null pic_url or id matches only another null.
                    if (equals(oldBannerBean.pic_url, newBannerBean.pic_url) && equals(oldBannerBean.id, newBannerBean.id)) {
                        return true;
                    }
                }
            }
        }
        if (t instanceof NewsBean) {
            for (int i = 0; i < oldList.size(); i++) {
                NewsBean oldBannerBean = (NewsBean) oldList.get(i);
                for (int j = 0; j < newList.size(); j++) {
                    NewsBean newBannerBean = (NewsBean) newList.get(j);
                    // Each old item's getId() must be non-null, or this throws
                    // NullPointerException.
                    if (oldBannerBean.getId().equals(newBannerBean.getId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Returns obj unchanged so the call can be chained.
     */
    public static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * Throws for a null varargs array or for any null element. A call with no arguments passes.
     */
    public static void requireNonNulls(@Nullable Object... obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        for (Object o : obj) {
            if (o == null) {
                throw new NullPointerException();
            }
        }
    }


    /**
     * A null argument gives the text "null".
     */
    public static String toString(@Nullable Object o) {
        return String.valueOf(o);
    }


    /**
     * Chosen for CharSequence arguments. A null counts as empty, so the result is false.
     */
    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }


    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }


    /**
     * nullDefault is used only when o is null.
     */
    public static String toString(@Nullable Object o, String nullDefault) {
        return o != null ? o.toString() : nullDefault;
    }


    public static boolean isNotEmpty(@Nullable @SuppressWarnings("rawtypes") Collection cs) {
        return !isEmpty(cs);
    }


    public static boolean isNotEmpty(@Nullable @SuppressWarnings("rawtypes") Map m) {
        return !isEmpty(m);
    }


    public static boolean isNotEmpty(@Nullable SimpleArrayMap m) {
        return !isEmpty(m);
    }


    public static boolean isNotEmpty(@Nullable SparseArray m) {
        return !isEmpty(m);
    }


    public static boolean isNotEmpty(@Nullable SparseBooleanArray m) {
        return !isEmpty(m);
    }


    public static boolean isNotEmpty(@Nullable SparseIntArray m) {
        return !isEmpty(m);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isNotEmpty(@Nullable SparseLongArray m) {
        return !isEmpty(m);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isNotEmpty(@Nullable LongSparseArray m) {
        return !isEmpty(m);
    }

    /**
     * These typed overloads give the same answers as isEmpty(Object) for their types, with null
     * counting as empty.
     */
    public static boolean isEmpty(@Nullable CharSequence cs) {
        return cs == null || cs.toString().length() == 0;
    }

    public static boolean isEmpty(@Nullable @SuppressWarnings("rawtypes") Collection cs) {
        return cs == null || cs.isEmpty();
    }

    public static boolean isEmpty(@Nullable @SuppressWarnings("rawtypes") Map m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(@Nullable SimpleArrayMap m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(@Nullable SparseArray m) {
        return m == null || m.size() == 0;
    }

    public static boolean isEmpty(@Nullable SparseBooleanArray m) {
        return m == null || m.size() == 0;
    }

    public static boolean isEmpty(@Nullable SparseIntArray m) {
        return m == null || m.size() == 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isEmpty(@Nullable SparseLongArray m) {
        return m == null || m.size() == 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isEmpty(@Nullable LongSparseArray m) {
        return m == null || m.size() == 0;
    }

    /**
     * Returns t, or defaultValue only when t is null.
     */
    public static <T> T getOrDefault(T t, T defaultValue) {
        if (t == null) {
            return defaultValue;
        }
        return t;
    }

}
