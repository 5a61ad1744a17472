/*
 * Request payload that carries a single public categorys string and has no behavior.
 */
package com.torsadex.familyeducation.request;

public class AttentionRequest {
    public String categorys;
}
