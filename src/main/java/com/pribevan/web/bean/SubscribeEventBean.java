/*
 * Holds a list of event name strings in its event field.
 */
package com.pribevan.web.bean;

import java.util.List;

public class SubscribeEventBean {

    public List<String> event;
}
