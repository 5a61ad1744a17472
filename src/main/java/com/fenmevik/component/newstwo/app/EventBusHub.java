/*
 * Declares no constants or methods, so implementing it adds nothing.
 */
package com.fenmevik.component.newstwo.app;

public interface EventBusHub {


}
