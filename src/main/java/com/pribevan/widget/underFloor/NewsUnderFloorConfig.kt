/*
 * Holds the under-floor settings that decide whether the section opens, how it looks and where its
 * taps lead. Two setters copy their values into fields inherited from MainTabBean.
 */
package com.pribevan.widget.underFloor

import com.pribevan.mvp.news_title.MainTabBean
import com.pribevan.utils.LogUtils

class NewsUnderFloorConfig:MainTabBean(){
    var style=0

    var replace_home_page//是否替换首页 true/false
            = false

    var content_type: Int? = null

    var open: Boolean =false

    var jump_link_bg: String? = null//点击进入

    var function_entrance_list: List<NewsUnderFloorRecommend>?=null

    var display_homepage_btn = true// 是否显示返回首页按钮

    var display_navigation_bar =true// 是否显示导航栏栏目名称

    var background_type: Int? = 1// 背景类型 1 纯色， 2，背景图片

    var external_link: String? = null//外部链接

    var enter_words: String? = null//入场欢迎语

    /**
     * Number of columns in the entrance shortcut grid.
     */
    var recommendsSpanCount=4



    /**
     0  白色
     1  黑色
     */
    var is_status_bar_dark: Int? = 1//主题字体文字颜色 0，白色，1黑色
        set(value) {
            // Only 1 makes isStatusBarDark true, while 0 or null makes it false. The initial 1 is
            // stored without running this setter, so the inherited flag changes only on
            // assignment.
            field = value
            this.isStatusBarDark = value == 1
            LogUtils.log("-----is_status_bar_dark----->$value-->$isStatusBarDark")
        }

    var text_color: String?=null
        set(value) {
            field = value
            // Keeps the inherited textColor in step with this value.
            this.textColor = value
        }


}
