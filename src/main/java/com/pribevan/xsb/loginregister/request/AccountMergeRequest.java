/*
 * Holds the selected and the unselected account ids sent for a merge.
 */
package com.pribevan.xsb.loginregister.request;

/**
 * 合并多账号请求参数
 */
public class AccountMergeRequest {
    public String selected_account_id;
    public String unselected_account_id;
}
