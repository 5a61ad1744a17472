/*
 * Wraps a single topic id given to the constructor.
 */
package com.tormenix.xsb_richEditText.request;

/**
 * 话题详情
 */
public class SubjectDetailRequest {
    public String id;

    public SubjectDetailRequest(String id) {
        this.id = id;
    }
}
