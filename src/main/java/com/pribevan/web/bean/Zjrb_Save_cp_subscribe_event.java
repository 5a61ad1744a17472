/*
 * Pairs a _cp_event string with a list of Zjrb_cp_subscribe_event entries; SimpleIWebView keeps
 * one through saveSubscribeEvent.
 */
package com.pribevan.web.bean;

import java.util.List;

public class Zjrb_Save_cp_subscribe_event {
    public String _cp_event;
    public List<Zjrb_cp_subscribe_event> events;
}
