/*
 * Banner settings: a type, a list of template item attachments, an author and a topic id.
 */
package com.pribevan.xsb_news.response;

import java.util.List;

public class NewsDetailLiveResponseBanner {
    public int type;
    public List<NewsDetailLiveResponseTemplateItem> attachment;
    public String author;
    public String topic_id;
}
