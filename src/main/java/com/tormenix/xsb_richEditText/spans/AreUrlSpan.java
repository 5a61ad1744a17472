/*
 * Link span that carries its URL for clicks through URLSpan and exports it as an anchor href.
 */
package com.tormenix.xsb_richEditText.spans;

import android.text.style.URLSpan;

/**
 * 编辑器中插入的链接
 */
public class AreUrlSpan extends URLSpan implements ARE_Span {
    public AreUrlSpan(String url) {
        super(url);
    }

    @Override
    public String toHtml() {
        return "<a href=\"" + getURL() + "\">";
    }
}
