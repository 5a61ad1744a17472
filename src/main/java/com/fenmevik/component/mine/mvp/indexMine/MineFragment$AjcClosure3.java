/*
 * Lets LoginAspect run the execution path of checkInviteCode as a closure. run unpacks the
 * fragment and join point from its state, calls checkInviteCode_aroundBody2, and returns null
 * because that method is void.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class MineFragment$AjcClosure3 extends AroundClosure {
     public MineFragment$AjcClosure3(Object[] args) {
          super(args);
     }

     @Override
     public java.lang.Object run(java.lang.Object[] args) {
           Object[] state = ((Object[])this.state);
          // The indices follow the args array built in checkInviteCode: {this, joinPoint}.
          MineFragment.checkInviteCode_aroundBody2((MineFragment) state[0], (JoinPoint)state[1]);
          return null;
     }
}
