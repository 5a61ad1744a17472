package com.pribevan.video;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule the news video screens (B-jobs with a player) rest on: no address, an on-demand file, or a live stream. */
@RunWith(RobolectricTestRunner.class)
public class VideoUrlTypeTest {

    @Test
    public void addressesAreSortedIntoNoneFileAndLive() {
        assertEquals(0, Utils.getUrlType(null));
        assertEquals(0, Utils.getUrlType(""));
        assertEquals(1, Utils.getUrlType("https://v.example.com/a/clip.mp4"));
        assertEquals(1, Utils.getUrlType("http://127.0.0.1:8080/files/clip.MP4?t=1"));
        assertEquals(2, Utils.getUrlType("https://live.example.com/room/index.m3u8"));
        assertEquals(2, Utils.getUrlType("rtmp://live.example.com/app/room"));
        assertEquals(2, Utils.getUrlType("https://live.example.com/room.FLV"));
    }
}
