/*
 * Fills a holder's @ViewId fields by reflection. Each public entry point wraps its view source, a
 * View or an Activity, in a ViewFinder. It then hands that finder to the shared private loop,
 * which turns each annotation name into an id through TUtil and stores the view found.
 */
package com.fenmevik.component.commonadapter.common_adapter.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.adapter.TUtil;

import java.lang.reflect.Field;

/**
 * <p>
 * Description: 注解解析
 * </p>
 */

public class FieldAnnotationParser {

  public static void setViewFields(Object holder, View source) {
    setViewFields(holder, source.getContext(), new ViewFinder() {
      @Override
      public View findViewById(int resId) {
        return source.findViewById(resId);
      }
    });
  }

  public static void setViewFields(Object holder, Activity activity) {
    setViewFields(holder, activity, new ViewFinder() {
      @Override
      public View findViewById(int resId) {
        return activity.findViewById(resId);
      }
    });
  }

  /**
   * Only fields declared on the holder's own class are scanned, not inherited ones. A view that is
   * not found gives null, which cast passes through, so the field is set to null. A view of the
   * wrong type throws ClassCastException, which is not caught here.
   */
  private static void setViewFields(Object holder, Context context, ViewFinder parser) {
    Field[] declaredFields = holder.getClass().getDeclaredFields();
    for (Field declaredField : declaredFields) {
      if (declaredField.isAnnotationPresent(ViewId.class)) {
        // Needed so private fields can be written.
        declaredField.setAccessible(true);
        ViewId viewId = declaredField.getAnnotation(ViewId.class);
        try {
          declaredField.set(holder, declaredField.getType().cast(parser.findViewById(TUtil.getResId(viewId.value(),"id",context))));
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private interface ViewFinder {
    public View findViewById(int resId);
  }
}
