/*
 * Declares a public class in the util package with no members.
 */
package com.fenmevik.component.mine.common_adapter.util;

public class ClassAnnotationParser {
}
