/*
 * Marks a method as a POST request, retained at runtime so reflection can read it; value defaults
 * to an empty string and urlRes to 0.
 */
package com.pribevan.xsb_core_net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface POST {

    String value() default "";

    int urlRes() default 0;

}
