/*
 * Carries the result of a channel edit to whoever receives the event, as two public fields that
 * the constructor sets once.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import java.util.ArrayList;

/**
 * 频道编辑完成的事件: 编辑后的已选频道 (按新顺序), 以及第一个新加入的频道 id (没有时为空)
 */
public class NewChannelEvent {
    public ArrayList<Channel> selectedDatas;
    public String firstAddChannelId;

    public NewChannelEvent(ArrayList<Channel> selectedDatas, String firstAddChannelId) {
        this.selectedDatas = selectedDatas;
        this.firstAddChannelId = firstAddChannelId;
    }
}
