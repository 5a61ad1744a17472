/*
 * Releases the input method manager's hold on its last served view by nulling a hidden field
 * through reflection, so that view can be garbage collected. The field is looked up once by name
 * and cached for later calls.
 */
package com.tormenix.fixmemleak;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class FixMemLeak {


    private static Field lastSrvViewField;
    private static boolean enabled = true;

    /**
     * Clears the InputMethodManager's reference to the last served view so that view can be garbage collected.
     */
    public static void clearLastServedView(Context context) {
        if (!enabled) {
            return;
        }

        InputMethodManager m = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (m == null){
            return;
        }

        String[] lastServedViewNames = {"mLastSrvView"};
        for (String lastServedViewName : lastServedViewNames) {
            try {
                if (lastSrvViewField == null) {
                    // The lookup uses the runtime class of the manager. After the first success
                    // the cached Field is reused on every call.
                    lastSrvViewField = m.getClass().getDeclaredField(lastServedViewName);
                }
                if (lastSrvViewField == null) {
                    enabled = false;
                }
                if (lastSrvViewField != null) {
                    lastSrvViewField.setAccessible(true);
                    lastSrvViewField.set(m, null);
                }
            } catch (Throwable t) {
                // Any reflection failure is only printed, and the call returns normally.
                t.printStackTrace();
            }
        }
    }
}
