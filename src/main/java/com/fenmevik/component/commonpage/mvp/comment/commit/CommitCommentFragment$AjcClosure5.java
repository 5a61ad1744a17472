/*
 * Closure that holds the arguments of a deferred request to show the comment editor. run unpacks
 * the fragment, dialog, activity and join point from state and calls
 * CommitCommentFragment.showEditCommentDialog_aroundBody4.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Activity;

import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommitCommentFragment$AjcClosure5 extends AroundClosure {
  public CommitCommentFragment$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CommitCommentFragment.showEditCommentDialog_aroundBody4((CommitCommentFragment) state[0], (EditCommentDialog) state[1], (Activity) state[2],  (JoinPoint) state[3]);
    return null;
  }
}
