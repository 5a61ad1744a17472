/*
 * Logs every tag event that Html passes in, with its opening flag, tag and output, and leaves the
 * output unchanged.
 */
package com.pribevan.xsb_news_common.utils.htmlText

import android.text.Editable
import android.text.Html
import com.pribevan.utils.LogUtils
import org.xml.sax.XMLReader

class EasyTagHandler : Html.TagHandler{

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        LogUtils.m("------------->$opening-->$tag-->$output")
    }
}
