/*
 * Serializable key and value pair with public fields and no logic.
 */
package com.tormenix.xsb_richEditText.models;

import java.io.Serializable;

/**
 * 分段式帖子的一段：value 为该段标题
 */
public class PiecewiseContentArrayBean implements Serializable {
    public String key;
    public String value;
}
