/*
 * Holds the member-center response: rst with profile, grade, points and tasks, plus the daily
 * sign-in info. Its accessors reshape this data. getHead copies profile and grade fields into a
 * new Head, adding a ShoppingPoint from getPointType and the index of the current sign-in day.
 * getItemTasks and getSignTask expose the task list. Every accessor tolerates a missing rst,
 * returning null or an empty list.
 */
package com.tormenix.bean;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * 用户中心信息
 */

public class MemberBean {
    /**
     * These are the values for ShoppingPoint.type: SHOP when rst.shopping_switch is true, and
     * COMEON otherwise.
     */
    public static final int SHOP = 1;
    public static final int COMEON = 2;
    public DailySignInfoBean daily_sign_info;
    public RstBean rst;


    /**
     * Returns null without rst. For example, shopping_switch false with total_integral 120 gives
     * type COMEON (2) and point 120.
     */
    public ShoppingPoint getPointType() {
        if(rst==null){
            return null;
        }
        ShoppingPoint shoppingPoint = new ShoppingPoint();
        shoppingPoint.point = rst.total_integral;
        if (!rst.shopping_switch) {
            shoppingPoint.type = COMEON;
        } else {
            shoppingPoint.type = SHOP;
        }
        return shoppingPoint;
    }

    /**
     * Returns the first task in list order whose member_task_type is 1, or null if there is none.
     * A missing rst reaches here as an empty list.
     */
    public RstBean.UserTaskListBean getSignTask() {
        List<RstBean.UserTaskListBean> taskListBeens = getItemTasks();
        if (taskListBeens.size() != 0) {
            for (RstBean.UserTaskListBean bean : taskListBeens) {
                if (bean.member_task_type == 1) {
                    return bean;
                }
            }
        }
        return null;
    }


    /**
     * Never returns null: a missing rst or task list yields an immutable empty list. Otherwise it
     * returns the same list object held by rst, so changes to it affect rst.
     */
    public List<RstBean.UserTaskListBean> getItemTasks() {
        if(rst==null||rst.user_task_list==null){
            return Collections.emptyList();
        }
        return rst.user_task_list;
    }


    /**
     * Builds a fresh Head on each call, or returns null when rst is missing.
     */
    public Head getHead() {
        if(rst==null){
            return null;
        }
        Head head = new Head();
        head.id = rst.id;
        head.image_url = rst.image_url;
        head.nick_name = rst.nick_name;
        head.next_grade_name = rst.next_grade_name;
        head.mobile = rst.mobile;
        head.grade_swtich = rst.grade_swtich;
        head.cur_grade_name = rst.cur_grade_name;
        head.cur_grade = rst.cur_grade;
        head.cur_sub_experience = rst.cur_sub_experience;
        head.total_sub_experience = rst.total_sub_experience;
        head.is_full_level = rst.is_full_level;
        head.sign_swtich = rst.sign_swtich;
        head.shoppingPoint = getPointType();
        // A null or empty word becomes an empty string, so Head never holds null here.
        if (TextUtils.isEmpty(rst.task_every_day_word)) {
            head.task_every_day_word = "";
        } else {
            head.task_every_day_word = rst.task_every_day_word;
        }

        // Finds the first day with a non-empty current; for example, current set only on index 2
        // gives currentCurrentPos 2. If no day is marked or the list is missing, it stays at the
        // int default 0, which is also the first day's index.
        if(daily_sign_info!=null&&daily_sign_info.daily_sign_list!=null){
            for (int i = 0; i < daily_sign_info.daily_sign_list.size(); i++) {
                if (!TextUtils.isEmpty(daily_sign_info.daily_sign_list.get(i).current)) {
                    head.currentCurrentPos = i;
                    break;
                }
            }
        }
        // The DailySignInfoBean object is shared, not copied, so Head and MemberBean see the same
        // list.
        head.daily_sign_info = daily_sign_info;
        return head;
    }

    public static class ShoppingPoint {
        public int type;
        public int point;
    }

    public static class Head {
        public ShoppingPoint shoppingPoint;

        public DailySignInfoBean daily_sign_info;

        public String id;
        public String image_url;
        public String nick_name;
        public String mobile;
        public int grade_swtich;
        public String cur_grade_name;
        public String next_grade_name;
        public int cur_grade;
        public int cur_sub_experience;
        public int total_sub_experience;
        public int is_full_level;
        public int sign_swtich;
        public String task_every_day_word;
        /**
         * getHead never sets this field, so it stays null in Heads built there.
         */
        public String task_type;
        public int currentCurrentPos;
    }

    /**
     * Raw user data. grade_swtich, sign_swtich and is_full_level are ints that are copied into
     * Head unchanged.
     */
    public static class RstBean {
        public String task_every_day_word;
        public boolean shopping_switch;


        public int grade_swtich;
        public String cur_grade_name;
        public String next_grade_name;
        public int cur_grade;
        public int cur_sub_experience;
        public int total_sub_experience;
        public int total_integral;
        public int is_full_level;
        public int sign_swtich;

        public String id;
        public String image_url;
        public String nick_name;
        public String mobile;
        public List<UserTaskListBean> user_task_list;
        public int task_type;
        public String grade_h5_url;

        public static class UserTaskListBean {

            public String reward_type;
            public int frequency;
            public int id;
            public int integral;
            /**
             * getSignTask picks the task whose value here is 1.
             */
            public int member_task_type;
            public String name;
            public int completed;
            public int experience;
            public int finish_times;
        }
    }
}
