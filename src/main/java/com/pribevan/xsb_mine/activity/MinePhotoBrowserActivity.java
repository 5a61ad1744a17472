/*
 * Browses a list of images and videos passed in the "mediaList" extra, starting at the "index"
 * extra, and lets the user delete the current item. Each page binds through initViewData, which
 * records the page view by position in mViewList. Images load through Glide; a video whose file
 * exists gets a VideoView with a play/pause control. A page listener keeps mLastIndex and the
 * "current/total" counter up to date, and when a swipe settles it re-shows the current video and
 * stops both neighbours through stopVideo. Back, the left title button and the panel callback all
 * end in onBackPressed, which returns the list and finishes.
 */
package com.pribevan.xsb_mine.activity;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.torvavel.news.listen.AudioPlayer;

import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.view.MyViewPager;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.bean.MediaBean;
import com.pribevan.xsb_mine.utils.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * desc  : 图片浏览
 */
public class MinePhotoBrowserActivity extends BaseActivity {
    @BindView(R2.id.vp_media)
    MyViewPager mVpMedia;//图片列表
    @BindView(R2.id.tv_current)
    TextView mTvCurrent;//当前第几张图片
    @BindView(R2.id.tv_total)
    TextView mTvTotal;//总共几张图片
    ArrayList<MediaBean> mMediaList;//图片数据
    boolean mChanged;//是否删除过图片操作
    /**
     * Keyed by page position; a key is overwritten when its position is bound again but is never
     * removed in this class.
     */
    SparseArray<View> mViewList=new SparseArray<>();//viewpager的item
    /**
     * Position of the selected page, starting at -1 until initView sets it.
     */
    int mLastIndex=-1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window uses a translucent pixel format from the start.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
    }
    private String getIndexString(int index){
        // Pads values below 10 to two digits: 3 gives "03" and 12 stays "12".
        return index<10?"0"+index:String.valueOf(index);
    }
    /**
     * 停止视频播放
     */
    private void stopVideo(int index,boolean hide){
        // Out-of-range indexes are ignored, so callers can pass mLastIndex-1 or mLastIndex+1 at
        // either end of the list.
        if(index<=-1 || index>=mMediaList.size())return;
        if(mMediaList.get(index).getType()== MediaBean.Type.Video){
            // A page that has not been bound has no stored view and is skipped.
            if(mViewList.get(index)!=null){
                VideoView videoView=(VideoView) mViewList.get(index).findViewById(R.id.video);
                ImageView videoControl=(ImageView) mViewList.get(index).findViewById(R.id.iv_control);
                videoControl.setImageResource(R.mipmap.app_list_icon_video);
                if(videoControl.getVisibility()==View.GONE)videoControl.setVisibility(View.VISIBLE);
                if(videoView.isPlaying())videoView.pause();
                // When hide is true and the video is showing, the VideoView is hidden; in every
                // other case it is rewound to 0.
                if(hide && videoView.getVisibility()==View.VISIBLE)videoView.setVisibility(View.GONE);
                else videoView.seekTo(0);
            }
        }
    }
    @Override
    public void onPanelOpened(View view){
        onBackPressed();
    }
    @Override
    public void initView(IBasePresenter basePresent) {
        // Pauses the shared audio player, if it is playing, before the media is shown.
        if(AudioPlayer.get().isPlay())AudioPlayer.get().pause();
        // The extra must be present, because the adapter and the counters use the list without a
        // null check.
        mMediaList= (ArrayList<MediaBean>) getIntent().getSerializableExtra("mediaList");
        int index=getIntent().getIntExtra("index",0);
        mVpMedia.setAdapter(new BasePagerAdapter<MediaBean>(mMediaList,R.layout.xsb_mine_adapter_photo_browser_item) {
            @Override
            protected void initViewData(View view, MediaBean mediaBean, int position) {
                // Stored so stopVideo and the scroll listener can later reach this page's
                // VideoView.
                mViewList.put(position,view);
                final ImageView ivMedia=view.findViewById(R.id.photo);
                View flVideo=view.findViewById(R.id.fl_video);
                if(mediaBean.getType()==MediaBean.Type.Image){
                    flVideo.setVisibility(View.GONE);
                    GlideImageLoader.loadImage(view.getContext(),mediaBean.getFile(),ivMedia);
                }else if(mediaBean.getType()== MediaBean.Type.Video){
                    ivMedia.setEnabled(false);
                    final File file=new File(mediaBean.getFile());
                    // If the file is missing, no player or listeners are set up, so the control
                    // stays as the layout defines it.
                    if(file.exists()){
                        View flContent=view.findViewById(R.id.fl_video_content);
                        final VideoView videoView=view.findViewById(R.id.video);
                        final ImageView videoControl=view.findViewById(R.id.iv_control);
                        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                videoControl.setVisibility(View.VISIBLE);
                                videoControl.setImageResource(R.mipmap.app_list_icon_video);
                                videoControl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(!videoView.isPlaying()){
                                            videoView.start();
                                            // While playing, resource 0 clears the control's icon;
                                            // pausing restores the play icon.
                                            videoControl.setImageResource(0);
                                        }else{
                                            videoView.pause();
                                            videoControl.setImageResource(R.mipmap.app_list_icon_video);
                                        }
                                    }
                                });
                                // Seeking, starting and pausing at once leaves the player paused
                                // at position 0 once it is prepared.
                                mp.seekTo(0);
                                mp.start();
                                mp.pause();
                            }
                        });
                        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                videoControl.setImageResource(R.mipmap.app_list_icon_video);
                                videoControl.setVisibility(View.VISIBLE);
                            }
                        });
                        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                videoControl.setImageResource(R.mipmap.app_list_icon_video);
                                videoControl.setVisibility(View.VISIBLE);
                                // Returning false marks the error as unhandled, which leaves
                                // VideoView's default error handling in effect.
                                return false;
                            }
                        });
                        videoView.setVideoPath(file.getPath());
                    }
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a deletion shows
                // at once.
                return POSITION_NONE;
            }
        });
        mVpMedia.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Acts only when a swipe has fully settled, not on every scroll frame.
                if(state==ViewPager.SCROLL_STATE_IDLE){
                    // Makes the selected page's VideoView visible again if it is GONE.
                    if(mLastIndex>-1 && mLastIndex<mMediaList.size()){
                        if(mMediaList.get(mLastIndex).getType()== MediaBean.Type.Video && mViewList.get(mLastIndex)!=null){
                            VideoView videoView=mViewList.get(mLastIndex).findViewById(R.id.video);
                            if(videoView.getVisibility()==View.GONE){
                                videoView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Rewinds and pauses both neighbours: on page 0 of 3, stopVideo(-1) returns at
                    // once and stopVideo(1) stops page 1.
                    stopVideo(mLastIndex-1,false);
                    stopVideo(mLastIndex+1,false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are 0-based and the display is 1-based, so position 4 of 12 items
                // shows "05" and "/12".
                mTvCurrent.setText(getIndexString(position + 1));
                mTvTotal.setText("/" + getIndexString(mMediaList.size()));
                mLastIndex=position;
            }
        });
        // setCurrentItem on the item already shown (such as 0) may not call onPageSelected, so
        // mLastIndex and the counter are set here by hand.
        mLastIndex=index;
        mVpMedia.setCurrentItem(index);

        mTvCurrent.setText(getIndexString(index+1));
        mTvTotal.setText("/"+getIndexString(mMediaList.size()));
    }
    @Override
    public void onBackPressed() {
        // The list is always returned, but RESULT_OK is used only after a deletion.
        setResult(mChanged?RESULT_OK:RESULT_CANCELED, getIntent().putExtra("mediaList",mMediaList));
        finish();
    }
    @Override
    protected void onLeftOneClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onRightOneClick(View view) {
        // getCurrentItem is read again after notifyDataSetChanged, since the pager may move back
        // when the last page is deleted: deleting position 2 of 3 leaves 2 items and a current
        // item of 1.
        mMediaList.remove(mVpMedia.getCurrentItem());
        mVpMedia.getAdapter().notifyDataSetChanged();
        mChanged=true;
        // Deleting the only remaining item closes the browser with RESULT_OK.
        if(mMediaList.size()==0){
            onBackPressed();
        }else{
            mTvCurrent.setText(getIndexString(mVpMedia.getCurrentItem() + 1));
            mTvTotal.setText("/"+getIndexString(mMediaList.size()));
        }
    }

    @Override
    public boolean isAudioFloatDisable() {
        return true;
    }
}
