/*
 * Represents one channel programme as a playable task item for the player interface. It builds the
 * router path back to the channel page, exposes the audio URL and reports play time through a task
 * request. Only play_state and url cross a Parcel, so a copy rebuilt from a Parcel has null ids
 * and title, type 0, and a default taskDuration.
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

public class NewsQuKanProgramDetail  implements ITaskPlayerBean, Parcelable {
    private String id;
    private String channel_id;
    private String title;
    public String url;
    private int type;
    public int play_state;//播放状态，0未开始、1正在直播、2回放
    public String taskId=null;
    public long taskDuration;

    public NewsQuKanProgramDetail() {
    }

    /**
     * Returns null when the channel page currently on top already shows this channel_id, so
     * nothing reopens it. Otherwise it appends the query, for example channel_id "7" and type 1
     * give "<path>?channelId=7&type=1". A null channel_id is written as the text "null".
     */
    @Override
    public String getRouterUrl() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof NewsQuKanChannelActivity){
            // 已在同一频道页时不再跳转
            if (TextUtils.equals(channel_id,((NewsQuKanChannelActivity) activity).channelId))
                return null;
        }

        return XSBCoreApplication.getInstance().getResources().getString(R.string.news_channelQuKanPath) + "?channelId=" + channel_id + "&type=" + type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getList_title() {
        return title;
    }

    @Override
    public String getChannel_id() {
        return channel_id;
    }

    @Override
    public String urlByIndex() {
        return null;
    }

    @Override
    public String getAudio_url() {
        return url;
    }

    /**
     * Builds a GetQuKanDoTaskRequest from taskId and the fixed value "2", and hands the API call
     * to CreateTaskFactory with the application context and a fixed code.
     */
    @Override
    public void doTask() {
        CreateTaskFactory.createTask(XSBCoreApplication.getInstance(), NewsApplication.getApi().doQuKanTask(new GetQuKanDoTaskRequest(taskId, "2")), 1212123);
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public int getType() {
        return type;
    }

    @Override
    public long getTaskDuration() {
        return taskDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes play_state and then url. The Parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.play_state);
        dest.writeString(this.url);
    }

    protected NewsQuKanProgramDetail(Parcel in) {
        this.play_state = in.readInt();
        this.url = in.readString();
    }

    public static final Creator<NewsQuKanProgramDetail> CREATOR = new Creator<NewsQuKanProgramDetail>() {
        @Override
        public NewsQuKanProgramDetail createFromParcel(Parcel source) {
            return new NewsQuKanProgramDetail(source);
        }

        @Override
        public NewsQuKanProgramDetail[] newArray(int size) {
            return new NewsQuKanProgramDetail[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
