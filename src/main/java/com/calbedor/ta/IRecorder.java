/*
 * Declares the recording calls: named events with extra fields, page starts and ends by page name,
 * and account changes.
 */
package com.calbedor.ta;

import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSUserAccount;

import java.util.Map;

/**
 * Records operations. {@link #EMPTY} is handed out before the SDK is initialised and drops
 * everything.
 */
public interface IRecorder
{
    void onEvent(String eventId, Map<String, Object> extras);

    void onPageStart(String pageName);

    void onPageEnd(String pageName, Map<String, Object> extras);

    void onEvent(TRSAccountEventType eventType, TRSUserAccount account);

    /**
     * Every method body is empty, so this accepts null arguments and keeps no state between calls.
     */
    IRecorder EMPTY = new IRecorder()
    {
        @Override
        public void onEvent(String eventId, Map<String, Object> extras)
        {
        }

        @Override
        public void onPageStart(String pageName)
        {
        }

        @Override
        public void onPageEnd(String pageName, Map<String, Object> extras)
        {
        }

        @Override
        public void onEvent(TRSAccountEventType eventType, TRSUserAccount account)
        {
        }
    };
}
