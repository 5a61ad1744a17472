/*
 * Subscribe-event entry with a key and a once string, compared by key alone.
 */
package com.pribevan.web.bean;

public class Zjrb_cp_subscribe_event {
    public String key;
    public String once;

    public Zjrb_cp_subscribe_event(String key) {
        this.key = key;
    }

    public Zjrb_cp_subscribe_event() {
    }

    /**
     * Equality and hashCode use only key: once is ignored, two null keys are equal, and a subclass
     * instance never equals this class.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Zjrb_cp_subscribe_event.class != o.getClass()) return false;
        Zjrb_cp_subscribe_event that = (Zjrb_cp_subscribe_event) o;

        return key != null ? key.equals(that.key) : that.key == null;
    }

    @Override public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
