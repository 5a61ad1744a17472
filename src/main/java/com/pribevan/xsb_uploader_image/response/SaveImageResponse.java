/*
 * Response holding only the id of a saved image.
 */
package com.pribevan.xsb_uploader_image.response;

public class SaveImageResponse {
    public String id;
}
