/*
 * Fills a new instance of a bean class from a string map by reflection: each key is matched to a
 * field in the class or a superclass, its value is parsed to that field's numeric type where
 * needed, and the public setter is called. Keys with no field are skipped.
 */
package com.pribevan.umeng_tools.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * bean工具类（Map 转换成 Java Bean）
 */

public class BeanMapUtil {

    /**
     * 根据字段类型转换值
     */
    private static Object convertValType(Object value, Class<?> type) {
        // Only long, int, float and double, boxed or primitive, are parsed, e.g. "42" for an int
        // field becomes Integer 42; other types pass through unchanged. Unparseable text throws
        // NumberFormatException to the caller.
        if (Long.class.getName().equals(type.getName()) || long.class.getName().equals(type.getName())) {
            value = Long.parseLong(value.toString());
        } else if (Integer.class.getName().equals(type.getName()) || int.class.getName().equals(type.getName())) {
            value = Integer.parseInt(value.toString());
        } else if (Float.class.getName().equals(type.getName()) || float.class.getName().equals(type.getName())) {
            value = Float.parseFloat(value.toString());
        } else if (Double.class.getName().equals(type.getName()) || double.class.getName().equals(type.getName())) {
            value = Double.parseDouble(value.toString());
        }
        return value;
    }

    /**
     * 根据Class对象和属性名获取本身的属性名或者父对象的属性
     */
    private static Field getClassField(Class<?> clazz, String fiedName) {
        // Walks up the superclass chain, stopping at Object, and returns the first match, so a
        // subclass field hides a same-named superclass field.
        if (!Object.class.getName().equals(clazz.getName())) {
            Field[] declaredFields = clazz.getDeclaredFields();
            for (Field field : declaredFields) {
                if (field.getName().equals(fiedName)) {
                    return field;
                }
            }
        } else {
            return null;
        }
        Class<?> superClass = clazz.getSuperclass();
        if (superClass != null) {// 简单的递归一下
            return getClassField(superClass, fiedName);
        }
        return null;
    }

    /**
     * map转换成javabean
     *
     * @param map 数据源
     * @param clazz java bean类别
     * @return java bean
     */
    public static Object mapToBean(Map<String, String> map, Class<?> clazz) throws Exception {
        Object obj = null;
        if (map != null && map.size() > 0) {
            // A null or empty map returns null without instantiating; otherwise clazz needs an
            // accessible no-arg constructor.
            obj = clazz.newInstance();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                // The key with its first letter uppercased, e.g. userName gives setUserName.
                String setterMetdod = "set" + key.substring(0, 1).toUpperCase() + key.substring(1);
                Field filed = getClassField(clazz, key);
                if (filed == null) {
                    continue;
                }
                value = convertValType(value, filed.getType());
                try {
                    // getMethod finds only public setters whose parameter type exactly matches the
                    // field type; a missing setter prints a stack trace and moves on.
                    Method setMetod = clazz.getMethod(setterMetdod, filed.getType());
                    setMetod.invoke(obj, value);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        return obj;
    }
}
