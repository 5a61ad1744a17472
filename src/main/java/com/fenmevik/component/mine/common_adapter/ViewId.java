/*
 * Runtime-retained annotation on fields naming their view id resource as a string, readable by
 * reflection.
 */
package com.fenmevik.component.mine.common_adapter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记字段对应的控件id资源名。
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewId {
  String value();
}
