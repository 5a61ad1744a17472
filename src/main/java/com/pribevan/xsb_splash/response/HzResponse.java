/*
 * Plain mutable record for one advertisement entry. It holds identifiers, display placement codes,
 * channel targeting, an enable flag, a sort order and audit text. Every field is private and has
 * one matching getter and setter pair. These copy the value straight in or out with no checks, so
 * nulls and any int value are stored as given. Fields that are never set keep Java defaults: null
 * for strings and the list, 0 for ints, false for the flag. toString renders most fields into a
 * single line for logging.
 */
package com.pribevan.xsb_splash.response;

import java.util.List;

/**
 * No field is final and no constructor is declared, so instances come from the implicit
 * no-argument constructor and are filled through setters.
 */
public class HzResponse {

    /**
     * id : string
     * advertisementName : string
     * advertisementType : 0
     * advertisementPosition : 0
     * hongzeAdType : 0
     * hongzeId : string
     * advertisementEnable : true
     * positionSort : 0
     * channelId : string
     * articlePicPosition : 0
     * updateDatetime : string
     * operatorName : string
     */

    private String id;
    /**
     * Display name; it is only stored and returned, never used in any logic of this class.
     */
    private String advertisementName;
    //广告类型
    private int advertisementType;
    //展示位置
    private int advertisementPosition;
    //广告内容类型
    private int hongzeAdType;
    //广告id
    private String hongzeId;
    //是否展示
    private boolean advertisementEnable;
    //排序
    private int positionSort;
    //展示栏目
    private String channelId;
    //列表广告的排除栏目
    private List<String> exclusionChannels;
    //详情广告的展示图片位置
    private int articlePicPosition;
    //修改时间
    private String updateDatetime;
    //操作人
    private String operatorName;
    //启动页广告类型
    private int launchType;

    public String getAdvertisementName() {
        return advertisementName;
    }

    public int getAdvertisementPosition() {
        return advertisementPosition;
    }

    public int getAdvertisementType() {
        return advertisementType;
    }

    public int getArticlePicPosition() {
        return articlePicPosition;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Returns the stored list reference itself, so edits a caller makes to it change this object's
     * state; null when never set.
     */
    public List<String> getExclusionChannels() {
        return exclusionChannels;
    }

    public int getHongzeAdType() {
        return hongzeAdType;
    }

    public String getHongzeId() {
        return hongzeId;
    }

    public String getId() {
        return id;
    }

    public int getLaunchType() {
        return launchType;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getPositionSort() {
        return positionSort;
    }

    public String getUpdateDatetime() {
        return updateDatetime;
    }

    /**
     * Boolean getter follows the is-prefix convention, pairing with setAdvertisementEnable as the
     * property advertisementEnable.
     */
    public boolean isAdvertisementEnable() {
        return advertisementEnable;
    }

    public void setAdvertisementEnable(boolean advertisementEnable) {
        this.advertisementEnable = advertisementEnable;
    }

    public void setAdvertisementName(String advertisementName) {
        this.advertisementName = advertisementName;
    }

    public void setAdvertisementPosition(int advertisementPosition) {
        this.advertisementPosition = advertisementPosition;
    }

    public void setAdvertisementType(int advertisementType) {
        this.advertisementType = advertisementType;
    }

    public void setArticlePicPosition(int articlePicPosition) {
        this.articlePicPosition = articlePicPosition;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through here.
     */
    public void setExclusionChannels(List<String> exclusionChannels) {
        this.exclusionChannels = exclusionChannels;
    }

    public void setHongzeAdType(int hongzeAdType) {
        this.hongzeAdType = hongzeAdType;
    }

    public void setHongzeId(String hongzeId) {
        this.hongzeId = hongzeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLaunchType(int launchType) {
        this.launchType = launchType;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPositionSort(int positionSort) {
        this.positionSort = positionSort;
    }

    public void setUpdateDatetime(String updateDatetime) {
        this.updateDatetime = updateDatetime;
    }

    @Override
    public String toString() {
        // Labels itself HzAdsResponse, quotes string values and the list's own toString output,
        // and leaves launchType out of the text.
        return "HzAdsResponse{" +
                "id='" + id + '\'' +
                ", advertisementName='" + advertisementName + '\'' +
                ", advertisementType=" + advertisementType +
                ", advertisementPosition=" + advertisementPosition +
                ", hongzeAdType=" + hongzeAdType +
                ", hongzeId='" + hongzeId + '\'' +
                ", advertisementEnable=" + advertisementEnable +
                ", positionSort=" + positionSort +
                ", channelId='" + channelId + '\'' +
                ", exclusionChannels='" + exclusionChannels + '\'' +
                ", articlePicPosition=" + articlePicPosition +
                ", updateDatetime='" + updateDatetime + '\'' +
                ", operatorName='" + operatorName + '\'' +
                '}';
    }
}
