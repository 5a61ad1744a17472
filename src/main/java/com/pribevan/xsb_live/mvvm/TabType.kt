/*
 * Integer codes for the kinds of tab in the live room, from image-text live to content
 * recommendation.
 */
package com.pribevan.xsb_live.mvvm

object TabType {
    const val TEXT_IMAGE_LIVE = 0
    const val COMMENT = 1
    const val RICH_TEXT = 2
    const val EXTERNAL_LINK = 3
    const val CONTENT_RECOMMENDATION = 4
}
