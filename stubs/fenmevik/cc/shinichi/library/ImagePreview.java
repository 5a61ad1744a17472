/*
 * Stand-in for BigImageViewPager (cc.shinichi.library), which no registry serves: a full-screen image
 * viewer. The settings are collected on the shared instance, then start() opens a full-screen dialog
 * with a pager over the image list (loaded through Glide, the error placeholder for a failed one),
 * starting at the index; a "n/total" indicator, a close and a save button as chosen; tapping or
 * dragging an image away closes it when enabled. While a page loads, its progress view (a spinner
 * with the ids sh_progress_view and sh_progress_text of the app's resources) is shown and reported to
 * the progress listener. Saving copies the image into the folder on external storage.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.listener.OnOriginProgressListener;

public class ImagePreview {
    /** progress view: a spinner with the percentage as text */
    public static final int PROGRESS_THEME_CIRCLE_TEXT = 1;

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private String folderName = "Download";
    private int zoomTransitionDuration = 200;
    private boolean enableClickClose = true;
    private boolean enableDragClose;
    private boolean showCloseButton;
    private boolean showDownButton = true;
    private boolean showIndicator = true;
    private int errorPlaceHolder;
    private OnOriginProgressListener progressListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        this.zoomTransitionDuration = duration;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        this.enableClickClose = enable;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        this.enableDragClose = enable;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        this.showDownButton = show;
        return this;
    }

    public ImagePreview setShowIndicator(boolean show) {
        this.showIndicator = show;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int resId) {
        this.errorPlaceHolder = resId;
        return this;
    }

    /**
     * The progressTheme argument is ignored in this stub, which always builds its own
     * spinner-and-percent view; the library inflates the layout id it is given as each page's
     * progress view.
     */
    public ImagePreview setProgressLayoutId(int progressTheme, OnOriginProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /** Opens the viewer (on the main thread; callers may be a WebView's JavaScript thread). */
    public void start() {
        if (context == null) throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        if (imageList.isEmpty()) throw new IllegalArgumentException("Do you forget to call 'setImageList(List<String> imageList)' ?");
        final Viewer viewer = new Viewer(this);
        new Handler(Looper.getMainLooper()).post(viewer::show);
        context = null;
    }

    /** The opened viewer: a copy of the settings taken at start(). */
    private static final class Viewer {
        private final Context context;
        private final List<String> images;
        private final int index;
        private final String folderName;
        private final int duration;
        private final boolean clickClose, dragClose, closeButton, downButton, indicator;
        private final int errorPlaceHolder;
        private final OnOriginProgressListener listener;
        private Dialog dialog;
        private ViewPager pager;

        Viewer(ImagePreview p) {
            context = p.context;
            images = p.imageList;
            index = Math.max(0, Math.min(p.index, p.imageList.size() - 1));
            folderName = p.folderName;
            duration = p.zoomTransitionDuration;
            clickClose = p.enableClickClose;
            dragClose = p.enableDragClose;
            closeButton = p.showCloseButton;
            downButton = p.showDownButton;
            indicator = p.showIndicator;
            errorPlaceHolder = p.errorPlaceHolder;
            listener = p.progressListener;
        }

        private int dp(float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        void show() {
            // This stub shows a full-screen Dialog on the given context; the library instead
            // starts its own preview Activity.
            dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);
            pager = new ViewPager(context);
            pager.setId(View.generateViewId());
            pager.setAdapter(new Pages());
            pager.setCurrentItem(index, false);
            root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
            if (indicator) {
                final TextView count = text("");
                root.addView(count, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
                ViewPager.SimpleOnPageChangeListener follow = new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        count.setText((position + 1) + "/" + images.size());
                    }
                };
                follow.onPageSelected(index);
                pager.addOnPageChangeListener(follow);
            }
            if (closeButton) {
                TextView close = text("关闭");
                close.setOnClickListener(v -> dialog.dismiss());
                root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
            }
            if (downButton) {
                TextView save = text("保存");
                save.setOnClickListener(v -> save(images.get(pager.getCurrentItem())));
                root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
            }
            dialog.setContentView(root);
            root.setAlpha(0f);
            root.animate().alpha(1f).setDuration(duration).start();
            dialog.show();
        }

        private TextView text(String s) {
            TextView view = new TextView(context);
            view.setText(s);
            view.setTextColor(Color.WHITE);
            view.setTextSize(16);
            view.setPadding(dp(16), dp(16), dp(16), dp(16));
            return view;
        }

        /** The progress view of a page, with the ids the listener looks up. */
        private View progressView() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            ProgressBar bar = new ProgressBar(context);
            bar.setMax(100);
            bar.setId(context.getResources().getIdentifier("sh_progress_view", "id", context.getPackageName()));
            layout.addView(bar);
            TextView percent = text("0%");
            percent.setId(context.getResources().getIdentifier("sh_progress_text", "id", context.getPackageName()));
            layout.addView(percent);
            return layout;
        }

        private void save(String url) {
            final Context app = context.getApplicationContext();
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String message;
                try {
                    File source = Glide.with(app).downloadOnly().load(url).submit().get();
                    File dir = new File(Environment.getExternalStorageDirectory(), folderName);
                    dir.mkdirs();
                    String name = fileName(url);
                    File target = new File(dir, name);
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                    message = "成功保存到 " + target.getAbsolutePath();
                } catch (Exception e) {
                    message = "保存失败";
                }
                final String text = message;
                main.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
            }).start();
        }

        private static String fileName(String url) {
            String name = android.net.Uri.parse(url).getLastPathSegment();
            return name == null || name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name;
        }

        private final class Pages extends PagerAdapter {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final FrameLayout page = new FrameLayout(context);
                final ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(image, new FrameLayout.LayoutParams(-1, -1));
                final View progress = progressView();
                page.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                // The listener hears only 0 here and then 100 when Glide finishes; the library
                // reports the download percentage as it goes.
                if (listener != null) listener.progress(progress, 0);
                Glide.with(context).load(images.get(position)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        if (errorPlaceHolder != 0) image.setImageResource(errorPlaceHolder);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.progress(progress, 100);
                            listener.finish(progress);
                        }
                        progress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(image);
                page.setOnTouchListener(new CloseGesture());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        }

        /** A tap closes the viewer (if enabled); a vertical drag moves the image, far enough closes it. */
        private final class CloseGesture implements View.OnTouchListener {
            private float downY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - downY;
                        if (Math.abs(dy) > dp(8)) moved = true;
                        if (dragClose) v.setTranslationY(dy);
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            if (clickClose) dialog.dismiss();
                        } else if (dragClose && Math.abs(event.getRawY() - downY) > v.getHeight() / 6f) {
                            dialog.dismiss();
                        } else {
                            v.animate().translationY(0).setDuration(duration).start();
                        }
                        return true;
                    default:
                        v.setTranslationY(0);
                        return true;
                }
            }
        }
    }
}
