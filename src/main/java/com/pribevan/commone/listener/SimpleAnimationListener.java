/*
 * Forwards an Animation's end event to an IAnimationView that is held only through a weak
 * reference, so this listener does not keep that view reachable. Start and repeat events are
 * ignored. Instances are created only through of(), because the constructor is private.
 */
package com.pribevan.commone.listener;

import android.view.animation.Animation;

import com.pribevan.commone.i.IAnimationView;
import com.pribevan.utils.Utils;

import java.lang.ref.WeakReference;

public class SimpleAnimationListener implements Animation.AnimationListener
{
    private final WeakReference<IAnimationView> viewRef;

    private SimpleAnimationListener(WeakReference<IAnimationView> viewRef)
    {
        this.viewRef = viewRef;
    }

    public static SimpleAnimationListener of(IAnimationView view)
    {
        return new SimpleAnimationListener(Utils.toWeakReference(view));
    }

    @Override
    public void onAnimationStart(Animation animation)
    {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Once the target has been collected, get returns null and the end event is dropped.
        IAnimationView view = viewRef.get();
        if (view != null)
        {
            view.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }
}
