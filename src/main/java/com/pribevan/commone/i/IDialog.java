/*
 * Key handler for a dialog; SimpleOnKeyListener forwards key events to it and returns its result.
 */
package com.pribevan.commone.i;

import android.content.DialogInterface;
import android.view.KeyEvent;

public interface IDialog
{
    boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent);
}
