/*
 * Narrows Cloneable so that clone() is public to all callers.
 */
package com.pribevan.xsb_news_common.i;

public interface XSBCloneable extends Cloneable {
    public Object clone();
}
