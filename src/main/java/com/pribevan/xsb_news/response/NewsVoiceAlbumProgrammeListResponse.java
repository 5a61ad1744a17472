/*
 * Response bean for one page of an audio album's programme list, with a related count and a
 * has_more paging flag.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.bean.NewsVoiceAlbumProgrammeBean;

import java.util.List;

/**
 * 有声专辑节目列表
 */
public class NewsVoiceAlbumProgrammeListResponse extends BaseResponse {
    public List<NewsVoiceAlbumProgrammeBean> article_audio_rels;
    public int related_count;
    public boolean has_more;
}
