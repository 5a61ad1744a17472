/*
 * Shows the programme list of a voice album, pages it from the network, lets the user flip the
 * sort order and starts playback from a tapped item. initView reads the arguments (album id,
 * total, cover, optional audio id), builds one mutable request and issues the first LOAD. Results
 * arrive in the @MvpNetResult handlers together with their LoadType. The request carries the
 * paging cursor (start) and sort order (asc) between calls. currentPlayingId is shared by the
 * adapter highlight, item clicks and the player callbacks, and it follows the global AudioPlayer
 * while the view exists.
 */
package com.pribevan.xsb_news.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.listen.AbsPlayerCallbacks;
import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.AudioPlayerCompat;
import cn.torvavel.news.listen.IPlayer;

import com.pribevan.application.NewsApplication;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsVoiceAlbumActivity;
import com.pribevan.xsb_news.adapter.NewsVoiceAlbumProgrammeAdapter;
import com.pribevan.xsb_news.bean.NewsVoiceAlbumProgrammeBean;
import com.pribevan.xsb_news.request.GetNewsVideoPlayRequest;
import com.pribevan.xsb_news.request.GetNewsVoiceAlbumProgrammeRequest;
import com.pribevan.xsb_news.response.NewsVoiceAlbumProgrammeListResponse;

import java.util.ArrayList;

/**
 * 声音节目
 */
public class NewsVoiceAlbumProgrammeFragment extends BaseFragment implements XRecyclerView.XRecyclerViewListener, OnItemClickListener<NewsVoiceAlbumProgrammeBean> {
    /**
     * Id of the highlighted item: taken from the arguments or else from the player, then updated
     * by clicks and player callbacks.
     */
    public String currentPlayingId;
    public String articleId;
    public static final String audioidKey = "audioid";

    public static final String idKey = "id";
    public static final String allNumberKey = "allNumberKey";
    public static final String coverImgKey = "coverImgKey";

