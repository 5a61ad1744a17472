/*
 * Runtime method annotation carrying a success flag (default true), a from-cache flag (default
 * false) and an int request code (default 0).
 */
package com.pribevan.xsb_core_net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MvpNetResult {

    public boolean isSuccess() default true;

    public boolean isFromCache() default false;

    public int netRequestCode() default 0;
}
