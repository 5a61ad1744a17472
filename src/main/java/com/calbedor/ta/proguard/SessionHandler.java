/*
 * Configuration listener that also updates a session from a timestamp, optionally forcing an
 * immediate save.
 */
package com.calbedor.ta.proguard;

public interface SessionHandler
    extends ConfigListener
{

    public abstract void updateSession(long timestamp, boolean forceSaveNow);
}
