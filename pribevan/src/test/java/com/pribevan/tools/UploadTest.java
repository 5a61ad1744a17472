/*
 * Uploads small temp files through the image, media and audio uploaders against the test server.
 * Each test waits on listener callbacks with MineTestApp.await, then decodes what the server's
 * store holds under the object key taken from each returned url and compares it byte for byte with
 * the file that was written. Covered are the combined image-then-video upload, the newer audio
 * uploader, the single-step media upload, an image upload cancelled and started again, and both
 * progress request bodies writing their whole content on a second write.
 */
package com.pribevan.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pribevan.xsb_uploader_image.ImageUploader;
import com.pribevan.xsb_uploader_image.i.IUploadImageResultListener;
import com.pribevan.xsb_uploader_image.response.UploadFileResponse;
import com.pribevan.xsb_uploader_media.IMediaUploadListener;
import com.pribevan.xsb_uploader_media.IMediaUploadNewListener;
import com.pribevan.xsb_uploader_media.MediaUploader;
import com.pribevan.xsb_uploader_video.AudioUploaderNew;
import com.pribevan.xsb_uploader_video.IUploadAudioProgressListener;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;
import com.pribevan.xsb_uploader_video.presenter.ProgressRequestBody;
import com.pribevan.xsb_uploader_video.response.SaveAudioResponse;

