package com.pribevan.xsb_mine.bean;

public class MineVipGradeBean {
    /**
     *   "grade": 等级
     *   "gradeName": 等级名称
     *   "id": 主键id
     *   "img": 图片地址
     *   "needGrade": 下一等级解锁条件文案
     *   "nextGradeName": 下一等级名称
     *   "nextGradeValue": 下一等级 XX成长值
     *   "status": 是否启用1：启用，0：不启用
     */

    public int gradeValue;//  成长值
    /**
     * An int, while the grade itself is kept as a string.
     */
    public int nextGradeValue;//下一等级多少成长值
    public String img;
    public String id;
    public String grade;
    public String gradeName;
    public String nextGradeName;
    public String needGrade;//下一等级 XX条件
    public int status;//是否启用1：启用，0：不启用
}
