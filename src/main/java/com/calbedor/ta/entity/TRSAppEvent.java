/*
 * An immutable value for one app event, whose identity is its type, session and visit time rather
 * than all of its fields.
 */
package com.calbedor.ta.entity;

/**
 * An app-level event (bas_startup, bas_resume, bas_suspend) of one session.
 */
public class TRSAppEvent
{
    private final String type;
    private final TRSLaunchMode launchMode;
    private final String session;
    private final long vt;
    private final String activityName;
    private final long dur;

    public TRSAppEvent(String type, TRSLaunchMode launchMode, String session, long vt, String activityName, long dur)
    {
        this.type = type;
        this.launchMode = launchMode;
        this.session = session;
        this.vt = vt;
        this.activityName = activityName;
        this.dur = dur;
    }

    public String type()
    {
        return type;
    }

    public TRSLaunchMode launchMode()
    {
        return launchMode;
    }

    public String session()
    {
        return session;
    }

    /**
     * Visit time in milliseconds.
     */
    public long vt()
    {
        return vt;
    }

    public String activityName()
    {
        return activityName;
    }

    public long dur()
    {
        return dur;
    }

    /**
     * The same event: same type, session and visit time.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof TRSAppEvent)) return false;
        TRSAppEvent other = (TRSAppEvent) o;
        // launchMode, activityName and dur are left out, so an ApplicationEventListener can return
        // a new event with another dur, and that event still equals the original and is recorded.
        return vt == other.vt && equal(type, other.type) && equal(session, other.session);
    }

    @Override
    public int hashCode()
    {
        // This uses only type and vt, a subset of what equals compares, so equal events share a
        // hash; the cast keeps the low 32 bits of vt, e.g. vt 4294967297 hashes like 1.
        return (type == null ? 0 : type.hashCode()) * 31 + (int) vt;
    }

    private static boolean equal(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString()
    {
        return "TRSAppEvent{type=" + type + ", launchMode=" + launchMode + ", session=" + session
                + ", vt=" + vt + ", activityName=" + activityName + ", dur=" + dur + "}";
    }
}
