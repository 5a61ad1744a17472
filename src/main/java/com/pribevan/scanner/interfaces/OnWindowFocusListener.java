/*
 * Callback that receives the window's focus change as a single boolean.
 */
package com.pribevan.scanner.interfaces;

/**
 * 窗口焦点变化回调
 */
public interface OnWindowFocusListener {
    void onWindowFocusChanged(boolean hasFocus);
}
