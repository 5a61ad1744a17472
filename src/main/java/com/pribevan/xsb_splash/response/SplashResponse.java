/*
 * Splash page payload extending BaseResponse, with public fields for show mode, page type and the
 * page list, plus a derived bottom type.
 */
package com.pribevan.xsb_splash.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_splash.bean.SplashBean;

import java.util.List;

public class SplashResponse extends BaseResponse {
    public int show_type;   //展示方式
    public int app_start_page_type;    //页面类型
    //轮播底部展示类型：列表中有 brand_show == 0 且 page_type == 1 的项时为 0，否则为 1
    public int app_start_page_bottom_type;
    public List<SplashBean> app_start_page_list;  //启动页列表

    /**
     * Bottom type is recomputed only here, so assigning app_start_page_list directly leaves it
     * stale. For example, beans (brand_show 1, page_type 1) then (0, 1) stop at the second and
     * give 0, while a null or empty list gives 1.
     */
    public void setApp_start_page_list(List<SplashBean> app_start_page_list) {
        this.app_start_page_list = app_start_page_list;
        if (app_start_page_list != null && app_start_page_list.size() != 0) {
            for (SplashBean bean : app_start_page_list) {
                if (bean.brand_show == 0 && bean.page_type == 1) {
                    this.app_start_page_bottom_type = 0;
                    return;
                }
            }
        }
        this.app_start_page_bottom_type = 1;
    }
}
