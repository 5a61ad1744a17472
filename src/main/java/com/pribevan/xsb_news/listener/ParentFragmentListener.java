/*
 * Two callbacks: one takes a hidden flag, the other an activity result's codes and Intent.
 */
package com.pribevan.xsb_news.listener;

import android.content.Intent;

public interface ParentFragmentListener {
    void parentHiddenChange(boolean hidden);
    void parentOnActivityResult(int requestCode, int resultCode, Intent data);
}
