package com.calbedor.ta.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * The host app's user, sent with account events and as uid/se_un with every recorded event.
 */
public class TRSUserAccount
{
    private final String uid;
    private String name;
    private final Map<String, Object> extras = new HashMap<>();

    public TRSUserAccount(String uid)
    {
        this.uid = uid;
    }

    public String uid()
    {
        return uid;
    }

    public String name()
    {
        return name;
    }

    public void name(String name)
    {
        this.name = name;
    }

    public Map<String, Object> extras()
    {
        return extras;
    }
}
