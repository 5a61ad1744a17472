/*
 * Lists MediaStore rows whose files still exist, newest first, and groups them into a "全部" entry
 * plus one album per bucket name. The selected album is shown in a grid. A tap toggles an entry in
 * the chosen list after refusal() checks the caller's limits, and the button label tracks the
 * count. done() either sends one non-video choice to the crop page and passes that page's result
 * straight back, or returns the chosen uris and paths in tap order. onCreate writes the spec
 * fields from the extras before anything reads them.
 */
package com.selrovel.xsb.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribevan.view.RoundTextView;
import com.selrovel.xsb.imagepicker.R;
import com.selrovel.xsb.imagepicker.adapter.FolderAdapter;
import com.selrovel.xsb.imagepicker.entity.Album;
import com.selrovel.xsb.imagepicker.entity.Item;
import com.selrovel.xsb.imagepicker.entity.SelectionSpec;
import com.selrovel.xsb.imagepicker.widget.CheckView;
import com.selrovel.xsb.imagepicker.widget.FolderPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 图片/视频选择页 (/imagepicker/ImagePickerActivity): the device's pictures or videos (MediaStore), the newest first,
 * by album (folder). The caller's extras set the rules: ChooseType (0 pictures and videos, 1 pictures, 2 videos, 3 audio),
 * MaxSelectable, SpanCount, MediaTypeExclusive (no pictures and videos together), MinVideoTime/MaxVideoTime (seconds),
 * MaxImageSize/MaxVideoSize (MB). "完成" returns the chosen ones in the order chosen: extra_result_selection (their
 * content uris, a video's with its duration in ms) and extra_result_selection_path (their files). With IsCrop, one
 * picture chosen goes through the crop page (ImageCropActivity) first, and its square is the answer.
 */
public class ImagePickerActivity extends Activity {

    /**
     * Key of the uri list in the result; the keys for the path list and the original flag come
     * from AlbumPreviewFromUriActivity.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /**
     * Id of the "全部" album; for this id show() lets every entry through instead of matching the
     * bucket name.
     */
    private static final String ALL = "-1";
    /**
     * Request code for the crop page, matched in onActivityResult.
     */
    private static final int REQUEST_CROP = 1;

    /** One picture or video: its MediaStore row, file and album (folder). */
    private static final class Entry {
        final Item item;
        final String path;
        final String album;

        Entry(Item item, String path, String album) {
            this.item = item;
            this.path = path;
            // A missing bucket name becomes "", so such media form one album keyed "" and the map
            // and equals calls in albums() and show() never see null.
            this.album = album == null ? "" : album;
        }

        /**
         * Only the mime type decides, so a null type counts as a picture and is held to
         * MaxImageSize.
         */
        boolean isVideo() {
            return item.mimeType != null && item.mimeType.startsWith("video");
        }
    }

    /**
     * Every loaded entry, newest first; only load() adds to it.
     */
    private final List<Entry> all = new ArrayList<>();
    /**
     * The current album's entries in the same order; the adapter reads positions from it, so
     * show() must notify after rebuilding it.
     */
    private final List<Entry> shown = new ArrayList<>();
    /**
     * Entries in the order they were tapped, which is also the order of the result; only toggle()
     * changes it.
     */
    private final List<Entry> chosen = new ArrayList<>();
    private final SelectionSpec spec = SelectionSpec.getInstance();
    /**
     * Limits in MB from the extras; 0 or below means no limit for that kind.
     */
    private int maxImageSize;
    private int maxVideoSize;
    private boolean crop;
    private TextView complete;
    private RoundTextView title;
    private MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, an empty Bundle makes every option below take its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        spec.mediaTypeExclusive = extras.getBoolean("MediaTypeExclusive", false);
        spec.showSingleMediaType = extras.getBoolean("ShowSingleMediaType", false);
        // Clamped to at least 1, so SpanCount 0 gives one column and the cell-height division in
        // MediaAdapter never divides by zero.
        spec.spanCount = Math.max(1, extras.getInt("SpanCount", 4));
        spec.countable = extras.getBoolean("Countable", false);
        // MaxSelectable 0 or below becomes 1, so at least one item can always be picked.
        spec.maxSelectable = Math.max(1, extras.getInt("MaxSelectable", 1));
        spec.minVideoTime = extras.getInt("MinVideoTime", 0);
        spec.maxVideoTime = extras.getInt("MaxVideoTime", 0);
        maxImageSize = extras.getInt("MaxImageSize", 0);
        maxVideoSize = extras.getInt("MaxVideoSize", 0);
        crop = extras.getBoolean("IsCrop", false);
        setContentView(R.layout.imagepicker_activity_picker);
        complete = findViewById(R.id.tv_complete);
        title = findViewById(R.id.tv_album);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        complete.setOnClickListener(v -> done());

        // load() must fill all before albums() groups it.
        load(extras.getInt("ChooseType", 0));
        List<Album> albums = albums();
        FolderPopupWindow folders = new FolderPopupWindow(this);
        folders.setAdapter(new FolderAdapter(albums));
        folders.setOnItemClickListener((album, position) -> {
            show(album);
            folders.dismiss();
        });
        folders.setAnchorView(findViewById(R.id.rl_top));
        folders.setTitleView(title);

        RecyclerView list = findViewById(R.id.rv_media);
        list.setLayoutManager(new GridLayoutManager(this, spec.spanCount));
        // The adapter is set before the first show(), which notifies it.
        list.setAdapter(adapter = new MediaAdapter());
        // albums() always puts "全部" first, so index 0 exists even when nothing was found, and the
        // page opens on all media.
        show(albums.get(0));
    }

    /** The device's media of the chosen type, the newest first. */
    private void load(int chooseType) {
        String type = MediaStore.MediaColumns.MIME_TYPE;
        // Type 0 asks for images and videos with two placeholders; types 1, 2 and 3 use one
        // placeholder with a single argument.
        String selection = chooseType == 0 ? type + " LIKE ? OR " + type + " LIKE ?" : type + " LIKE ?";
        String[] args = chooseType == 1 ? new String[]{"image/%"} : chooseType == 2 ? new String[]{"video/%"}
                : chooseType == 3 ? new String[]{"audio/%"} : new String[]{"image/%", "video/%"};
        // Columns are read by position below: 1 is the file path and 5 is the bucket (album) name.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, "duration", "bucket_display_name"};
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // With no cursor, all stays empty and only an empty "全部" album is shown.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(1);
            // Rows without a path, or whose file is gone, are skipped, so every Entry points at an
            // existing file.
            if (path != null && new File(path).isFile()) {
                all.add(new Entry(Item.valueOf(cursor), path, cursor.getString(5)));
            }
        }
        cursor.close();
    }

    /** "全部" and the albums the media are in. */
    private List<Album> albums() {
        // LinkedHashMap keeps albums in order of first appearance. Because all is newest first,
        // albums are ordered by their newest item, and get(0) below is each album's newest entry,
        // used as its cover.
        Map<String, List<Entry>> byAlbum = new LinkedHashMap<>();
        for (Entry e : all) {
            if (!byAlbum.containsKey(e.album)) byAlbum.put(e.album, new ArrayList<>());
            byAlbum.get(e.album).add(e);
        }
        List<Album> albums = new ArrayList<>();
        // The cover is null when nothing was loaded, and the count is the total across all albums.
        albums.add(new Album(ALL, all.isEmpty() ? null : all.get(0).path, "全部", all.size()));
        for (Map.Entry<String, List<Entry>> album : byAlbum.entrySet()) {
            albums.add(new Album(album.getKey(), album.getValue().get(0).path, album.getKey(), album.getValue().size()));
        }
        return albums;
    }

    private void show(Album album) {
        shown.clear();
        for (Entry e : all) {
            // The list is rebuilt from all rather than from shown, so switching albums in any
            // order gives each album in full.
            if (album.getId().equals(ALL) || album.getId().equals(e.album)) shown.add(e);
        }
        title.setText(album.getDisplayName());
        adapter.notifyDataSetChanged();
    }

    private void toggle(Entry e) {
        // remove() succeeds only for the same Entry object, since Entry keeps Object's equals. A
        // second tap on a chosen item unchecks it without running any check.
        if (!chosen.remove(e)) {
            String refusal = refusal(e);
            if (refusal != null) {
                Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
                return;
            }
            chosen.add(e);
        }
        // Example: 2 chosen with MaxSelectable 9 reads "完成(2/9)"; with none chosen the button is
        // disabled.
        complete.setEnabled(!chosen.isEmpty());
        complete.setText(chosen.isEmpty() ? "完成" : "完成(" + chosen.size() + "/" + spec.maxSelectable + ")");
        // The whole list is refreshed so every visible CheckView reflects chosen.
        adapter.notifyDataSetChanged();
    }

    /** Why this one cannot be chosen now, or null. */
    private String refusal(Entry e) {
        // The checks run in this order, and the first one that fails supplies the message shown.
        if (chosen.size() >= spec.maxSelectable) {
            return "最多只能选择" + spec.maxSelectable + "个";
        }
        // With MediaTypeExclusive set, the first chosen entry fixes the kind for the rest.
        if (spec.mediaTypeExclusive && !chosen.isEmpty() && chosen.get(0).isVideo() != e.isVideo()) {
            return "不能同时选择图片和视频";
        }
        int maxSize = e.isVideo() ? maxVideoSize : maxImageSize;
        // MB become bytes in long arithmetic: MaxImageSize 5 gives 5242880, so a 6000000-byte
        // picture is refused with "图片不能超过5M".
        if (maxSize > 0 && e.item.size > maxSize * 1024L * 1024L) {
            return (e.isVideo() ? "视频" : "图片") + "不能超过" + maxSize + "M";
        }
        // Seconds are truncated, so 2999 ms counts as 2 s. Example: 65500 ms is 65 s and is
        // refused with MaxVideoTime 60; each bound is ignored when it is 0.
        long seconds = e.item.duration / 1000;
        if (e.isVideo() && ((spec.minVideoTime > 0 && seconds < spec.minVideoTime)
                || (spec.maxVideoTime > 0 && seconds > spec.maxVideoTime))) {
            return "视频时长需在" + spec.minVideoTime + "到" + spec.maxVideoTime + "秒之间";
        }
        return null;
    }

    private void done() {
        // Cropping applies only to exactly one non-video choice; several items or a video go
        // straight to the result.
        if (crop && chosen.size() == 1 && !chosen.get(0).isVideo()) {
            startActivityForResult(new Intent(this, ImageCropActivity.class)
                    .putExtra(ImageCropActivity.EXTRA_PATH, chosen.get(0).path), REQUEST_CROP);
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Entry e : chosen) {
            // Videos carry their duration in ms as a "duration" query parameter, for example
            // ?duration=65500; pictures keep their uri unchanged.
            uris.add(e.isVideo() ? e.item.uri.buildUpon().appendQueryParameter("duration", String.valueOf(e.item.duration)).build() : e.item.uri);
            paths.add(e.path);
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(AlbumPreviewFromUriActivity.EXTRA_RESULT_SELECTION_PATH, paths);
        // The original-size flag is always false here.
        result.putExtra(AlbumPreviewFromUriActivity.EXTRA_RESULT_ORIGINAL_ENABLE, false);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop page's result intent is returned unchanged; if cropping is cancelled, the
        // picker stays open with its selection.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imagepicker_item_media, parent, false);
            // Cells are square: a 1080 px wide grid with 4 columns gets 270 px rows. Before the
            // first layout the width is 0, and the layout's own height is kept.
            if (parent.getWidth() > 0) view.getLayoutParams().height = parent.getWidth() / spec.spanCount;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Entry e = shown.get(position);
            Glide.with(holder.media).load(new File(e.path)).into(holder.media);
            holder.duration.setVisibility(e.isVideo() ? View.VISIBLE : View.GONE);
            long seconds = e.item.duration / 1000;
            // Minutes and seconds of the truncated duration, so 65 s shows "01:05"; the text is
            // also set for pictures, where the label is hidden.
            holder.duration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            // contains() compares by identity like toggle(), which works because shown and chosen
            // hold the same Entry objects from all.
            holder.check.setChecked(chosen.contains(e));
            // The listener captures this position's Entry, and rebinding replaces it.
            holder.itemView.setOnClickListener(v -> toggle(e));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ImageView media;
            final TextView duration;
            final CheckView check;

            Holder(View itemView) {
                super(itemView);
                media = itemView.findViewById(R.id.iv_media);
                duration = itemView.findViewById(R.id.tv_duration);
                check = itemView.findViewById(R.id.check_view);
            }
        }
    }
}
