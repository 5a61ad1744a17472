/*
 * Closure that holds the arguments of a deferred favorite call. run unpacks the fragment,
 * presenter, boxed int id and join point from the state array, in that order, and calls
 * CommitCommentFragment.favorite_aroundBody2.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommitCommentFragment$AjcClosure3 extends AroundClosure {
  public CommitCommentFragment$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CommitCommentFragment.favorite_aroundBody2((CommitCommentFragment) state[0], (CollectPresenter) state[1], Conversions.intValue(state[2]),  (JoinPoint) state[3]);
    return null;
  }
}
