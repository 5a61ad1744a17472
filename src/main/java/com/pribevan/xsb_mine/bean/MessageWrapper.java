/*
 * Wraps a single Message under the field name account_notice_dto, which stays null until filled.
 */
package com.pribevan.xsb_mine.bean;

public class MessageWrapper {
    public Message account_notice_dto;
}
