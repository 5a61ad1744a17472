/*
 * Provides chained builders for sharing plain text, an image or a web link through the share SDK,
 * and for copying a link to the clipboard. Each builder extends a simpler one and overrides its
 * setters only to return its own type, so chained calls keep access to the subclass setters. share
 * checks the content first; if an item is missing, it reports this through the listener's onError
 * and does not share. Otherwise it attaches media to the inherited mShareAction. TextBuilder and
 * ImageBuilder finish through UMengShareBuilder.share, while LinkBuilder sets the platform and
 * callback and sends the action itself.
 */
package com.pribevan.umeng_tools.share;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pribevan.umeng_tools.R;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.share.builder.ImageCompressStyle;
import com.pribevan.umeng_tools.share.builder.UMengShareBuilder;
import com.pribevan.umeng_tools.share.listener.UMShareListenerWrapper;
import com.pribevan.umeng_tools.share.listener.UMengShareListener;

import java.io.File;

/**
 * 友盟 Share 管理类
 */
public final class UMengShare {
    /**
     * The class only holds the nested builders, so it cannot be instantiated.
     */
    private UMengShare() {
    }

    /**
     * 文本构建器
     */
    public static class TextBuilder extends UMengShareBuilder {
        /**
         * 构造方法
         * @param context 上下文
         */
        public TextBuilder(@NonNull Context context) {
            super(context);
        }

        @Override
        public TextBuilder text(@NonNull String text) {
            super.text(text);
            return this;
        }

        @Override
        public TextBuilder platform(@NonNull PlatformType platformType) {
            super.platform(platformType);
            return this;
        }

        @Override
        public TextBuilder callback(@Nullable UMengShareListener listener) {
            super.callback(listener);
            return this;
        }

        @Override
        public void share() {
            // Text that is null or only whitespace, for example "  ", is reported as an error with
            // the text-empty message, and nothing is shared.
            if (mText == null || mText.trim().length() == 0) {
                if (mUMengShareListener != null) {
                    mUMengShareListener.onError(mPlatformType, mContext.getString(R.string.xsb_share_text_empty));
                }
            } else {
                super.share();
            }
        }
    }

    /**
     * 图片构建器
     */
    public static class ImageBuilder extends UMengShareBuilder {
        /**
         * Null means there is no usable image; each image setter overwrites this field, so only
         * the last call counts.
         */
        protected UMImage mUMImage;
        /**
         * These two settings are applied to the image only when share runs, so they may be set
         * before or after the image.
         */
        protected ImageCompressStyle mImageCompressStyle;
        protected Bitmap.CompressFormat mCompressFormat;

        /**
         * 构造方法
         * @param context 上下文
         */
        public ImageBuilder(@NonNull Context context) {
            super(context);
        }

        @Override
        public ImageBuilder text(@NonNull String text) {
            super.text(text);
            return this;
        }

        /**
         * 设置分享图片的路径
         * @param image 加载分享图片的路径
         * @return 图片构建器
         */
        public ImageBuilder image(@Nullable String image) {
            // A null or whitespace-only path clears the image instead of keeping an earlier one.
            mUMImage = (image == null || image.trim().length() == 0) ? null : new UMImage(mContext, image);
            return this;
        }

        /**
         * 设置分享图片
         * @param imageRes 加载本地分享图片
         * @return 图片构建器
         */
        public ImageBuilder image(@DrawableRes int imageRes) {
            // Resource id 0, which Android never assigns to a resource, clears the image.
            mUMImage = imageRes == 0 ? null : new UMImage(mContext, imageRes);
            return this;
        }

        /**
         * 设置分享图片
         * @param image 表示需要加载分享图片的文件
         * @return 图片构建器
         */
        public ImageBuilder image(@Nullable File image) {
            // File.length() is 0 both for an empty file and for a file that does not exist, so
            // both clear the image.
            mUMImage = (image == null || image.length() == 0) ? null : new UMImage(mContext, image);
            return this;
        }

