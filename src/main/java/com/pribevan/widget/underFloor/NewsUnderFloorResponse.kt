/*
 * Pairs the article list with its config.
 */
package com.pribevan.widget.underFloor

import com.pribevan.xsb_news_common.bean.NewsBean

class NewsUnderFloorResponse {
    var article_list: List<NewsBean>? = null
    var config: NewsUnderFloorConfig? = null
        set(value) {
            // underFloorType follows config.style and becomes -1 whenever config is null.
            field=value
            this.underFloorType = field?.style ?: -1
        }
    var underFloorType: Int = -1
}
