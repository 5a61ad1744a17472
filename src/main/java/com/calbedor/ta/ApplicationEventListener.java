package com.calbedor.ta;

import android.app.Activity;

import com.calbedor.ta.entity.TRSAppEvent;

/**
 * Told of every app event (startup, resume, suspend) before it is recorded; the returned event is
 * recorded when it equals the one passed in.
 */
public interface ApplicationEventListener
{
    TRSAppEvent onEvent(Activity activity, TRSAppEvent event);
}
