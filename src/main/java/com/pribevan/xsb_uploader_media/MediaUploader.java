/*
 * Coordinates an ImageUploader and two kinds of video uploader so that one call can send a batch
 * of images, a batch of videos, or both, with images always sent first. There are two entry
 * points. uploadMedia reports combined results through IMediaUploadListener.
 * uploadMediaWithNewListener reports per-file results through IMediaUploadNewListener and ends
 * with successAll. Each instance keeps its uploaders in fields and reuses them across calls, and
 * every constructed instance is recorded in a static list so that cancelAll can stop all of them
 * at once.
 */
package com.pribevan.xsb_uploader_media;

import com.pribevan.xsb_uploader_image.ImageUploader;
import com.pribevan.xsb_uploader_image.i.IUploadImageListener;
import com.pribevan.xsb_uploader_image.i.IUploadImageResultListener;
import com.pribevan.xsb_uploader_image.response.UploadFileResponse;
import com.pribevan.xsb_uploader_video.VideoUploader;
import com.pribevan.xsb_uploader_video.VideoUploader_New;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;
import com.pribevan.xsb_uploader_video.i.IUploadVideoProgressListener;
import com.pribevan.xsb_uploader_video.i.IUploadVideoProgressNewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @des  同时上传图片和视频的管理器
 */

public final class MediaUploader {
    /**
     * Every MediaUploader that is built is appended here under the class lock. Entries leave only
     * when cancelAll clears the whole list, so an instance stays reachable from this list until
     * then.
     */
    private static List<MediaUploader> instances = null;
    /**
     * Each uploader is created on first use and reused by later calls. The busy checks and cancel
     * read these fields to learn what is in flight.
     */
    private ImageUploader imageUploader;
    private VideoUploader videoUploader;
    private VideoUploader_New videoUploaderNew; // 新版视频上传类

    /**
     * Registers the new instance in the shared list. The list is created on the first
     * construction, under the same class lock that cancelAll takes.
     */
    public MediaUploader() {
        synchronized (MediaUploader.class) {
            if (instances == null) {
                instances = new ArrayList<MediaUploader>();
            }
            instances.add(this);
        }
    }

    /**
     * 取消全部实例正在上传的内容
     */
    public static void cancelAll() {
        // Holding the class lock stops constructors from adding to the list while it is walked and
        // cleared. After clearing, earlier instances are no longer tracked, so a later cancelAll
        // will not reach them.
        synchronized (MediaUploader.class) {
            if (instances != null) {
                for (MediaUploader instance : instances) {
                    instance.cancel();
                }
                instances.clear();
            }
        }
    }

    /**
     * Stops only the uploaders that exist and report isUploading, so calling it on an idle or
     * never-used instance does nothing. The image uploader is cancelled before either video
     * uploader.
     */
    public void cancel() {
        if (imageUploader != null && imageUploader.isUploading())
            imageUploader.cancel();
        if (videoUploader != null && videoUploader.isUploading())
            videoUploader.cancelUpload();
        if (videoUploaderNew != null && videoUploaderNew.isUploading())
            videoUploaderNew.cancelUpload();
    }



    /**
     * 上传图片和视频
     *
     * @param single    图片地址
     * @param videoPath 视频地址
     * @param callback  回调
     * @param bizCode   业务代码
     */
    public void uploadImageAndVideo(final String single, final String videoPath, final IMediaUploadListener callback, final int bizCode) {
        // Each argument is wrapped in a one-element list. A null path still gives a list of size 1
        // that holds null, so uploadMedia counts it as present rather than empty.
        uploadMedia(new ArrayList<String>() {{
            add(single);
        }}, new ArrayList<String>() {{
            add(videoPath);
        }}, callback, bizCode);
    }

    /**
     * 上传图片和视频
     *
     * @param single   图片地址
     * @param paths    视频地址 多个
     * @param callback 回调
     * @param bizCode  视频业务代码
     */
    public void uploadImageAndVideos(final String single, final List<String> paths, final IMediaUploadListener callback, final int bizCode) {
        // Only the image is wrapped. paths is passed as is, so a null or empty paths turns this
        // into an images-only upload.
        uploadMedia(new ArrayList<String>() {{
            add(single);
        }}, paths, callback, bizCode);
    }

