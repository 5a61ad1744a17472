/*
 * Closure that holds the arguments of a deferred comment upload. run unpacks seven state entries
 * (fragment, presenter, id, content, boxed fatherId, location and join point) and passes them to
 * CommitCommentFragment.uploadComment_aroundBody6.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommitCommentFragment$AjcClosure7 extends AroundClosure {
  public CommitCommentFragment$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CommitCommentFragment.uploadComment_aroundBody6((CommitCommentFragment) state[0], (CommentPresenter) state[1], (String) state[2], (String) state[3], Conversions.intValue(state[4]),  (String) state[5], (JoinPoint) state[6]);
    return null;
  }
}
