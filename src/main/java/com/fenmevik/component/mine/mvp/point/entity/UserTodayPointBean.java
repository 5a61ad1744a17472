/*
 * Holds one points rule as plain string fields: a rule name and remark, points earned, points per
 * action and a maximum. MyPointsRuleTodayHolder parses points and maxPoints with Integer.valueOf.
 * Both rule holders treat a maxPoints of "0" as a rule with no cap.
 */
package com.fenmevik.component.mine.mvp.point.entity;

public class UserTodayPointBean {

    private String ruleName;
    private String ruleRemark;
    private String points;
    private String onePoints;
    private String risePoints;
    /**
     * Kept as a string even though it is numeric. The holders compare it with "0" or parse it, so
     * it should carry a decimal integer.
     */
    private String maxPoints;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleRemark() {
        return ruleRemark;
    }

    public void setRuleRemark(String ruleRemark) {
        this.ruleRemark = ruleRemark;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getOnePoints() {
        return onePoints;
    }

    public void setOnePoints(String onePoints) {
        this.onePoints = onePoints;
    }

    public String getRisePoints() {
        return risePoints;
    }

    public void setRisePoints(String risePoints) {
        this.risePoints = risePoints;
    }

    public String getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(String maxPoints) {
        this.maxPoints = maxPoints;
    }
}
