/*
 * Prefetches progressive videos into one shared on-disk LRU cache using a fixed thread pool, and
 * builds ExoPlayer players and media sources that read from that cache. A lazily created singleton
 * holds the shared state: the SimpleCache, one data source factory per URL, and the list of URLs
 * already queued. The enqueue methods record a URL and hand it to a pool thread. That thread runs
 * downloadUrl, which writes the resource into the cache keyed by the URL string.
 * createMediaSource2 reads progressive URLs back through the same cache by the same key, while
 * HLS, DASH and SmoothStreaming go straight to the network. The remove methods delete cache
 * entries and forget the URL so it can be queued again.
 */
package com.pribevan.video;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoCacheUtils {
    /**
     * As a DataSpec length it means read to the end of the resource. In computeCachedPercentage it
     * also marks an unknown total, matching what ContentMetadata.getContentLength returns when no
     * length was stored.
     */
    public static final long LENGTH_UNSET = -1;

    /**
     * volatile so a thread that skips the lock in getInstance still sees a fully constructed
     * instance.
     */
    private static volatile VideoCacheUtils instance;

    /**
     * The instance is built once under a class lock, so threads racing on first use share one
     * executor and cache.
     */
    public static VideoCacheUtils getInstance() {
        if (instance == null) {
            synchronized (VideoCacheUtils.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new VideoCacheUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获得userAgent
     */
    public static String buildUserAgent(Context context) {
        // Util.getUserAgent treats the resource string as the application name and appends the app
        // version plus the Android and ExoPlayer versions.
        return Util.getUserAgent(context, context.getString(R.string.xsb_view_webView_userAgent_extra));
    }

    /**
     * Picks a source by the type Util infers from the URI path, mainly its extension: .m3u8 gives
     * HLS, .mpd gives DASH, .ism gives SmoothStreaming, and anything else is progressive. Every
     * branch retries failed loads at least 3 times.
     */
    public static MediaSource createMediaSource2(Context context, String uri) {
        int type = Util.inferContentType(Uri.parse(uri));
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                .setUserAgent(buildUserAgent(context));
        // DefaultDataSourceFactory sends http(s) URIs to the HTTP factory above and handles local
        // schemes such as file, asset and content itself.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, dataSourceFactory);
        BaseMediaSource mediaSource;
        // The streaming branches use the plain network factory, so their segments are never
        // written to the disk cache.
        if (type == C.TYPE_HLS) {
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(uri)).build();
            mediaSource = new HlsMediaSource.Factory(defaultDataSourceFactory)
                    .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3)).createMediaSource(mediaItem);
        } else if (type == C.TYPE_SS) {
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(uri)).build();
            mediaSource = new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(defaultDataSourceFactory), defaultDataSourceFactory)
                    .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3)).createMediaSource(mediaItem);
        } else if (type == C.TYPE_DASH) {
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(uri)).build();
            mediaSource = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(defaultDataSourceFactory), defaultDataSourceFactory)
                    .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3)).createMediaSource(mediaItem);
        } else {
            // Progressive files read through the shared SimpleCache. Cached spans come from disk
            // via FileDataSource; missing spans come from the per-URL network factory and are
            // written back through the cache sink.
            SimpleCache simpleCache = VideoCacheUtils.getInstance().getSimpleCache(context);
            CacheDataSink.Factory cacheDataSinkFactory = new CacheDataSink.Factory().setCache(simpleCache);
            DataSource.Factory upstreamFactory = VideoCacheUtils.getInstance().getDataSourceFactory(context, uri);
            // FLAG_BLOCK_ON_CACHE makes a read wait while another source, such as a background
            // download of the same URL, holds the span it needs. FLAG_IGNORE_CACHE_ON_ERROR
            // bypasses the cache after a cache error.
            CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory().setCache(simpleCache)
                    .setUpstreamDataSourceFactory(upstreamFactory).setCacheReadDataSourceFactory(new FileDataSource.Factory())
                    .setCacheWriteDataSinkFactory(cacheDataSinkFactory).setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(uri)).build();
            mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3)).createMediaSource(mediaItem);
        }
        return mediaSource;
    }

    /**
     * 创建自定义播放器
     */
    public static SimpleExoPlayer createPlayer(Context context, boolean repeat, boolean playWhenReady) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        // Media memory is handed out in 12 * 1024 = 12288-byte segments; true trims the allocator
        // when the player resets.
        builder.setAllocator(new DefaultAllocator(true, 12 * 1024));
        // The arguments are min buffer 3000 ms, max 7000 ms, 1000 ms to start playback and 2000 ms
        // to resume after a rebuffer. Example: playback starts once 1 s is buffered, and loading
        // continues until about 7 s lie ahead of the playhead.
        builder.setBufferDurationsMs(3000, 7000, 1000, 2000);
        DefaultRenderersFactory factory = new DefaultRenderersFactory(context);
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, factory).setLoadControl(builder.build()).setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter).build();
        player.setPlayWhenReady(playWhenReady);
        EventLogger eventLogger = new EventLogger(trackSelector);
        player.addAnalyticsListener(eventLogger);
        if (repeat) player.setRepeatMode(Player.REPEAT_MODE_ALL);
        return player;
    }

    /**
     * 创建时，将预加载至default buffer
     */
    public static VideoPair createVideoPair(Context context, String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) return null;
        // Created repeating and not set to play, so prepare() below starts buffering within
        // createPlayer's limits without starting playback.
        SimpleExoPlayer player = createPlayer(context, true, false);
        MediaSource mediaSource = createMediaSource2(context, videoUrl);
        // false keeps the player's current position instead of resetting it; on a fresh player
        // that position is the start.
        player.setMediaSource(mediaSource, false);
        player.prepare();
        VideoPair videoPair = new VideoPair(videoUrl, player, mediaSource);
        return videoPair;
    }

    /**
     * 将创建的视频set到ui上，并播放
     */
    public static void bindAndPlay(VideoPlayerView videoPlayerView, VideoPair videoPair) {
        // A pair with an empty URL, no player or no source is ignored: nothing is bound or played.
        if (TextUtils.isEmpty(videoPair.url) || videoPair.player == null || videoPair.mediaSource == null) return;
        videoPlayerView.setPlayer(videoPair.url, videoPair.player, videoPair.mediaSource);
        videoPlayerView.play();
    }

    /**
     * 将创建的视频set到ui上，不播放
     */
    public static void bindPlayer(VideoPlayerView videoPlayerView, VideoPair videoPair) {
        if (TextUtils.isEmpty(videoPair.url) || videoPair.player == null || videoPair.mediaSource == null) return;
        videoPlayerView.setPlayer(videoPair.url, videoPair.player, videoPair.mediaSource);
    }

    /**
     * 准备播放器并set到ui上
     */
    public static void attachPlayer(String url, VideoPlayerView videoPlayerView, SimpleExoPlayer player, MediaSource videoMediaSource) {
        // Unlike bindPlayer, this also sets the source and prepares the player before binding, so
        // it suits a player that has not loaded yet.
        if (TextUtils.isEmpty(url) || player == null || videoMediaSource == null) return;
        player.setMediaSource(videoMediaSource, false);
        player.prepare();
        videoPlayerView.setPlayer(url, player, videoMediaSource);
    }

    /**
     * One factory per URL, created on first request by getDataSourceFactory and reused by both
     * downloads and progressive playback of that URL.
     */
    private Map<String, DefaultDataSourceFactory> dataSourceFactories = new ConcurrentHashMap<>();
    private static final String cacheDirName = "video";
    /**
     * Created by the first getSimpleCache call and reused afterwards; every cache read, write and
     * removal here goes through this one instance.
     */
    private SimpleCache simpleCache;
    /**
     * URLs already queued for download, not necessarily finished. A URL blocks repeat enqueues
     * until removeCache drops it.
     */
    private List<String> cachedUrls = new ArrayList<>();

    /**
     * Up to seven downloads run at once; further tasks wait in the pool's queue.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(7);

    /**
     * 下载url到缓存
     */
    public void downloadUrl(Context context, String url, long length) {
        // Blocks the calling thread until the range is cached or a read fails; the enqueue methods
        // call it from the executor. An IOException is printed and swallowed, and the URL stays in
        // cachedUrls.
        try {
            Uri uri = Uri.parse(url);
            // Position 0 plus the given length selects the range, so LENGTH_UNSET fetches the
            // whole resource. The URL string is the cache key, the same key used by playback, the
            // percentage methods and removal.
            DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setPosition(0).setLength(length).setKey(url).build();
            final DataSource dataSource = getDataSourceFactory(context, url).createDataSource();
            // CacheWriter reads the range through a CacheDataSource, which copies uncached bytes
            // from the network into the cache. The null buffer and null listener mean a default
            // buffer and no progress callbacks. This long call runs outside the instance lock.
            new CacheWriter(new CacheDataSource(getSimpleCache(context), dataSource), dataSpec, null, null).cache();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the factory stored for url, building and storing one on first use. The method lock
     * stops two threads from building separate factories for the same URL.
     */
    public synchronized DataSource.Factory getDataSourceFactory(Context context, String url) {
        DefaultDataSourceFactory dataSourceFactory = null;
        if (dataSourceFactories.containsKey(url)) {
            dataSourceFactory = dataSourceFactories.get(url);
        }
        if (dataSourceFactory == null) {
            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                    .setUserAgent(buildUserAgent(context));
            dataSourceFactory = new DefaultDataSourceFactory(context, httpDataSourceFactory);
            dataSourceFactories.put(url, dataSourceFactory);
        }
        return dataSourceFactory;
    }

    /**
     * Relies on the total length recorded in the cache metadata for this URL.
     */
    public synchronized double getCachedPercentage(Context context, String url) {
        return computeCachedPercentage(context, url, LENGTH_UNSET);
    }


    /**
     * The percentage is cached bytes × 100 / requested length. For example, 3 MB cached of 12 MB
     * gives 25.0. An unknown total gives 0; a zero total yields NaN or Infinity rather than an
     * error.
     */
    public synchronized double computeCachedPercentage(Context context, String url, long length) {
        Uri uri = Uri.parse(url);
        DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setPosition(0).setLength(length).setKey(url).build();
        SimpleCache cache = getInstance().getSimpleCache(context);
        // Without an explicit length, the total is the content length in the cache metadata. That
        // stays LENGTH_UNSET until some load has learned it, which makes the result 0.
        long total = length != LENGTH_UNSET ? length : ContentMetadata.getContentLength(cache.getContentMetadata(url));
        // Counts the bytes cached anywhere within the first total bytes, starting at the spec's
        // position 0.
        Pair<Long, Long> pair = Pair.create(total, cache.getCachedBytes(url, dataSpec.position, total));
        double cachedPercentage = pair.first == LENGTH_UNSET ? 0 : pair.second * 100D / pair.first;
        return cachedPercentage;
    }

    public synchronized SimpleCache getSimpleCache(Context context) {
        if (simpleCache != null) return simpleCache;
        // The integer resource is the byte limit for the LRU evictor; once the cache grows past
        // it, the least recently used spans are deleted.
        int cacheSize = context.getResources().getInteger(R.integer.video_cacheSize);

        File cacheDir;
        // Uses the app's external cache directory when storage is mounted and that directory
        // exists, otherwise the internal cache directory. Either way the cache lives in a "video"
        // subfolder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                cacheDir = new File(context.getExternalCacheDir().getAbsolutePath(), cacheDirName);
            } else {
                cacheDir = new File(context.getCacheDir(), cacheDirName);
            }
        } else {
            cacheDir = new File(context.getCacheDir(), cacheDirName);
        }
        // The database provider stores the cache index on disk, so cached entries are found again
        // after the process restarts.
        ExoDatabaseProvider databaseProvider = new ExoDatabaseProvider(context);
        // The field is assigned before returning, so later calls take the early return.
        // SimpleCache allows only one instance per folder in a process.
        return simpleCache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(cacheSize), databaseProvider);
    }

    /**
     * 入队下载一个未缓存的url
     */
    public synchronized void enqueueDownload(Context context, String url) {
        enqueueDownloadWithLength(context, url, LENGTH_UNSET);
    }

    public synchronized void enqueueDownloads(Context context, List<String> urlList) {
        enqueueDownloadsWithLength(context, urlList, LENGTH_UNSET);
    }


    /**
     * 入队下载一个未缓存的url
     * length 指定缓存的长度
     */
    public synchronized void enqueueDownloadWithLength(Context context, String url, long length) {
        if (TextUtils.isEmpty(url)) return;
        // The URL is marked before the task runs, so a second call for it returns here even while
        // the first download is still running.
        if (cachedUrls.contains(url)) return;
        cachedUrls.add(url);
        // The download runs on a pool thread, and the caller returns at once.
        executor.execute(() -> {
            downloadUrl(context, url, length);
        });
    }

    /**
     * 入队下载list中未缓存的多个url，并不再缓存urlList中已缓存的url
     */
    public synchronized void enqueueDownloadsWithLength(Context context, List<String> urlList, long length) {
        if (urlList == null) return;
        // This mutates the caller's list. As in the single-URL path, these URLs are added to
        // cachedUrls, so calling it again skips them.
        urlList.removeAll(cachedUrls);
        // Stops when every URL in the list was already queued.
        if (urlList.size() == 0) return;
        cachedUrls.addAll(urlList);
        // One task downloads the whole batch in list order on a single pool thread, so a batch
        // uses one of the seven threads.
        executor.execute(() -> {
            for (String url : urlList) {
                downloadUrl(context, url, length);
            }
        });
    }

    /**
     * 移除所有缓存的视频
     */
    public void removeAllCaches(Context context) {
        // removeCache() shrinks cachedUrls, so iterate over a copy
        List<String> urls = new ArrayList<>(cachedUrls);
        // Only URLs queued through the enqueue methods are listed, so entries cached only by
        // playback through createMediaSource2 remain.
        int size = urls.size();
        for (int i = 0; i < size; i++) {
            removeCache(context, urls.get(i));
        }
    }

    /**
     * 除保留的url缓存外，其他移除
     */
    public void removeOtherCaches(Context context, String keepUrl) {
        // removeCache() shrinks cachedUrls, so iterate over a copy
        List<String> urls = new ArrayList<>(cachedUrls);
        int size = urls.size();
        for (int i = 0; i < size; i++) {
            String url = urls.get(i);
            // TextUtils.equals is null-safe, so a null keepUrl removes every non-null queued URL.
            if (!TextUtils.equals(keepUrl, url)) {
                removeCache(context, url);
            }
        }
    }

    /**
     * 移除单个缓存的视频
     */
    public void removeCache(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        // Dropping the URL first lets it be enqueued again later.
        cachedUrls.remove(url);
        // Reads the field directly and calls the synchronized getter only when no cache has been
        // created yet.
        SimpleCache simpleCache = this.simpleCache;
        if (simpleCache == null)
            simpleCache = getSimpleCache(context);
        // Deletes every cached span stored under this URL key.
        simpleCache.removeResource(url);
    }
}
