package com.pribevan.mvp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the view binding named by a screen's generic argument, through the binding's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
class ViewBindingHelper {

    static Object inflate(Object owner, Class<?> base, int position, LayoutInflater inflater, ViewGroup parent) {
        Class<?> bindingClass = argument(owner.getClass(), base, position);
        if (bindingClass == null) {
            return null;
        }
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return inflate.invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    /**
     * @return the class given as argument position of base, searched up from cls; null when it is
     * not a concrete class (e.g. still a type variable)
     */
    static Class<?> argument(Class<?> cls, Class<?> base, int position) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[position];
                return arg instanceof Class ? (Class<?>) arg : null;
            }
        }
        return null;
    }
}
