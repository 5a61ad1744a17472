/*
 * Holds an int target and a list of image strings.
 */
package com.pribevan.web.bean;

import java.util.List;

public class Zjrb_cp_preview {
    public int target;

    public List<String> imageList;


}
