/*
 * Response wrapper that exposes a single CreditBean through its data field.
 */
package com.torsadex.familyeducation.response;

import com.torsadex.familyeducation.bean.CreditBean;

/**
 * 学习中心学分
 */

public class CreditResponse {
    public CreditBean data;
}