    /**
     * 上传图片和视频
     *
     * @param paths     图片地址 多个
     * @param videoPath 视频地址
     * @param callback  回调
     * @param bizCode   业务代码
     */
    public void uploadImagesAndVideo(final List<String> paths, final String videoPath, final IMediaUploadListener callback, final int bizCode) {
        // A null or empty paths with the wrapped video turns this into a videos-only upload. The
        // wrapped video counts even when videoPath is null.
        uploadMedia(paths, new ArrayList<String>() {{
            add(videoPath);
        }}, callback, bizCode);
    }

    /**
     * 上传图片和视频 先传图片再传视频
     *
     * @param imagePaths 图片地址 多个
     * @param videos     视频地址 多个
     * @param callback   回调
     * @param bizCode    视频业务代码
     */
    public void uploadMedia(List<String> imagePaths, List<String> videos, final IMediaUploadListener callback, final int bizCode) {
        // The lock on this instance guards only the busy test and is released before any upload
        // starts. The test looks at imageUploader and videoUploader, which are the two uploaders
        // this method drives.
        synchronized (MediaUploader.this) {
            //正在上传 返回
            if (imageUploader != null && imageUploader.isUploading() || videoUploader != null && videoUploader.isUploading()) {
                // When busy, the call reports code -1000 through onUploadFailed and starts
                // nothing.
                if (callback != null)
                    callback.onUploadFailed(-1000, "\u5df2\u7ecf\u6709\u6587\u4ef6\u6b63\u5728\u4e0a\u4f20");
                return;
            }
        }
        // A null list and an empty list are treated alike. When there are neither images nor
        // videos, the call ends with code -2000.
        boolean noImage = imagePaths == null || imagePaths.size() == 0;
        boolean noVideo = videos == null || videos.size() == 0;
        if (noImage && noVideo) {
            if (callback != null)
                callback.onUploadFailed(-2000, "\u6ca1\u6709\u6587\u4ef6\u8981\u4e0a\u4f20");
            return;
        }
        // Three cases follow: images without videos, videos without images, and both. In the last
        // case the videos start only after the images succeed.
        if (!noImage && noVideo) {
            if (imageUploader == null)
                imageUploader = new ImageUploader();
            //只上传图片
            imageUploader.upload(imagePaths, new IUploadImageListener() {
                @Override
                public void onUploadImageFailed(String errorMsg, int code) {
                    // Image failures forward the image uploader's own code unchanged.
                    if (callback != null) callback.onUploadFailed(code, errorMsg);
                }

                @Override
                public void onUploadImageSuccess(List<String> urlPaths) {
                    // On an images-only success, null is passed in place of the video list.
                    if (callback != null) callback.onUploadSuccess(urlPaths, null);
                }

                @Override
                public void onUploadImageCanceled() {
                    if (callback != null) callback.onUploadCanceled();
                }
            });
        } else if (noImage) {
            // In uploadMedia, bizCode reaches only the video uploader. The image uploader is never
            // given a type here.
            if (videoUploader == null)
                videoUploader = new VideoUploader();
            //只上传视频
            videoUploader.upload(videos, new IUploadVideoProgressListener() {
                @Override
                public void onUploadVideoFailed(String error) {
                    // Video failures carry no code of their own, so they are reported with -1 and
                    // the error text.
                    if (callback != null) callback.onUploadFailed(-1, error);
                }

                @Override
                public void onUploadVideoSuccess(List<UploadedVideo> uploadedVideo) {
                    // On a videos-only success, null is passed in place of the image URL list.
                    if (callback != null) callback.onUploadSuccess(null, uploadedVideo);
                }

                @Override
                public void onUploadVideoCanceled() {
                    if (callback != null) callback.onUploadCanceled();
                }

                @Override
                public void onUploadVideoProgress(long total, long current, boolean aBoolean, String path) {
                    // Progress is forwarded only when the callback also implements
                    // IMediaUploadProgressListener. A plain IMediaUploadListener gets no progress.
                    if (callback instanceof IMediaUploadProgressListener) {
                        ((IMediaUploadProgressListener) callback).onUploadVideoProgress(total, current, aBoolean, path);
                    }
                }
            }, bizCode);
        } else {
            // Combined mode chains the two uploads: the image listener below starts the videos
            // from its success callback.
            if (imageUploader == null)
                imageUploader = new ImageUploader();
            //同时上传图片和视频
            imageUploader.upload(imagePaths, new IUploadImageListener() {
                @Override
                public void onUploadImageFailed(String errorMsg, int code) {
                    // An image failure ends the combined run here. The video upload is never
                    // started and no success is reported.
                    if (callback != null) callback.onUploadFailed(code, errorMsg);
                }

                @Override
                public void onUploadImageSuccess(final List<String> imgPaths) {
                    // This uploader is created inside the image callback, so videoUploader can
                    // still be null while images are in flight, and cancel skips it then.
                    if (videoUploader == null)
                        videoUploader = new VideoUploader();
                    //图片传成功才传视频
                    videoUploader.upload(videos, new IUploadVideoProgressListener() {
                        @Override
                        public void onUploadVideoFailed(String error) {
                            if (callback != null) callback.onUploadFailed(-1, error);
                        }

                        @Override
                        public void onUploadVideoSuccess(List<UploadedVideo> uploadedVideo) {
                            // The final result pairs the image URLs captured in the image step
                            // with the uploaded videos. For example, two image URLs and one
                            // UploadedVideo arrive together in a single onUploadSuccess call.
                            if (callback != null) callback.onUploadSuccess(imgPaths, uploadedVideo);
                        }

                        @Override
                        public void onUploadVideoCanceled() {
                            if (callback != null) callback.onUploadCanceled();
                        }
                        @Override
                        public void onUploadVideoProgress(long total, long current, boolean aBoolean, String path) {
                            // Progress is forwarded the same way as in videos-only mode, and only
                            // for IMediaUploadProgressListener callbacks.
                            if (callback instanceof IMediaUploadProgressListener) {
                                ((IMediaUploadProgressListener) callback).onUploadVideoProgress(total, current, aBoolean, path);
                            }
                        }
                    }, bizCode);
                }

                // A cancel during the image step reports onUploadCanceled, and the video step
                // never begins.
                @Override
                public void onUploadImageCanceled() {
                    //取消
                    if (callback != null) callback.onUploadCanceled();
                }
            });
        }
    }

