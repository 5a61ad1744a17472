/*
 * Declares five integer business-type constants, shared as interface fields.
 */
package com.pribevan.xsb_uploader_media;

/**
 *
 * @des  业务类型
 */
public interface BusinessType {
    int BUSINESS_TYPE_1 = 1;
    int BUSINESS_TYPE_4 = 4;
    int BUSINESS_TYPE_7 = 7;
    int BUSINESS_TYPE_8 = 8;
    int BUSINESS_TYPE_6 = 6;
}
