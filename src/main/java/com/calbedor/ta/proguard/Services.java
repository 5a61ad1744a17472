/*
 * Central lookup for shared SDK components. The event store, session handler, HTTP client and
 * reporting API are each created on first request and then returned as the same instance. Creating
 * the store or the API reads SdkState, so init, which only forwards to SdkState.init, must run
 * before either of those getters. Each getter locks on its own class object, so creating one
 * component does not block the others.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.proguard.http.HttpClient;

public class Services
{

    /**
     * Lazy singletons with double-checked locking. Only the event store field is volatile; for the
     * other fields the locking is the only guard on first creation.
     */
    public static EventStore getEventStore()
    {
        if (eventStore != null)
        {
            return eventStore;
        }

        synchronized (EventStore.class)
        {
            if (eventStore == null)
            {
                // Requires SdkState.init to have run, since getInstance returns null before that.
                Context context = SdkState.getInstance().getContext();
                eventStore = new DatabaseStorage(context);
            }
        }

        return eventStore;
    }

    public static SessionHandler getSessionHandler()
    {
        if (sessionHandler != null)
        {
            return sessionHandler;
        }

        synchronized (SessionHandler.class)
        {
            if (sessionHandler == null)
            {
                sessionHandler = new DataUploadThread();
            }
        }

        return sessionHandler;
    }

    static HttpClient getHttpClient()
    {
        if (httpClient != null)
        {
            return httpClient;
        }

        synchronized (HttpClient.class)
        {
            if (httpClient == null)
            {
                httpClient = new HttpClient();
            }
        }

        return httpClient;
    }

    public static HttpApi getHttpApi()
    {
        if (reportApi != null)
        {
            return reportApi;
        }

        synchronized (HttpApi.class)
        {
            if (reportApi == null)
            {
                // The client is bound to the URL captured at SdkState init and keeps it for as
                // long as this instance is reused.
                reportApi = new TAApiClient(SdkState.getInstance().getUrl());
            }
        }

        return reportApi;
    }

    static void init(Context context, TAConfigure configure)
    {
        SdkState.init(context, configure);
    }

    private static HttpClient httpClient;
    private static HttpApi reportApi;
    private static volatile EventStore eventStore;
    private static SessionHandler sessionHandler;
}
