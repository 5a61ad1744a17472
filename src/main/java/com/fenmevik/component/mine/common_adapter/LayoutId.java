/*
 * Runtime-retained annotation on classes naming their layout resource as a string, so reflection
 * can read it.
 */
package com.fenmevik.component.mine.common_adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记类对应的布局资源名
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface LayoutId {

  String value();

}
