/*
 * Closure passed to LoginAspect from showEditComment. Running it unpacks the fragment and join
 * point from its state and opens the comment editor through showEditCommentBody.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowEditCommentAfterLoginCheck extends AroundClosure {
    public ShowEditCommentAfterLoginCheck(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DouCommentDialogFragment.showEditCommentBody((DouCommentDialogFragment) state[0], (JoinPoint)state[1]);
        return null;
    }
}
