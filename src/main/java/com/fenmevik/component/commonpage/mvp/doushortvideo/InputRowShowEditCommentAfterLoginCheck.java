/*
 * Closure passed to LoginAspect from the input row's click. When run, it unpacks two fragment
 * references and the call join point from its state, invokes showEditCommentFromInputBody and
 * returns null.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InputRowShowEditCommentAfterLoginCheck extends AroundClosure {
    public InputRowShowEditCommentAfterLoginCheck(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DouCommentDialogFragment.showEditCommentFromInputBody((DouCommentDialogFragment) state[0], (DouCommentDialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
