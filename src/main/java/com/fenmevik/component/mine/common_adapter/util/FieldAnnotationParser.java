/*
 * Fills fields marked @ViewId with views found by resource name, either inside a View or in an
 * Activity. Both public entry points wrap their lookup in a ViewFinder and share one private loop,
 * which resolves each annotation value to an id through TUtil.
 */
package com.fenmevik.component.mine.common_adapter.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.adapter.TUtil;

import java.lang.reflect.Field;

public class FieldAnnotationParser {

    /**
     * Lets the shared loop look up ids the same way whether the source is a View or an Activity.
     */
    private interface ViewFinder {
        View findViewById(int id);
    }

    public static void setViewFields(final Object obj, final View view) {
        setViewFields(obj, view.getContext(), new ViewFinder() {
            @Override
            public View findViewById(int id) {
                return view.findViewById(id);
            }
        });
    }

    public static void setViewFields(final Object obj, final Activity activity) {
        setViewFields(obj, activity, new ViewFinder() {
            @Override
            public View findViewById(int id) {
                return activity.findViewById(id);
            }
        });
    }

    private static void setViewFields(Object obj, Context context, ViewFinder finder) {

        // getDeclaredFields returns only fields declared on the object's own class, so annotated
        // fields inherited from a superclass stay unset.
        Field[] fields = obj.getClass().getDeclaredFields();

        for (Field field : fields) {
            if (field.isAnnotationPresent(ViewId.class)) {
                field.setAccessible(true);
                ViewId viewIdAnnotation = field.getAnnotation(ViewId.class);
                try {
                    // A view of the wrong type makes cast throw ClassCastException; an id with no
                    // matching view gives null, which cast lets through into the field.
                    field.set(obj, field.getType().cast(finder.findViewById(TUtil.getResId(viewIdAnnotation.value(),"id",context))));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
