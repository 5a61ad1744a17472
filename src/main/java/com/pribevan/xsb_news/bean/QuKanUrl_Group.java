/*
 * Carries one live channel's stream addresses and task data, and serves as a player item through
 * ITaskPlayerBean. The player reads hls_url as the audio address and reads the task id and
 * duration. It calls doTask to post a doQuKanTask request for taskId. getRouterUrl builds a route
 * to the channel page from a string resource, but returns null when the foreground activity
 * already shows this channel. Parcelling carries only the six address fields, so id, titles,
 * channel, task fields and type come back at their defaults.
 */
package com.pribevan.xsb_news.bean;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.torvavel.news.listen.ITaskPlayerBean;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsQuKanChannelActivity;
import com.pribevan.xsb_news.request.GetQuKanDoTaskRequest;

/**
 push_url	否	string	推流地址
 hls_url	否	string	手机端播放地址
 rtmp_url	否	string	PC端播放地址
 hdl_url	否	string	http播放地址
 record_url	否	string	历史记录回放地址
 iframe_url	否
 */

public class QuKanUrl_Group implements ITaskPlayerBean, Parcelable {
    public String id;
    public String list_title;
    public String channel_id;
    public String push_url;
    public String hls_url;
    public String rtmp_url;
    public String hdl_url;
    public String record_url;
    public String iframe_url;
    public long taskDuration;
    /**
     * Null until a caller assigns it; doTask sends whatever value it holds at that moment.
     */
    public String taskId = null;
    /**
     * Appended to the route as the type parameter; it is 0 unless setType was called.
     */
    private int type;

    public QuKanUrl_Group() {
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String urlByIndex() {
        return null;
    }

    @Override
    public String getAudio_url() {
        return hls_url;
    }

    @Override
    public long getTaskDuration() {
        return taskDuration;
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public void doTask() {
        // Builds a GetQuKanDoTaskRequest from taskId and the fixed value "2", and hands the
        // resulting API call to CreateTaskFactory with request code 1212123; nothing is read back
        // here.
        CreateTaskFactory.createTask(XSBCoreApplication.getInstance(), NewsApplication.getApi().doQuKanTask(new GetQuKanDoTaskRequest(taskId, "2")), 1212123);
    }

    @Override
    public String getRouterUrl() {
        // Reads the foreground activity from AppManager; the route is withheld only when that
        // activity is a NewsQuKanChannelActivity showing this same channel.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof NewsQuKanChannelActivity) {
            NewsQuKanChannelActivity quKanChannelActivity = (NewsQuKanChannelActivity) activity;
            // TextUtils.equals is null-safe: two null ids count as equal and give null, while one
            // null id still gives a route.
            if (!TextUtils.equals(channel_id, quKanChannelActivity.channelId)) {
                // Example: channel_id "7" and type 1 give the resource path followed by
                // "?channelId=7&type=1"; a null channel_id is written as the text null.
                return XSBCoreApplication.getInstance().getResources().getString(R.string.news_channelQuKanPath) + "?channelId=" + channel_id + "&type=" + type;
            }
            return null;
        } else {
            return XSBCoreApplication.getInstance().getResources().getString(R.string.news_channelQuKanPath) + "?channelId=" + channel_id + "&type=" + type;
        }
    }

    @Override
    public String getList_title() {
        return list_title;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getChannel_id() {
        return channel_id;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(push_url);
        dest.writeString(hls_url);
        dest.writeString(rtmp_url);
        dest.writeString(hdl_url);
        dest.writeString(record_url);
        dest.writeString(iframe_url);
    }

    public static final Creator<QuKanUrl_Group> CREATOR = new Creator<QuKanUrl_Group>() {
        @Override
        public QuKanUrl_Group createFromParcel(Parcel in) {
            return new QuKanUrl_Group(in);
        }

        @Override
        public QuKanUrl_Group[] newArray(int size) {
            return new QuKanUrl_Group[size];
        }
    };

    /**
     * Reads the strings in the order writeToParcel wrote them; other fields keep their declared
     * defaults, so taskId is null and type is 0.
     */
    protected QuKanUrl_Group(Parcel in) {
        push_url = in.readString();
        hls_url = in.readString();
        rtmp_url = in.readString();
        hdl_url = in.readString();
        record_url = in.readString();
        iframe_url = in.readString();
    }
}
