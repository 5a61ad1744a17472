/*
 * Stand-in for Luban (top.zibin:Luban), which no registry serves: compresses an image into the
 * target folder with the Bitmap APIs and reports the new file to its listener on the main thread.
 * The image is decoded with a power-of-two sample size that keeps its long side near 1280 px,
 * turned upright by its EXIF orientation and saved as JPEG at quality 60 (PNG stays PNG). Files up
 * to ignoreBy KB, and paths the filter turns away, are handed back as they are.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
    private static final int MAX_SIDE = 1280;

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String targetDir;
        private int ignoreBy = 100;
        private String path;
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** Size in KB up to which a file is not compressed. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        /** Compresses on a worker thread; the listener hears the start and the result on the main thread. */
        public void launch() {
            new Luban(this).launch();
        }
    }

    private void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener listener = builder.compressListener;
        if (builder.path == null) {
            if (listener != null) {
                main.post(() -> listener.onError(new NullPointerException("image file cannot be null")));
            }
            return;
        }
        if (listener != null) {
            main.post(listener::onStart);
        }
        new Thread(() -> {
            try {
                File result = compress();
                if (listener != null) {
                    main.post(() -> listener.onSuccess(result));
                }
            } catch (Exception e) {
                if (listener != null) {
                    main.post(() -> listener.onError(e));
                }
            }
        }, "Luban").start();
    }

    private File compress() throws IOException {
        File source = new File(builder.path);
        if ((builder.predicate != null && !builder.predicate.apply(builder.path))
                || source.length() <= builder.ignoreBy * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(builder.path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + builder.path);
        }
        boolean png = "image/png".equals(options.outMimeType);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(builder.path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + builder.path);
        }
        int degrees = rotation(builder.path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File target = targetFile(png ? ".png" : ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return target;
    }

    /** Degrees the image must turn to stand upright, from its EXIF orientation (0 when it has none). */
    private static int rotation(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    private File targetFile(String suffix) {
        File dir = builder.targetDir != null ? new File(builder.targetDir)
                : new File(builder.context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        String name = builder.renameListener != null ? builder.renameListener.rename(builder.path) : null;
        if (name == null || name.isEmpty()) {
            name = System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + suffix;
        }
        return new File(dir, name);
    }
}