    /**
     * 上传图片和视频 每个文件的结果都会回调 先传图片再传视频
     * 如果只需要传一种媒体 直接把另一种媒体传null
     *
     * @param imagePaths 图片地址 多个
     * @param videos     视频地址 多个
     * @param callback   回调
     * @param bizCode    业务代码
     */
    public void uploadMediaWithNewListener(List<String> imagePaths, List<String> videos, final IMediaUploadNewListener callback, final int bizCode) {
        // This busy test checks videoUploaderNew instead of videoUploader, because that is the
        // uploader this method drives. Rejections go to cantUpload rather than to a failure
        // callback.
        synchronized (MediaUploader.this) {
            //正在上传 返回
            if (imageUploader != null && imageUploader.isUploading() || videoUploaderNew != null && videoUploaderNew.isUploading()) {
                if (callback != null)
                    callback.cantUpload("\u5df2\u7ecf\u6709\u6587\u4ef6\u6b63\u5728\u4e0a\u4f20", -1000);
                return;
            }
        }
        // When both lists are null or empty, the call reports cantUpload with -2000 and starts
        // nothing.
        boolean noImage = imagePaths == null || imagePaths.size() == 0;
        boolean noVideo = videos == null || videos.size() == 0;
        if (noImage && noVideo) {
            if (callback != null)
                callback.cantUpload("\u6ca1\u6709\u6587\u4ef6\u8981\u4e0a\u4f20", -2000);
            return;
        }
        if (!noImage && noVideo) {
            // setType(bizCode) runs only when the uploader is first created. A later call with
            // another bizCode keeps the first type, and an uploader first created by uploadMedia
            // never gets a type.
            if (imageUploader == null) {
                imageUploader = new ImageUploader();
                imageUploader.setType(bizCode);
            }
            //只上传图片
            imageUploader.upload(imagePaths, new IUploadImageResultListener() {

                @Override
                public void onUploadImageCanceled(String imagePath, int code) {
                    // Per-image cancel events and single-file results are passed to the callback
                    // unchanged.
                    if (callback != null) callback.onUploadImageCanceled(imagePath, code);
                }

                @Override
                public void onUploadImageSingleResult(UploadFileResponse result, boolean success, String path, int code) {
                    if (callback != null)
                        callback.onUploadImageSingleResult(result, success, path, code);
                }

                @Override
                public void onUploadImageSuccess(List<UploadFileResponse> success, List<UploadFileResponse> fail) {
                    // successAll follows the batch result, so in images-only mode it marks the end
                    // of the whole call.
                    if (callback != null) {
                        callback.onUploadImageSuccess(success, fail);
                        callback.successAll();
                    }
                }
            });
        } else if (noImage) {
            // Videos-only mode uses VideoUploader_New, which reports per-file results and receives
            // bizCode directly.
            if (videoUploaderNew == null)
                videoUploaderNew = new VideoUploader_New();
            //只上传视频
            videoUploaderNew.upload(videos, new IUploadVideoProgressNewListener() {
                @Override
                public void onUploadVideoCanceled(String path, int code) {
                    if (callback != null) callback.onUploadVideoCanceled(path, code);
                }

                @Override
                public void onUploadVideoProgress(long total, long current, boolean aBoolean, String path) {
                    if (callback != null) callback.onUploadVideoProgress(total, current, aBoolean, path);
                }

                // Each video's single result, whether success or failure, is passed on as it
                // arrives, before the batch summary.
                @Override
                public void onUploadVideoSingleResult(UploadedVideo result, boolean success, String path, int code) {
                    if (callback != null)
                        callback.onUploadVideoSingleResult(result, success, path, code);
                }

                @Override
                public void onUploadVideoSuccess(List<UploadedVideo> success, List<UploadedVideo> fail) {
                    // The video batch result is passed on first, then successAll, which marks the
                    // end of the call.
                    if (callback != null) {
                        callback.onUploadVideoSuccess(success, fail);
                        callback.successAll();
                    }
                }
            }, bizCode);
        } else {
            // The same rule applies here: the type is set only when the uploader is first created.
            if (imageUploader == null) {
                imageUploader = new ImageUploader();
                imageUploader.setType(bizCode);
            }
            //同时上传图片和视频
            imageUploader.upload(imagePaths, new IUploadImageResultListener() {

                @Override
                public void onUploadImageCanceled(String imagePath, int code) {
                    if (callback != null) callback.onUploadImageCanceled(imagePath, code);
                }

                @Override
                public void onUploadImageSingleResult(UploadFileResponse result, boolean success, String path, int code) {
                    if (callback != null)
                        callback.onUploadImageSingleResult(result, success, path, code);
                }

                // 先把图片成功和失败全部通过list回调 再传视频
                @Override
                public void onUploadImageSuccess(final List<UploadFileResponse> success, final List<UploadFileResponse> fail) {
                    // Unlike in uploadMedia, the video step starts once onUploadImageSuccess
                    // arrives, however the images split between the success and fail lists. For
                    // example, with one image succeeded and two failed, the videos still upload.
                    if (callback != null) callback.onUploadImageSuccess(success, fail);
                    // This uploader is created inside the image callback, so cancel can stop
                    // videos only after the image batch has reported.
                    if (videoUploaderNew == null)
                        videoUploaderNew = new VideoUploader_New();
                    //图片回调成功失败之后 再进入视频上传
                    videoUploaderNew.upload(videos, new IUploadVideoProgressNewListener() {
                        @Override
                        public void onUploadVideoCanceled(String path, int code) {
                            if (callback != null) callback.onUploadVideoCanceled(path, code);
                        }

                        @Override
                        public void onUploadVideoProgress(long total, long current, boolean aBoolean, String path) {
                            // Progress is forwarded to every non-null callback here, because
                            // IMediaUploadNewListener already includes the progress method.
                            if (callback != null) callback.onUploadVideoProgress(total, current, aBoolean, path);
                        }

                        @Override
                        public void onUploadVideoSingleResult(UploadedVideo result, boolean success, String path, int code) {
                            if (callback != null)
                                callback.onUploadVideoSingleResult(result, success, path, code);
                        }

                        @Override
                        public void onUploadVideoSuccess(List<UploadedVideo> success, List<UploadedVideo> fail) {
                            // In combined mode successAll is sent only here, after the video
                            // batch. The image batch result alone never triggers it, so successAll
                            // marks the end of both steps.
                            if (callback != null) {
                                callback.onUploadVideoSuccess(success,fail);
                                callback.successAll();
                            }
                        }
                    }, bizCode);
                }
            });
        }
    }

}
