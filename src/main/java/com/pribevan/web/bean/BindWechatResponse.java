/*
 * Holds a status code and candidate accounts. Each Candidate has an id, a logo, whether it is the
 * current login, and a BindInfo of booleans, one for each sign-in channel.
 */
package com.pribevan.web.bean;

import java.util.List;

public class BindWechatResponse {

    public int status;
    public List<Candidate> candidateAccounts;

    public static class Candidate {
        public String accountId;
        public String accountLogo;
        public boolean currentLogin;
        public BindInfo bindingLogoMap;
    }

    public static class BindInfo {
        public boolean phone_number;
        public boolean weChat;
        public boolean qq;
        public boolean weibo;
        public boolean dingTalk;
        public boolean haiGang;
        public boolean apple;

        public BindInfo() {

        }
    }
}
