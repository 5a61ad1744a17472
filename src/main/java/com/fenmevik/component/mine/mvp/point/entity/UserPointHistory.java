package com.fenmevik.component.mine.mvp.point.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一天的积分记录: 日期、当天共获得的积分和每一条
 */
public class UserPointHistory implements Serializable {
    private String date;
    private long totalPoints;
    private List<VoListBean> voList;

    public String getDate() {
        return date;
    }

    public long getTotalPoints() {
        return totalPoints;
    }

    public List<VoListBean> getVoList() {
        return voList;
    }

    public static class VoListBean implements Serializable {
        private String ruleName;
        private long points;

        public String getRuleName() {
            return ruleName;
        }

        public long getPoints() {
            return points;
        }
    }
}
