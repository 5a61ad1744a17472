/*
 * Empty class with no fields or methods.
 */
package com.fenmevik.component.commonservice.point;

public class OnPointCallBack {
}
