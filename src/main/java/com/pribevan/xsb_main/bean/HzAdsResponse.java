/*
 * Describes one splash-screen ad entry as a plain mutable record, with fourteen private fields and
 * one getter and one setter for each. Values are stored exactly as received: numeric codes for
 * type, position, ad type and launch type are not checked against any range, and no field is
 * derived from another. The enable flag uses an is-prefixed getter, so JavaBeans-style tools see
 * the property as advertisementEnable.
 */
package com.pribevan.xsb_main.bean;

import java.util.List;

//开屏广告中的红泽广告，一个广告数据的对象
public class HzAdsResponse {
    /**
     * The identifier is held as a String, not a number, so it is compared as text.
     */
    private String id;    // ID
    private String advertisementName;    //名称
    private int advertisementType;        //广告样式
    private int advertisementPosition;    //广告位置
    private int hongzeAdType;            //广告类型
    private String hongzeId;            //广告ID
    private boolean advertisementEnable;//是否启用广告
    /**
     * Defaults to 0 when never set, which is indistinguishable from an explicit sort value of 0.
     */
    private int positionSort;            //位置排序
    private String channelId;            //频道
    /**
     * Holds the list reference as given, and it stays null if nothing sets it.
     */
    private List<String> exclusionChannels;    //排除的频道
    private int articlePicPosition;        //文章图片位置
    private int launchType;    //跳转类型
    /**
     * Kept as a raw string; no date parsing or time-zone handling happens in this class.
     */
    private String updateDatetime;        //更新时间
    private String operatorName;        //操作人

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
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * object.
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
     * A boolean field defaults to false, so an entry whose flag was never set reads as disabled.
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
     * Stores the caller's list reference directly, so later changes to that list show through the
     * getter.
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
        // Prints the fields in a single line, and any null string or list appears as the text
        // null.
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
