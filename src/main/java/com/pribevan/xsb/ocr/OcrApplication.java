/*
 * Holds one lazily built Api service and a set of preference key strings. getApi creates the
 * service through CreateTaskFactory on its first call and returns the cached instance from then
 * on.
 */
package com.pribevan.xsb.ocr;

import com.pribevan.xsb.ocr.mvp.Api;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class OcrApplication {
    private static Api api;
    /**
     * Later calls return the same instance, which the static field keeps for the life of the
     * process.
     */
    public static Api getApi(){
        if (api==null)
            //构建 api 接口
            api= CreateTaskFactory.createService(Api.class);
        return api;
    }
    /**
     * These are compile-time constants, so any code using them has the values inlined and must be
     * rebuilt after a value changes.
     */
    public static final String PREF_DECODE_1D_PRODUCT = "preferences_decode_1D_product";
    public static final String PREF_DECODE_1D_INDUSTRIAL = "preferences_decode_1D_industrial";
    public static final String PREF_DECODE_QR = "preferences_decode_QR";
    public static final String PREF_DECODE_DATA_MATRIX = "preferences_decode_Data_Matrix";
    public static final String PREF_DECODE_AZTEC = "preferences_decode_Aztec";
    public static final String PREF_DECODE_PDF417 = "preferences_decode_PDF417";
    public static final String PREF_CUSTOM_PRODUCT_SEARCH = "preferences_custom_product_search";
    public static final String PREF_PLAY_BEEP = "preferences_play_beep";
    public static final String PREF_VIBRATE = "preferences_vibrate";
    public static final String PREF_COPY_TO_CLIPBOARD = "preferences_copy_to_clipboard";
    public static final String PREF_FRONT_LIGHT_MODE = "preferences_front_light_mode";
    public static final String PREF_BULK_MODE = "preferences_bulk_mode";
    public static final String PREF_REMEMBER_DUPLICATES = "preferences_remember_duplicates";
    public static final String PREF_HISTORY = "preferences_history";
    public static final String PREF_SUPPLEMENTAL = "preferences_supplemental";
    public static final String PREF_AUTO_FOCUS = "preferences_auto_focus";
    public static final String PREF_INVERT_SCAN = "preferences_invert_scan";
    public static final String PREF_SEARCH_COUNTRY = "preferences_search_country";
    public static final String PREF_ORIENTATION = "preferences_orientation";

    public static final String PREF_DISABLE_CONTINUOUS_FOCUS = "preferences_disable_continuous_focus";
    public static final String PREF_DISABLE_EXPOSURE = "preferences_disable_exposure";
    public static final String PREF_DISABLE_METERING = "preferences_disable_metering";
    public static final String PREF_DISABLE_BARCODE_SCENE_MODE = "preferences_disable_barcode_scene_mode";
    public static final String PREF_AUTO_OPEN_WEB = "preferences_auto_open_web";
}
