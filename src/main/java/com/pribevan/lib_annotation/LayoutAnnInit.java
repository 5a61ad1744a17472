package com.pribevan.lib_annotation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

/**
 * Runs the generated layout class of a screen: for a screen class X it is X_LayoutAnn (or that of
 * the nearest superclass that has one), whose constructor sets or inflates the layout and hands the
 * title bar to the screen. Without such a class the screen's layoutId() is used.
 */
public class LayoutAnnInit {

    /**
     * Fragment or dialog: inflates its layout into container (not attached).
     *
     * @return the view of the layout, or null when the screen has none
     */
    public static View inflateLayout(LayoutAnnInterface target, ViewGroup container, int titleId) {
        Object ann = create(target, new Object[]{target, titleId, container});
        if (ann != null) {
            try {
                return (View) ann.getClass().getMethod("getView").invoke(ann);
            } catch (Exception e) {
                throw new IllegalStateException(ann.getClass().getName() + " has no getView()", e);
            }
        }
        int layoutId = target.layoutId();
        if (layoutId == 0 || container == null && !(target instanceof androidx.fragment.app.Fragment)) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(container != null ? container.getContext()
                : ((androidx.fragment.app.Fragment) target).requireContext());
        View view = inflater.inflate(layoutId, container, false);
        setTitle(target, view.findViewById(titleId));
        return view;
    }

    /**
     * Activity: sets its content view.
     */
    public static void setContentLayout(LayoutAnnInterface target, int titleId) {
        if (create(target, new Object[]{target, titleId}) != null) {
            return;
        }
        int layoutId = target.layoutId();
        if (layoutId != 0) {
            target.setContentView(layoutId);
            if (target instanceof Activity && titleId != 0) {
                setTitle(target, ((Activity) target).findViewById(titleId));
            }
        }
    }

    private static void setTitle(LayoutAnnInterface target, View titleView) {
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            target.setTitleView(titleView);
        }
    }

    /**
     * @return the new X_LayoutAnn, or null when no class in the hierarchy has one
     */
    private static Object create(Object target, Object[] args) {
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Class<?> annClass;
            try {
                annClass = Class.forName(cls.getName() + "_LayoutAnn", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Constructor<?> constructor : annClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == args.length && types[0].isInstance(target)) {
                    try {
                        return constructor.newInstance(args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        throw new IllegalStateException(cause);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }
}
