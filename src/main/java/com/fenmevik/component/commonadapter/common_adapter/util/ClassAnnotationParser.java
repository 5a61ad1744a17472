package com.fenmevik.component.commonadapter.common_adapter.util;

/**
 * <p>
 * Description: 注解解析类
 * </p>
 */

public class ClassAnnotationParser {

}
