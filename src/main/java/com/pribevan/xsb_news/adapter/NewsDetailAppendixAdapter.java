/*
 * Lists a news item's file attachments, showing each one's name, formatted size and type icon.
 * Tapping a row opens a preview screen and passes it that Appendix. setFileIcon and isPictureType
 * are public and static, so they can be called without an adapter instance.
 */
package com.pribevan.xsb_news.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.Appendix;

public class NewsDetailAppendixAdapter extends BaseRecyclerAdapter<Appendix, BaseRecycleViewHolder> {
    /**
     * @param layoutResId_ 布局文件
     */
    public NewsDetailAppendixAdapter(int layoutResId_) {
        super(layoutResId_);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, Appendix item, int position) {

        holder.setText(R.id.rtv_title, item.name);
        holder.setText(R.id.rtv_fileMsg, "文件大小：" + Utils.formatFileSize(item.size));

        ImageView img_fileImg = (ImageView) holder.getView(R.id.civ_fileImg);
        setFileIcon(img_fileImg, item.file_type);
        // The listener is set again on every bind, replacing the one from the row's previous item,
        // so a recycled row opens the item it currently shows.
        holder.getView(R.id.ll_appendix).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The item goes in as a Parcelable under appendixKey, and the preview screen must
                // read it back with the same key.
                bundle.putParcelable(appendixKey, item);
                JumpUtils.activityJump(view.getContext(), R.string.news_NewsPreviewFileActivity, bundle);
            }
        });
    }

    /**
     * 文件类型对应的图片
     */
    public static void setFileIcon(ImageView imageView, String file_type) {
        // Extensions are compared without regard to case and checked in this order, and the first
        // matching group sets the icon. For example, "DOCX" gets the word icon and "tar" falls
        // through to the unknown icon. A null file_type matches no group, because each comparison
        // is called on a literal, so it also gets the unknown icon.
        if ("doc".equalsIgnoreCase(file_type) || "docx".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_word_icon);
        } else if ("xsl".equalsIgnoreCase(file_type) || "xls".equalsIgnoreCase(file_type) || "xlsx".equalsIgnoreCase(file_type) || "xsn".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_excel_icon);
        } else if ("ppt".equalsIgnoreCase(file_type) || "pptx".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_ppt_icon);
        } else if ("pdf".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_pdf_icon);
        } else if ("txt".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_txt_icon);
        } else if ("zip".equalsIgnoreCase(file_type) || "rar".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_zip_icon);
        } else if (isPictureType(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_pic_icon);
        } else if ("mp3".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_audio_icon);
        } else if ("mp4".equalsIgnoreCase(file_type) || "flv".equalsIgnoreCase(file_type) || "3gp".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_video_icon);
        } else if ("shtm".equalsIgnoreCase(file_type) || "shtml".equalsIgnoreCase(file_type) || "html".equalsIgnoreCase(file_type) || "htm".equalsIgnoreCase(file_type) || "js".equalsIgnoreCase(file_type) || "css".equalsIgnoreCase(file_type)|| "xml".equalsIgnoreCase(file_type)) {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_html_icon);
        } else {
            imageView.setImageResource(R.mipmap.newsdetailspage_accessory_unknown_icon);
        }
    }

    // 图片
    public   static    boolean isPictureType(String file_type) {
        // Returns true for the listed image extensions. Null gives false because each comparison
        // is called on a literal.
        return "webp".equalsIgnoreCase(file_type) || "jpg".equalsIgnoreCase(file_type) || "jpeg".equalsIgnoreCase(file_type) || "jpe".equalsIgnoreCase(file_type) || "png".equalsIgnoreCase(file_type) || "ico".equals(file_type) || "gif".equalsIgnoreCase(file_type) || "bmp".equalsIgnoreCase(file_type);
    }

    /**
     * Key shared by this adapter's click handler and the screen that reads the attachment.
     */
    public static final String appendixKey = "appendixKey";
}
