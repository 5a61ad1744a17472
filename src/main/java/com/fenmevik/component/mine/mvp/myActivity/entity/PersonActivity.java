package com.fenmevik.component.mine.mvp.myActivity.entity;

import java.io.Serializable;

/**
 * 我报名的一个活动
 */
public class PersonActivity implements Serializable {
    private String id;
    private String title;
    private String thumb;
}
