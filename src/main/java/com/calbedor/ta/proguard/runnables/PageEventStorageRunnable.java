/*
 * A storage task for a page event. Before the base class stores it, data() adds the duration under
 * dur and renames every key found in EventKeys.EVENT_KEY_ALIASES to its alias. The PageEventData
 * instance itself is changed and returned, not copied.
 */
package com.calbedor.ta.proguard.runnables;

import com.calbedor.ta.proguard.EventKeys;
import com.calbedor.ta.proguard.PageEventData;
import com.calbedor.ta.proguard.RequestContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 页面事件保存线程，通过BaseStorageRunnable.run处理
 * <p>
 * data 中进行键值对转换
 * <p>
 *
 */
public class PageEventStorageRunnable extends BaseStorageRunnable {

    private long mDuration;
    private PageEventData mTaPageEventData;

    public PageEventStorageRunnable(RequestContext globalVariables, PageEventData taPageEventData, long duration) {
        super(globalVariables);
        mTaPageEventData = taPageEventData;
        mDuration = duration;
    }

    /**
     * 进行键值对转换
     */
    private void replaceKeys(Map<String, Object> eventData) {
        if (eventData == null) {
            return;
        }
        HashMap<String, Object> tempData = new HashMap<>();
        // Renamed entries go into a side map and are added after the loop, because adding to a
        // standard map while iterating its entries breaks the iterator; it.remove() is the
        // permitted way to drop the old key.
        Iterator<Map.Entry<String, Object>> it = eventData.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            if (EventKeys.EVENT_KEY_ALIASES.containsKey(entry.getKey())) {
                tempData.put(EventKeys.EVENT_KEY_ALIASES.get(entry.getKey()), entry.getValue());
                it.remove();
            }
        }
        // When an alias equals a key already present, the renamed value replaces that key's value.
        eventData.putAll(tempData);
    }

    @Override
    protected Map<String, Object> data(RequestContext requestContext) {
        // dur is set before the renaming, so it is renamed too if the alias table lists it.
        mTaPageEventData.put("dur", mDuration);
        replaceKeys(mTaPageEventData);
        return mTaPageEventData;
    }
}
