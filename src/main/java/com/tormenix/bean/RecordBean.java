/*
 * Holds invitee and wake-up record lists, both made of InviteesBean and both shown through
 * RecordItemAdapter.
 */
package com.tormenix.bean;

import java.util.List;

public class RecordBean {
    public List<InviteesBean> invitees;
    public List<InviteesBean> wake_up_list;

    public static class InviteesBean {
        public String nick_name;
        public String phone_number;
        public long integral;
        public long invite_time;
        public int status;
        /**
         * Defaults to -1, so an absent day fails the adapter's day > 0 test and falls through to
         * status.
         */
        public int day = -1;
        public String sort_number;
        public String task_name;
    }
}
