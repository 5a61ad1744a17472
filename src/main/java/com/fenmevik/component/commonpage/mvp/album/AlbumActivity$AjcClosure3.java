/*
 * Holds a deferred favorite call for LoginAspect; the state array uses the same four slots as the
 * deleteFavorite closure: activity, presenter, boxed id, join point.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlbumActivity$AjcClosure3 extends AroundClosure {

    public AlbumActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's array from this.state; run's own args are not used.
        Object[] state = (Object[]) this.state;
        AlbumActivity.favorite_aroundBody2((AlbumActivity) state[0],
                (CollectPresenter) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
