/*
 * Models a two-level tag tree. Each TagsBean in tags has its own id, parentId, channel and status
 * fields, plus a children list of ChildrenBean entries that repeat the same fields.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

/**
 * @Description：标签和频道列表
 */

public class TagsAndChannelsResponse extends BaseResponse{
    public List<TagsBean> tags;

    public static class TagsBean {
        public String crtime;
        public String cruser;
        public int id;
        public int parentId;
        public int channelId;
        public String tagName;
        public int tagUGC;
        public String oprTime;
        /**
         * Declared as Object, so this field has no fixed type and readers must check what it holds
         * before using it.
         */
        public Object operUser;
        public String operTime;
        public int status;
        public List<ChildrenBean> children;

        public static class ChildrenBean {
            public String crtime;
            public String cruser;
            public int id;
            public int parentId;
            public int channelId;
            public String tagName;
            public int tagUGC;
            public String oprTime;
            public Object operUser;
            public String operTime;
            public int status;
            /**
             * Here children is a plain Object rather than a list, so the model has no typed level
             * below ChildrenBean.
             */
            public Object children;
        }
    }
}
