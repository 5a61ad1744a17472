package com.pribevan.xsb_mine.i;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.utils.FileUtils2;

/**
 * 描    述：开放给用户的常量、数值
 */
public interface PhotoPickerConstants {

    /**
     * 0x0001 媒体类型之图片
     */
    int MEDIA_TYPE_IMAGE = 1;
    /**
     * 0x0002 媒体类型之视频
     */
    int MEDIA_TYPE_VIDEO = 2;
    /**
     * 0x0003 媒体类型之图片和视频
     */
    int MEDIA_TYPE_ALL = 3;

    /**
     * 1280 默认图片最大长边内存
     */
    float MAX_IMAGE_EDGE = 1280;

    /**
     * 1280 默认图片上传时压缩最大长边尺寸
     */
    float COMPRESS_MAX_EDGE = 1280;

    /**
     * 90 jpeg图片解码质量90
     */
    int JPEG_QUALITY = 90;

    /**
     * 10 默认获取媒体分页大小
     */
    int PAGE_SIZE = 10;

    /**
     * 9  预览图片请求码
     */
    int REQUEST_CODE_PREVIEW = 9;

    /**
     * 20 获取媒体分页大小20
     */
    int PAGE_SIZE_LARGE = 20;


    /**
     * auth_result 认证接口返回
     */
    String AUTH_RESULT_KEY = "auth_result";

    /**
     * auth_name  认证姓名键值
     */
    String AUTH_NAME_KEY = "auth_name";
    /**
     * auth_id  身份证号码键值
     */
    String AUTH_ID_KEY = "auth_id";


    /**
     * 用户拍摄媒体文件目录
     */
    String DCIM_DIR = FileUtils2.getDiskCacheDir(XSBCoreApplication.getInstance()) + "/DCIM";

    /**
     * 新闻文件缓存根目录
     */
    String WEB_CACHE_DIR = FileUtils2.getDiskCacheDir(XSBCoreApplication.getInstance()) + "/WEB_APP_CACHE";

    /**
     * 配置文件中 最大拍摄媒体张数
     */
    int MEDIA_MAX_NUMBER = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_media_max_number);


    /**
     * 配置文件中 反馈拍摄媒体的最大张数
     */
    int MEDIA_MAX_NUMBER_FEEDBACK = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_media_max_number_feedBack);


    /**
     * 配置文件中 允许拍摄图片的最大尺寸
     */
    int PHOTO_MAX_SIZE = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_photo_max_size);

    /**
     * 配置文件中 视频最小长度
     */
    int VIDEO_MIN_DURATION = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_video_min_duration);


    /**
     * 配置文件中 视频最大时长
     */
    int VIDEO_MAX_DURATION = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_video_max_duration);


    /**
     * 配置文件中 视频最大尺寸
     */
    int VIDEO_MAX_SIZE = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_video_max_size);


    /**
     * 配置文件中 视频是否可以编辑
     */
    boolean VIDEO_EDITABLE = XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.xsb_mine_video_editable);


    /**
     * 配置文件中 相册每行显示条目数
     */
    int ALBUM_SPAN_COUNT = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_media_album_item_span_count);


    /**
     * 配置文件中 反馈问题描述最大长度
     */
    int FEEDBACK_TEXT_MAX_LENGTH = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_feedbackTextMaxLength);

    /**
     * 配置文件中 反馈问题描述长度200
     */
    int FEEDBACK_TEXT_MAX_LENGTH_200 = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_feedbackTextMaxLength_200);


    /**
     * 配置文件中 反馈拍摄视频的最大时长
     */
    int VIDEO_MAX_DURATION_FEEDBACK = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.xsb_mine_video_max_duration_feedback);

}
