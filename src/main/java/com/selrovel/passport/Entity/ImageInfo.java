/*
 * Serializable holder for a captcha image and its key. ImageAdapter2 fills it from a response's
 * captcha_key and captcha_image fields and passes it to the image listener.
 */
package com.selrovel.passport.Entity;

import java.io.Serializable;

public class ImageInfo implements Serializable{
    /**
     * 图形验证码
     */
    private String captcha_image;
    /**
     * 图形验证码对应key
     */
    private String captcha_key;

    public String getCaptcha_image() {
        return captcha_image;
    }

    public String getCaptcha_key() {
        return captcha_key;
    }

    public void setCaptcha_image(String captcha_image) {
        this.captcha_image = captcha_image;
    }

    public void setCaptcha_key(String captcha_key) {
        this.captcha_key = captcha_key;
    }

    /**
     * A fixed serial version keeps serialized instances readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = -4862536723130405525L;

}
