/*
 * Keeps the dialog, activity and join point in its state array, so that when the login aspect
 * proceeds, run() calls the dialog-showing body with them and returns null.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditCommentDialog$AjcClosure1 extends AroundClosure {
    public EditCommentDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        EditCommentDialog.showEditCommentDialogAroundBody((EditCommentDialog) this.state[0], (Activity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