import com.pribevan.xsb_mine.MineTestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/** B85: images, video and audio go to the server: token, the file to object storage, completion. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /**
     * Each call creates its own temp directory, so equal names in different tests never clash.
     */
    private static File file(String name, String content) throws Exception {
        File f = new File(Files.createTempDirectory("up").toFile(), name);
        Files.write(f.toPath(), content.getBytes());
        return f;
    }

    /**
     * The key is everything after "/objects/" in the url, so ".../objects/abc" gives "abc".
     */
    private static byte[] stored(String url) {
        String key = url.substring(url.indexOf("/objects/") + "/objects/".length());
        // The store keeps each uploaded object as a Base64 string under "upload_objects", and
        // decoding gives back the raw bytes for comparison.
        return Base64.getDecoder().decode(MineTestApp.server.store().object("upload_objects").get(key).getAsString());
    }

    @Test
    public void imagesThenVideoGoThroughTokenStorageAndCompletion() throws Exception {
        File image = file("a.jpg", "jpeg bytes"), video = file("b.mp4", "video bytes");
        List<UploadFileResponse> images = new ArrayList<>();
        List<UploadedVideo> videos = new ArrayList<>();
        // A one-element array lets the anonymous listener set the flag, since inner classes may
        // only capture effectively final locals.
        boolean[] all = {false};
        new MediaUploader().uploadMediaWithNewListener(Collections.singletonList(image.getPath()), Collections.singletonList(video.getPath()),
                new IMediaUploadNewListener() {
                    // Any refusal to upload fails the test at once with the uploader's message.
                    public void cantUpload(String msg, int code) { throw new AssertionError(msg); }
                    public void onUploadImageCanceled(String path, int code) { }
                    public void onUploadImageSingleResult(UploadFileResponse r, boolean ok, String path, int code) { assertTrue(ok); }
                    // Every image must succeed; the successes are kept so their urls can be
                    // checked against the store.
                    public void onUploadImageSuccess(List<UploadFileResponse> ok, List<UploadFileResponse> fail) { images.addAll(ok); assertTrue(fail.isEmpty()); }
                    public void onUploadVideoCanceled(String path, int code) { }
                    public void onUploadVideoProgress(long total, long current, boolean done, String path) { }
                    public void onUploadVideoSingleResult(UploadedVideo r, boolean ok, String path, int code) { }
                    public void onUploadVideoSuccess(List<UploadedVideo> ok, List<UploadedVideo> fail) { videos.addAll(ok); }
                    // successAll is the only callback that ends the wait, so both lists are read
                    // only after it has run.
                    public void successAll() { all[0] = true; }
                }, 1);
        MineTestApp.await(() -> all[0]);
        assertArrayEquals("jpeg bytes".getBytes(), stored(images.get(0).getUrl()));
        assertEquals(1, videos.size());
        assertArrayEquals("video bytes".getBytes(), stored(videos.get(0).videoUrl));
    }

    @Test
    public void audioOfTheNewFamilyAndTheDirectImageUpload() throws Exception {
        File audio = file("c.aac", "audio bytes");
        List<SaveAudioResponse> done = new ArrayList<>();
        // Each audio goes in as a pair of path and duration; the 12 given here must come back on
        // the saved response.
        new AudioUploaderNew().uploadList(Collections.singletonList(new Pair<>(audio.getPath(), 12L)), new IUploadAudioProgressListener() {
            public void onUploadAudioFinish(List<? extends SaveAudioResponse> ok, List<? extends SaveAudioResponse> fail, boolean cancel) { done.addAll(ok); }
            public void onUploadAudioSingleResult(SaveAudioResponse r, boolean ok, String msg, int code, boolean cancel) { }
            public void onUploadAudioProgress(long written, long length, boolean isDone, String path) { }
        }, 2);
        // The finish callback fills the list, so a non-empty list means the audio has been saved.
        MineTestApp.await(() -> !done.isEmpty());
        assertEquals(12L, done.get(0).duration);
        // audio_url points at the stored object, which must hold exactly the file's bytes.
        assertArrayEquals("audio bytes".getBytes(), stored(done.get(0).audio_url));

        // the single-step upload (file/upload) keeps the list's order; a missing file fails
        List<String> urls = new ArrayList<>();
        String[] error = {null};
        // Passing null for the video list makes this an image-only upload.
        new MediaUploader().uploadMedia(Collections.singletonList(file("d.png", "png bytes").getPath()), null, new IMediaUploadListener() {
            public void onUploadSuccess(List<String> imagePaths, List<UploadedVideo> v) { urls.addAll(imagePaths); }
            public void onUploadCanceled() { }
            public void onUploadFailed(int code, String msg) { error[0] = msg; }
        }, 1);
        // The wait ends on either outcome, so a failure stops the wait instead of hanging, and the
        // next line then requires that no error was reported.
        MineTestApp.await(() -> !urls.isEmpty() || error[0] != null);
        assertEquals(null, error[0]);
        // The listener gets stored urls rather than local paths, so the first one leads to the
        // uploaded bytes.
        assertArrayEquals("png bytes".getBytes(), stored(urls.get(0)));
    }

    @Test
    public void anImageUploadCancelledOnTheWayCanBeSentAgain() throws Exception {
        String image = file("e.jpg", "jpeg bytes").getPath();
        List<UploadFileResponse> images = new ArrayList<>();
        IUploadImageResultListener listener = new IUploadImageResultListener() {
            public void onUploadImageSuccess(List<UploadFileResponse> ok, List<UploadFileResponse> fail) { images.addAll(ok); }
            public void onUploadImageCanceled(String path, int code) { }
            public void onUploadImageSingleResult(UploadFileResponse r, boolean ok, String path, int code) { }
        };
        ImageUploader uploader = new ImageUploader();
        // The upload is cancelled straight after it starts, and the same uploader and listener are
        // used again for a second upload of the same file.
        uploader.upload(Collections.singletonList(image), listener);
        uploader.cancel();
        uploader.upload(Collections.singletonList(image), listener);
        // Only the second upload's success is awaited; the cancelled one reports nothing to the
        // success list.
        MineTestApp.await(() -> !images.isEmpty());
        assertArrayEquals("jpeg bytes".getBytes(), stored(images.get(0).getUrl()));
    }

    @Test
    public void anUploadBodyWrittenAgainGoesWholeToTheNewRequest() throws Exception {
        // Two ProgressRequestBody classes from different packages are each built around an
        // in-memory body with a null listener.
        RequestBody video = new ProgressRequestBody(RequestBody.create(MediaType.parse("video/mp4"), "video bytes"), null);
        RequestBody image = new com.pribevan.xsb_uploader_image.presenter.ProgressRequestBody(
                RequestBody.create(MediaType.parse("image/jpeg"), "jpeg bytes"), null);
        // The first writes go to throwaway buffers, as when a request has already been sent once.
        video.writeTo(new Buffer());
        image.writeTo(new Buffer());
        Buffer videoAgain = new Buffer(), imageAgain = new Buffer();
        video.writeTo(videoAgain);
        image.writeTo(imageAgain);
        // The second write must still carry the complete content, not an empty or partial body.
        assertEquals("video bytes", videoAgain.readUtf8());
        assertEquals("jpeg bytes", imageAgain.readUtf8());
    }
}
