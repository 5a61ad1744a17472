package com.torsadex.familyeducation.response;

/**
 * <p>
 * des:获取我的学习数据
 */
public class GetStudyResponse {
}
