/*
 * IWebView contract that also exposes the screen's ProgressBar.
 */
package com.pribevan.web;

import android.widget.ProgressBar;

public interface IProgressWebView extends IWebView {
    ProgressBar getProgressBar();
}