        /**
         * 设置分享图片
         * @param image 加载分享图片的Bitmap对象
         * @return 图片构建器
         */
        public ImageBuilder image(@Nullable Bitmap image) {
            mUMImage = image == null ? null : new UMImage(mContext, image);
            return this;
        }

        /**
         * 设置分享图片
         * @param image 加载分享图片的比特数组
         * @return 图片构建器
         */
        public ImageBuilder image(@Nullable byte[] image) {
            mUMImage = (image == null || image.length == 0) ? null : new UMImage(mContext, image);
            return this;
        }

        /**
         * 设置分享图片压缩画质
         * @param style 加载分享图片使用的压缩画质风格
         * @return 图片构建器
         */
        public ImageBuilder compress(@Nullable ImageCompressStyle style) {
            mImageCompressStyle = style;
            return this;
        }

        /**
         * 设置分享图片压缩格式
         * @param format 加载分享图片使用的压缩格式
         * @return 图片构建器
         */
        public ImageBuilder format(@Nullable Bitmap.CompressFormat format) {
            mCompressFormat = format;
            return this;
        }

        @Override
        public ImageBuilder platform(@NonNull PlatformType platformType) {
            super.platform(platformType);
            return this;
        }

        @Override
        public ImageBuilder callback(@Nullable UMengShareListener listener) {
            super.callback(listener);
            return this;
        }

        @Override
        public void share() {
            // A missing image is reported with the image-empty message instead of sharing.
            if (mUMImage == null) {
                if (mUMengShareListener != null) {
                    mUMengShareListener.onError(mPlatformType, mContext.getString(R.string.xsb_share_image_empty));
                }
            } else {
                if (mImageCompressStyle != null) {
                    mUMImage.compressStyle = mImageCompressStyle.getCompressStyle();
                }
                if (mCompressFormat != null) {
                    mUMImage.compressFormat = mCompressFormat;
                }
                mUMImage.setThumb(mUMImage); // 以图片自身作为缩略图
                // The image is attached before delegating, so it is already on mShareAction when
                // the base share runs.
                mShareAction.withMedia(mUMImage);
                super.share();
            }
        }
    }

    /**
     * 链接构建器
     */
    public static class LinkBuilder extends ImageBuilder {
        /**
         * This field must be non-blank for share or copyLink to do anything but report an error.
         * url() rejects blank values at once, so the field stays null only when url() was never
         * called.
         */
        private String mLinkUrl;    // 跳转链接
        private String mTitle;      // 跳转链接标题
        private String mDescription;// 跳转链接描述

        /**
         * 构造方法
         * @param context 上下文
         */
        public LinkBuilder(@NonNull Context context) {
            super(context);
        }

        @Override
        public LinkBuilder text(@NonNull String text) {
            super.text(text);
            return this;
        }

        @Override
        public LinkBuilder image(@Nullable String image) {
            super.image(image);
            return this;
        }

        @Override
        public LinkBuilder image(int image) {
            super.image(image);
            return this;
        }

        @Override
        public LinkBuilder image(@Nullable File image) {
            super.image(image);
            return this;
        }

        @Override
        public LinkBuilder image(@Nullable Bitmap image) {
            super.image(image);
            return this;
        }

        @Override
        public LinkBuilder image(@Nullable byte[] image) {
            super.image(image);
            return this;
        }

        @Override
        public LinkBuilder compress(@Nullable ImageCompressStyle style) {
            super.compress(style);
            return this;
        }

        @Override
        public LinkBuilder format(@Nullable Bitmap.CompressFormat format) {
            super.format(format);
            return this;
        }

        /**
         * 设置跳转链接地址
         * @param linkUrl 跳转链接地址
         * @return 链接构建器
         */
        public LinkBuilder url(@NonNull String linkUrl) {
            // A blank link fails at once with IllegalArgumentException instead of being stored,
            // while title and description accept any value.
            if (linkUrl == null || linkUrl.trim().length() == 0) {
                throw new IllegalArgumentException("linkUrl is null or empty");
            }
            mLinkUrl = linkUrl;
            return this;
        }

