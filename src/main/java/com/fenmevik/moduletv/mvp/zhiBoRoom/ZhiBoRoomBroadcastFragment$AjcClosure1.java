/*
 * Wraps the fragment's call to showEditComment so LoginAspect can decide whether it runs. The
 * state array holds the fragment, its CommentFragment and the join point, in that order, and run
 * forwards them to showEditComment_aroundBody0.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZhiBoRoomBroadcastFragment$AjcClosure1 extends AroundClosure {
    public ZhiBoRoomBroadcastFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZhiBoRoomBroadcastFragment.showEditComment_aroundBody0((ZhiBoRoomBroadcastFragment) state[0], (CommentFragment) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
