/*
 * Holds the five-slot state for the call-site login check on submit. run unpacks fragment, target,
 * title, content and join point, then calls submit_aroundBody0, which invokes submit on the
 * target.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FactSubmitFragment$AjcClosure1 extends AroundClosure {
  public FactSubmitFragment$AjcClosure1(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      Object[] state = (Object[])this.state;
      FactSubmitFragment.submit_aroundBody0((FactSubmitFragment)state[0],(FactSubmitFragment)state[1],(String)state[2],(String)state[3],(JoinPoint)state[4]);
      return null;
  }
}