        /**
         * 设置跳转链接标题
         * @param title 跳转链接标题
         * @return 链接构建器
         */
        public LinkBuilder title(@Nullable String title) {
            mTitle = title;
            return this;
        }

        /**
         * 设置跳转链接描述
         * @param description 跳转链接描述
         * @return 链接构建器
         */
        public LinkBuilder description(@Nullable String description) {
            mDescription = description;
            return this;
        }

        @Override
        public LinkBuilder platform(@NonNull PlatformType platformType) {
            super.platform(platformType);
            return this;
        }

        @Override
        public LinkBuilder callback(@Nullable UMengShareListener listener) {
            super.callback(listener);
            return this;
        }

        /**
         * 复制链接到剪贴板
         */
        public void copyLink() {
            // Copies the link without reporting any outcome.
            copyLink(null);
        }

        /**
         * 复制链接到剪贴板
         * @param listener 用于获取该方法操作结果
         */
        public void copyLink(@Nullable UMengShareListener listener) {
            // Uses the same blank test as share. When the test fails, onCopyLink gets false, the
            // current link (null if url was never called) and the link-empty message.
            if (mLinkUrl == null || mLinkUrl.trim().length() == 0) {
                if (listener != null) {
                    listener.onCopyLink(false, mLinkUrl, mContext.getString(R.string.xsb_share_link_empty));
                }
            } else {
                try {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Any exception in this block, including one caused by a null clipboard
                    // service, is reported as a failed copy with its message rather than thrown.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, mLinkUrl));
                    if (listener != null) {
                        listener.onCopyLink(true, mLinkUrl, mContext.getString(R.string.xsb_share_link_copy_done));
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onCopyLink(false, mLinkUrl, e.getMessage());
                    }
                }
            }
        }

        /**
         * Does not call ImageBuilder.share, so the image is optional here and serves only as the
         * link thumbnail, without being set as its own thumbnail.
         */
        @Override
        public void share() {
            // The checks run in a fixed order: platform support, then the optional
            // storage-permission check, then the link. Each failing check stops the share, so an
            // unsupported platform is reported even when the link is also missing.
            if (!UMengTools.isSupported(mContext, mPlatformType, mUMengShareListener)) {
                return;
            }
            // The isCheckPermission boolean resource decides whether storage permissions are
            // checked, so an app can turn the check off by overriding that resource.
            if (mContext.getResources().getBoolean(R.bool.isCheckPermission)) {
                if (UMengTools.isPermissionDenied(mContext, mPlatformType, mUMengShareListener, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
            }
            if (mLinkUrl == null || mLinkUrl.trim().length() == 0) {
                if (mUMengShareListener != null) {
                    mUMengShareListener.onError(mPlatformType, mContext.getString(R.string.xsb_share_link_empty));
                }
            } else {
                UMWeb web = new UMWeb(mLinkUrl);
                // A whitespace-only title counts as blank, so a title of "  " is replaced by the
                // single-space placeholder.
                if (mTitle != null && mTitle.trim().length() > 0) {
                    web.setTitle(mTitle);
                } else {
                    web.setTitle(" "); // 标题为空时以空格占位
                }
                if (mDescription != null && mDescription.trim().length() > 0) {
                    web.setDescription(mDescription);
                } else {
                    web.setDescription(" "); // 描述为空时以空格占位
                }
                // Without an image, the link is shared with no thumbnail instead of failing; the
                // compression settings apply only when an image is present.
                if (mUMImage != null) {
                    if (mImageCompressStyle != null) {
                        mUMImage.compressStyle = mImageCompressStyle.getCompressStyle();
                    }
                    if (mCompressFormat != null) {
                        mUMImage.compressFormat = mCompressFormat;
                    }
                    web.setThumb(mUMImage);
                }
                mShareAction.withMedia(web);
                // Platform and callback are set here because this path never reaches
                // UMengShareBuilder.share. The listener is wrapped at this call, so a later
                // callback(...) does not affect this share.
                mShareAction.setPlatform(mPlatformType.getMedia())
                        .setCallback(new UMShareListenerWrapper(mUMengShareListener))
                        .share();
            }
        }
    }
}
