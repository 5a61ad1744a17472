/*
 * Finds by reflection which concrete type a class passes as the first type argument to a generic
 * interface or superclass.
 */
package com.core.network.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class GenericUtils {

    private GenericUtils() {
    }

    /**
     * 回调类声明的泛型参数, 例如 ApiCallback&lt;News&gt; 得到 News; 先看接口, 再看父类;
     * 只声明了类型变量(T)的得不到, 返回 null.
     */
    public static Type getGenericType(Class<?> clazz) {
        while (clazz != null && clazz != Object.class) {
            // Each level checks interfaces before the superclass; e.g. class Cb extends
            // Base<News>, with no generic interfaces, yields News at the first level.
            for (Type type : clazz.getGenericInterfaces()) {
                Type found = firstArgument(type);
                if (found != null) return found;
            }
            Type found = firstArgument(clazz.getGenericSuperclass());
            if (found != null) return found;
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    private static Type firstArgument(Type type) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            // A TypeVariable means the argument is still open at this level, so the search moves
            // on.
            if (arguments.length > 0 && !(arguments[0] instanceof TypeVariable)) {
                return arguments[0];
            }
        }
        return null;
    }
}