    @BindView(R.id.xrv_content)
    XRecyclerView xrc_content;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_allNumber)
    TextView tv_allNumber;
    int allNumber;
    @BindView(R.id.vg_sort)
    View vg_sort;
    NewsVoiceAlbumProgrammeAdapter albumProgrammeAdapter;
    GetNewsVoiceAlbumProgrammeRequest mRequest;
    /**
     * The sort button last clicked; its icon is swapped only after a re-sorted load succeeds.
     */
    RoundTextView viewSort;
    /**
     * Stays true only while an audio id from the arguments still waits for its single auto-play on
     * the first load.
     */
    boolean isFromUrl = true;

    @Override
    public void initView(View parentView, IBasePresenter presenter) {
        Utils.setVisibilityIfChanged(vg_sort, View.VISIBLE);
        albumProgrammeAdapter = new NewsVoiceAlbumProgrammeAdapter();
        allNumber = getAllNumber(getArguments());
        tv_allNumber.setText(String.valueOf(allNumber));
        xrc_content.setAdapter(albumProgrammeAdapter);
        xrc_content.setTag(this);
        articleId = getId(getArguments(), idKey);
        mRequest = new GetNewsVoiceAlbumProgrammeRequest(articleId);
        xrc_content.setXRecyclerViewListener(this);
        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View view) {
                loadData(LoadType.LOAD);
                return false;
            }
        });

        //初始化播放图标
        currentPlayingId = getId(getArguments(), audioidKey);
        // A missing or empty audio id falls back to whatever the player is on, and that item is
        // never auto-played.
        if (TextUtils.isEmpty(currentPlayingId)) {
            isFromUrl = false;//url 为空或无效 不需要自动播放
            currentPlayingId = getCurrentPlayingId();
        }
        albumProgrammeAdapter.setPlayingId(currentPlayingId);
        albumProgrammeAdapter.setCoverImg(getId(getArguments(), coverImgKey));
        albumProgrammeAdapter.setOnItemClickListener(this);
        // Paired with the removal in onDestroyView.
        AudioPlayer.get().addPlayerCallbacks(playerCallbacks);
        loadData(LoadType.LOAD);
    }

    public int getAllNumber(Bundle arguments) {
        if (arguments != null) {
            return arguments.getInt(allNumberKey);
        }
        return 0;
    }

    public String getId(Bundle arguments, String keyName) {
        if (arguments != null) {
            return arguments.getString(keyName);
        }
        return null;
    }

    /**
     * Data index of the playing item: set by the first-load lookup (can be -1) and by item clicks.
     */
    int currentPlayPos = 0;

    public void loadData(LoadType loadType) {
        // FLASH and MORE loads show the list's own indicators instead of the full-page spinner.
        if (loadType == LoadType.LOAD || loadType == LoadType.OTHER)
            loadingView.startLoading();
        CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getNewsVoiceAlbumProgramme(mRequest), 0);
    }

    @Override
    public void onFlash() {
        // Clearing the cursor makes a refresh fetch from the head of the list.
        mRequest.start = null;
        loadData(LoadType.FLASH);
    }

    @Override
    public void loadMore() {
        if (albumProgrammeAdapter != null && albumProgrammeAdapter.getData() != null && albumProgrammeAdapter.getData().size() > 0) {
            // The cursor becomes the order of the last loaded item; for example, if the last bean
            // has order 20, the next page is requested from 20. With an empty list, the earlier
            // start is kept.
            mRequest.start = albumProgrammeAdapter.getData().get(Utils.size(albumProgrammeAdapter.getData()) - 1).order;
        }
        loadData(LoadType.MORE);
    }

    @MvpNetResult
    public void getDataSuccess(NewsVoiceAlbumProgrammeListResponse data, LoadType loadType) {
        loadingView.stopLoading();
        // The label now shows the server's count in place of the argument value.
        tv_allNumber.setText(String.valueOf(data.related_count));
        // OTHER marks a sort-toggle load; the icon follows asc only on success, so a failed toggle
        // keeps the old icon.
        if (loadType == LoadType.OTHER && viewSort != null) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                    mRequest.asc ? R.mipmap.news_icon_news_voice_album_ascending
                            : R.mipmap.news_icon_news_voice_album_descending, null);
            //这里一定要调用setBounds方法,否则图片不会显示
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                viewSort.setCompoundDrawables(drawable, null, null, null);
            }
        }
        // Hands the page and has_more to the list for this load type.
        xrc_content.notifyComplete(loadType, data.article_audio_rels, data.has_more);
        if (loadType == LoadType.LOAD) { //首次加载定位到当前播放项
            if (data.article_audio_rels != null) {
                // The lookup depends on the bean's equals matching a bean built from only the id;
                // the result is -1 when nothing matches.
                currentPlayPos = data.article_audio_rels.indexOf(new NewsVoiceAlbumProgrammeBean(currentPlayingId));
                if (currentPlayPos != -1) {
                    // The scroll position is the data index plus one; for example, index 3 scrolls
                    // to position 4.
                    Utils.scrollToPositionTop(xrc_content.getLayoutManager(), currentPlayPos + 1);
                }
            }
        }
        // Auto-play happens at most once: only on a LOAD, and only while the argument id is
        // pending.
        if (!TextUtils.isEmpty(currentPlayingId) && isFromUrl
                && data.article_audio_rels != null && loadType == LoadType.LOAD) {
            isFromUrl = false;//url 只有一次播放机会
            for (NewsVoiceAlbumProgrammeBean newsVoiceAlbumProgrammeBean : data.article_audio_rels) {
                if (TextUtils.equals(currentPlayingId, newsVoiceAlbumProgrammeBean.audio_video_id)) {
                    // If no item in this page matches, nothing plays, but isFromUrl has already
                    // been cleared.
                    AudioPlayerCompat.playAudioBean(newsVoiceAlbumProgrammeBean, System.currentTimeMillis());
                    break;
                }
            }
        }

    }

    @MvpNetResult(isSuccess = false)
    public void getDataFail(String msg, int errCode, LoadType loadType) {
        // A failed LOAD is shown only through the loading page, not the list footer.
        if (loadType != LoadType.LOAD) {
            xrc_content.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        }
        Utils.setLoadingPage(loadingView, msg, errCode, false);
        if (loadType == LoadType.OTHER) {
            // Undoes the asc flip made in onClick, so the request order matches the list that is
            // still shown.
            mRequest.asc = !mRequest.asc;
        }

    }

    @OnClick({R.id.tv_sort})
    public void onClick(View view) {
        // Repeated clicks are dropped.
        if (ClickTracker.isDoubleClick()) return;
        //切换排序 顺序和倒序
        if (view.getId() == R.id.tv_sort) {
            mRequest.asc = !mRequest.asc;
            viewSort = (RoundTextView) view;
            // A re-sort starts again from the first page.
            mRequest.start = null;
            loadData(LoadType.OTHER);
        }
    }

    /**
     * 获取当前播放的音视频 id
     */
    public String getCurrentPlayingId() {
        // Returns null when the player has no item at its current window index.
        if (AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex()) != null)
            return AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex()).getId();
        return null;
    }

    @Override
    public void onItemClick(View view, NewsVoiceAlbumProgrammeBean data, int position) {
        // Taps are also ignored while the activity's container is intercepting touches.
        if (ClickTracker.isDoubleClick() || getNewsVoiceAlbumActivity().ll_content.isInterceptTouchEvent) {
            return;
        }
        // The play request is sent only when the tapped item is not already the current one.
        if (!TextUtils.equals(currentPlayingId, data.audio_video_id))
            CreateTaskFactory.createTask(this, NewsApplication.getApi().getNewsVideoPlay(new GetNewsVideoPlayRequest(data.audio_video_id, articleId)), 2);
        currentPlayPos = position;
        currentPlayingId = data.audio_video_id;
        albumProgrammeAdapter.setPlayingId(currentPlayingId);
        albumProgrammeAdapter.notifyDataSetChanged();
        //播放
        if (AudioPlayer.get().getAlsoInAudioDataList() != null)
            AudioPlayer.get().getAlsoInAudioDataList().clear();
        // Queues the tapped item and every item after it; for example, tapping position 2 of 10
        // loaded items queues 8. The copy detaches the queue from the adapter's subList view.
        AudioPlayerCompat.setDataAndPlay(new ArrayList<>(albumProgrammeAdapter.getData().subList(currentPlayPos, albumProgrammeAdapter.getData().size())));
    }


    /**
     * Keeps the list highlight in step with the global player.
     */
    final IPlayer.PlayerCallbacks playerCallbacks = new AbsPlayerCallbacks() {


        @Override
        public void onPlayerRelease() {
            // Releasing the player clears the highlight.
            currentPlayingId = null;
            albumProgrammeAdapter.setPlayingId(currentPlayingId);
            if (albumProgrammeAdapter != null) albumProgrammeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayState(boolean playWhenReady) {

        }

        @Override
        public void onProgress(long position, long duration) {

            // Each progress tick compares ids and redraws only when the player has moved to a
            // different item.
            if (!TextUtils.equals(getCurrentPlayingId(), currentPlayingId)) {
                currentPlayingId = getCurrentPlayingId();
                albumProgrammeAdapter.setPlayingId(currentPlayingId);
                albumProgrammeAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops player callbacks from touching this fragment's views after they are destroyed.
        AudioPlayer.get().removePlayerCallbacks(playerCallbacks);
    }

    NewsVoiceAlbumActivity getNewsVoiceAlbumActivity() {
        // The cast throws if the fragment is hosted by any other activity.
        return (NewsVoiceAlbumActivity) this.getActivity();
    }
}
