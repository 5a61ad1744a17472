/*
 * Shared string keys for passing a detail item's id and title, plus the name of the text encoding.
 */
package com.fenmevik.component.newstwo.app;

public interface NewsConstants {
    String DETAIL_ID = "detail_id";

    String DETAIL_TITLE = "detail_title";

    String ENCODING = "UTF-8";


}
