/*
 * Paged programme list request for one album id.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class GetNewsVoiceAlbumProgrammeRequest extends BaseRequest {
    public String start;
    public String size;
    /**
     * Ascending order is the default, and start and size stay null until set.
     */
    public boolean asc = true;
    public String id;

    public GetNewsVoiceAlbumProgrammeRequest(String id) {
        this.id = id;
    }
}
