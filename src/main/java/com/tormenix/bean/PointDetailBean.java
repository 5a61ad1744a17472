/*
 * Holds point-detail entries, each with in_out_point, occur_time and task_name, plus has_next as
 * an int flag.
 */
package com.tormenix.bean;

import java.util.List;

public class PointDetailBean {

    public RstBean rst;

    public static class RstBean {

        public int has_next;
        public List<DetailBean> detail;

        public static class DetailBean {

            public int in_out_point;
            public long occur_time;
            public String task_name;
        }
    }
}
