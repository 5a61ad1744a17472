/*
 * Carries the four-slot state for the login check on submit's execution. run unpacks fragment,
 * title, content and join point, then calls submit_aroundBody2, which performs the actual send.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FactSubmitFragment$AjcClosure3 extends AroundClosure {
  public FactSubmitFragment$AjcClosure3(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      Object[] state = (Object[])this.state;
      FactSubmitFragment.submit_aroundBody2((FactSubmitFragment)state [0],(String) state[1],(String) state[2], (JoinPoint) state[3]);
      return null;
  }
}
