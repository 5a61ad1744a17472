/*
 * Plays the video uri from the intent. On the attach button it returns that uri, with a VIDEO_URL
 * extra produced by the static videoStrategy.
 */
package com.tormenix.xsb_richEditText.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tormenix.xsb_richEditTex.databinding.ActivityAreVideoPlayerBinding;
import com.tormenix.xsb_richEditText.strategies.VideoStrategy;

/**
 * 插入前预览视频：播放 intent 中的视频，"插入"时按 videoStrategy 处理（如上传）后把地址返回
 */
public class Are_VideoPlayerActivity extends AppCompatActivity {
    /** 由发起插入的功能在打开前设置 */
    public static VideoStrategy videoStrategy;
    /**
     * Extra key for the url that videoStrategy produced.
     */
    public static final String VIDEO_URL = "VIDEO_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAreVideoPlayerBinding binding = ActivityAreVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Uri uri = getIntent().getData();
        if (uri != null) {
            binding.areVideoView.setVideoURI(uri);
            binding.areVideoView.start();
        }
        binding.areBtnAttachVideo.setOnClickListener(v -> {
            // Without a strategy or a uri the url is null, but RESULT_OK and the uri are still
            // returned.
            String url = videoStrategy != null && uri != null ? videoStrategy.handleVideoUri(uri) : null;
            Intent result = new Intent();
            result.setData(uri);
            result.putExtra(VIDEO_URL, url);
            setResult(Activity.RESULT_OK, result);
            finish();
        });
    }
}
