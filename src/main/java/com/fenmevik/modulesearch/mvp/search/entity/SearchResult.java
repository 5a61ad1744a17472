/*
 * One page of search results as a list of RsBean rows. Both classes expose getters only, so every
 * field keeps its default (null or 0) until it is filled without a setter.
 */
package com.fenmevik.modulesearch.mvp.search.entity;

import java.util.List;

/**
 * 一页搜索结果 (rs)
 */
public class SearchResult {
    /**
     * Starts null and has no setter, so getRs can return null; callers must check it before
     * iterating.
     */
    private List<RsBean> rs;

    public List<RsBean> getRs() {
        return rs;
    }

    /**
     * Each row is read-only here: id, title, thumb, type, redirect_url and the two long fields are
     * only ever read through these getters.
     */
    public static class RsBean {
        private String id;
        private String title;
        private String thumb;
        private String type;
        private long hits_fake;
        private long created_at;
        private String redirect_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public long getHits_fake() {
            return hits_fake;
        }

        public long getCreated_at() {
            return created_at;
        }

        public String getRedirect_url() {
            return redirect_url;
        }
    }
}
