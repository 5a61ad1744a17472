/*
 * Stand-in for BzCoder's SmartMediaPicker (me.bzcoder.mediapicker), which no registry serves: picks
 * images and/or videos with the system's document picker (started from the given activity or
 * fragment), then getResultData copies the picked items into the app's cache and returns their file
 * paths, keeping to the builder's limits (count of images and videos, image size in MB and in px,
 * video size in MB and length in ms); getVideoDuration reads a video's length in ms.
 */
package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.MimeTypeMap;

import com.zhihu.matisse.engine.ImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SmartMediaPicker {
    private static final int REQUEST_CODE_CHOOSE = 23;
    /** the limits of the picker shown last; getResultData applies them */
    private static Builder sLast;

    private final Builder mBuilder;

    private SmartMediaPicker(Builder builder) {
        mBuilder = builder;
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(activity, null);
    }

    public static Builder builder(Fragment fragment) {
        return new Builder(null, fragment);
    }

    /** Opens the system picker for the media the builder allows. */
    public void show() {
        Builder b = mBuilder;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (b.maxImageSelectable > 0 && b.maxVideoSelectable > 0) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType(b.maxVideoSelectable > 0 ? "video/*" : "image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, b.maxImageSelectable + b.maxVideoSelectable > 1);
        sLast = b;
        if (b.fragment != null) {
            b.fragment.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
        } else {
            b.activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
        }
    }

    /** The paths of the picked media (copied into the cache), or an empty list if this is no pick. */
    public static List<String> getResultData(Context context, int requestCode, int resultCode, Intent data) {
        List<String> paths = new ArrayList<>();
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK || data == null || sLast == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ContentResolver resolver = context.getContentResolver();
        int images = 0, videos = 0;
        for (Uri uri : uris) {
            String type = resolver.getType(uri);
            if (type == null) type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            boolean video = type != null && type.startsWith("video/");
            if (video ? videos >= sLast.maxVideoSelectable : images >= sLast.maxImageSelectable) continue;
            File file = copyToCache(context, uri, type);
            if (file == null || !withinLimits(file, video)) continue;
            if (video) videos++;
            else images++;
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static boolean withinLimits(File file, boolean video) {
        long mb = 1024L * 1024L;
        if (video) {
            return file.length() <= sLast.maxVideoSize * mb && getVideoDuration(file.getAbsolutePath()) <= sLast.maxVideoLength;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        return file.length() <= sLast.maxImageSize * mb && bounds.outWidth <= sLast.maxWidth && bounds.outHeight <= sLast.maxHeight;
    }

    private static File copyToCache(Context context, Uri uri, String type) {
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(context.getCacheDir(), "media_picker");
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + (extension == null ? "" : "." + extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** Length of the video at the path in ms (0 if it cannot be read). */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final Fragment fragment;
        private int maxImageSelectable = 9;
        private int maxVideoSelectable = 1;
        private boolean countable = true;
        private int maxVideoLength = Integer.MAX_VALUE;
        private int maxVideoSize = Integer.MAX_VALUE / (1024 * 1024);
        private int maxHeight = Integer.MAX_VALUE;
        private int maxWidth = Integer.MAX_VALUE;
        private int maxImageSize = Integer.MAX_VALUE / (1024 * 1024);
        private ImageEngine imageEngine;

        Builder(FragmentActivity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder withMaxImageSelectable(int count) {
            maxImageSelectable = count;
            return this;
        }

        public Builder withMaxVideoSelectable(int count) {
            maxVideoSelectable = count;
            return this;
        }

        /** numbered (true) or ticked (false) marks on the picked items; the system picker draws its own */
        public Builder withCountable(boolean countable) {
            this.countable = countable;
            return this;
        }

        public Builder withMaxVideoLength(int millis) {
            maxVideoLength = millis;
            return this;
        }

        public Builder withMaxVideoSize(int megabytes) {
            maxVideoSize = megabytes;
            return this;
        }

        public Builder withMaxHeight(int px) {
            maxHeight = px;
            return this;
        }

        public Builder withMaxWidth(int px) {
            maxWidth = px;
            return this;
        }

        public Builder withMaxImageSize(int megabytes) {
            maxImageSize = megabytes;
            return this;
        }

        /** draws the thumbnails of an in-app picker grid; the system picker draws its own */
        public Builder withImageEngine(ImageEngine engine) {
            imageEngine = engine;
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(this);
        }
    }
}
