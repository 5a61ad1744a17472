/*
 * Lets LoginAspect run the call-site path to checkInviteCode as a closure. run unpacks the stored
 * state as target, caller and join point, forwards them to checkInviteCode_aroundBody0, and
 * returns null because that method is void.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class MineFragment$AjcClosure1 extends AroundClosure {
     public MineFragment$AjcClosure1(Object[] args) {
          super(args);
     }

     @Override
     public java.lang.Object run(java.lang.Object[] args) {
           Object[] state = ((Object[])this.state);
          // The indices follow the args array built in onViewClicked: {this, this, joinPoint}.
          MineFragment.checkInviteCode_aroundBody0((MineFragment) state[0], (MineFragment)state[1], (JoinPoint)state[2]);
          return null;
     }
}
