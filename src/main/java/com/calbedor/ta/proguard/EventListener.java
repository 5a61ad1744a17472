package com.calbedor.ta.proguard;

import com.calbedor.ta.entity.TRSAppEvent;

/**
 * Notified of each application event.
 */
public interface EventListener
{
  public abstract void onEvent2(TRSAppEvent eventInfo);
}
