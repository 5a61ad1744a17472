/*
 * Runtime method annotation that selects one of the four modes of its nested CacheMode enum; a
 * method marked without an explicit mode gets FIRST.
 */
package com.pribevan.xsb_core_net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MvpNetIsCache {
    CacheMode cacheMode() default CacheMode.FIRST;

    enum CacheMode {
        FIRST, AFTER, ONLY_TO_CACHE, ONLY_IF_SUCCESS
    }
}
