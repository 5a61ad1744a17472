/*
 * Carries an id and an integer reminder_set value; the empty constructor leaves id null and
 * reminder_set 0.
 */
package com.pribevan.xsb_news_common.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class NewsLiveReminderSetRequest extends BaseRequest {
    public NewsLiveReminderSetRequest(String id, int reminder_set) {
        this.id = id;
        this.reminder_set = reminder_set;
    }

    public NewsLiveReminderSetRequest() {
    }

    public String id;
    public int reminder_set;

}
