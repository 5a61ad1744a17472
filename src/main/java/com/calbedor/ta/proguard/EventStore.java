/*
 * Storage contract for event maps. saveEvent stores one map and returns a row id. loadEvents reads
 * at most the given number of records. deleteEvents removes records by the row ids that each
 * EventRecord carries.
 */
package com.calbedor.ta.proguard;

import java.util.Map;

public interface EventStore
{
    boolean hasPendingEvents();

    /**
     *
     * @param ids
     *
     * @return the number of deleted events data.
     */
    int deleteEvents(long[] ids);

    long saveEvent(Map<String, Object> event);

    /**
     *
     * @param limit
     * @return EventRecord array
     */
    EventRecord[] loadEvents(int limit);

    public static class EventRecord
    {
        public String getName()
        {
            return name;
        }

        public long getRowId()
        {
            return rowId;
        }

        EventRecord(long rowId, String name)
        {
            this.rowId = rowId;
            this.name = name;
        }

        long rowId;
        String name;
    }
}
