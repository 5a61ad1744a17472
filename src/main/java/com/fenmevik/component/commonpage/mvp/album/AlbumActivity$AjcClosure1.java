/*
 * Holds a deferred deleteFavorite call for LoginAspect; its state array carries the activity, the
 * presenter, the boxed id and the join point, in the order onViewClicked builds them.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlbumActivity$AjcClosure1 extends AroundClosure {

    public AlbumActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AlbumActivity.deleteFavorite_aroundBody0((AlbumActivity) state[0],
                (CollectPresenter) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
