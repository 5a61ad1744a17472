/*
 * String keys, a boolean flag and the font-size codes 0 to 3 shared by the settings screens, plus
 * a default size code.
 */
package com.pribevan.xsb.settings;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;

/**
 * description：SettingsConstants 常量
 */
public interface SettingsConstants {
    String WAYWARD_MODE = "wayward_mode";  //是否开启青少年模式
    String FONT_SIZE = "font_size";  //字体大小

    boolean IS_ENABLED = false;  //是否启用了青少年模式


    int FONT_SIZE_SMALL = 0;   //小号字体

    int FONT_SIZE_MEDIUM = 1;  //中号字体

    int FONT_SIZE_LARGE = 2;  //大号字体

    int FONT_SIZE_XLARGE = 3;  //特大号字体

    /**
     * Read from an integer resource when the interface is first initialized, so the application
     * instance must already exist by then.
     */
    int DEFAULT_FONT_SIZE = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.default_textSize);   //默认字体大小
}
