/*
 * Represents one entry in a live information feed: host or guest posts with text, media and an
 * optional reply. Identity rests only on broadcast_id, so sets and list lookups treat entries with
 * the same broadcast_id as one entry. setAttachment unpacks the polymorphic attachment JSON into
 * extraUrl or into the title, link, video and snap fields.
 */
package com.pribevan.xsb_news.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class NewsDetailLiveInformationBean {

    public int  type;
    public String onair_id;
    public String broadcast_id;
    public String comment_id;
    public int status;
    public long ctime_stamp;
    public long publish_timestamp;
    public long voiceTime=0;
    public long currentPosition=0;
    public int  like;//点赞数
    public String ctime_detail;
    public String date;
    public int host_id;
    /**动态类型1 主持人 2推荐嘉宾 3村民意见*/
    public int if_mark=0;
    public String nickname;
    public String headimage;
    public int is_host;

    public String title;
    public String video;
    public String link;
    public String content;
    public String snap;
    public List<String> extraUrl;


    public List<String> attachment_plus;
    public NewsDetailLiveInformationBeanReply reply;
    private Object attachment;


    /**
     * Compares only broadcast_id. Two entries that both have a null broadcast_id are equal,
     * whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NewsDetailLiveInformationBean.class != obj.getClass()) {
            return false;
        }
        NewsDetailLiveInformationBean item = (NewsDetailLiveInformationBean) obj;
        return broadcast_id != null ? broadcast_id.equals(item.broadcast_id) : item.broadcast_id == null;
    }

    /**
     * Kept in step with equals: it hashes broadcast_id, or returns 0 when it is null.
     */
    @Override
    public int hashCode() {
        return broadcast_id != null ? broadcast_id.hashCode() : 0;
    }

    /**数组时为附加链接，对象时取标题、链接、视频和封面*/
    public void setAttachment(Object object) {
        // The raw value is kept whatever its type. Values that are neither array nor object only
        // end up here.
        attachment = object;
        try {
            if (object instanceof JSONArray){
                JSONArray listArr = ((JSONArray) object);
                extraUrl = listArr.toJavaList(String.class);
            }else if (object instanceof JSONObject){
                // getString returns null for a missing key, so an object without, for example,
                // "video" sets video to null. This overwrites any earlier value.
                JSONObject listArr = ((JSONObject) object);
                title =  listArr.getString("title");
                link =   listArr.getString("link");
                video =   listArr.getString("video");
                snap =   listArr.getString("snap");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
