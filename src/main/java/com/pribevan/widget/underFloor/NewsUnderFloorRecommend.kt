/*
 * One entrance shortcut, holding its title, image address and jump link.
 */
package com.pribevan.widget.underFloor

class NewsUnderFloorRecommend {
    var title: String? = null
    var img_url: String? = null
    var link: String? = null
}
