/*
 * Holds one day of point records: the date string, the day's total, and a list of entries, each a
 * rule name with its points.
 */
package com.fenmevik.component.mine.mvp.point.entity;

import java.util.List;

/**
 * 一天的积分明细: 日期, 当天共获得的积分, 以及每一笔 (规则名和积分)
 */
public class UserPointHistory {
    private String date;
    private int totalPoints;
    private List<VoListBean> voList;

    public String getDate() {
        return date;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public List<VoListBean> getVoList() {
        return voList;
    }

    /**
     * One record of that day; nothing here checks that the records add up to totalPoints.
     */
    public static class VoListBean {
        private String ruleName;
        private int points;

        public String getRuleName() {
            return ruleName;
        }

        public int getPoints() {
            return points;
        }
    }
}
