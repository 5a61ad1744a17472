package com.calbedor.ta.entity;

import java.util.HashMap;

/**
 * One operation to record: its event code plus the fields sent with it. The time counts from
 * construction; {@link #calDuration()} stores the elapsed milliseconds as se_dur.
 */
public class TRSOperationInfo extends HashMap<String, Object>
{
    private final String eventCode;
    private final long startTime = System.currentTimeMillis();
    private long duration;

    public TRSOperationInfo(String eventCode)
    {
        this.eventCode = eventCode;
    }

    public String getEventCode()
    {
        return eventCode;
    }

    public long getDuration()
    {
        return duration;
    }

    private void setDuration(long duration)
    {
        this.duration = duration;
        put("se_dur", duration);
    }

    public void calDuration()
    {
        setDuration(System.currentTimeMillis() - startTime);
    }
}
