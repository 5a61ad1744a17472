/*
 * Extends the shared NewsBean with article-detail data: body and scripts, ad slots, related news
 * and topics, videos, attachments and hot comments. It is Parcelable by writing its own fields
 * after the superclass's, and the Parcel constructor must read them back in exactly the same order
 * and types. Fields that appear in neither list, such as album_image_list, hot_comments and the
 * big card URLs, come back at their defaults after a round trip. A separate share flow stores a
 * bottom share view and refreshes its count after a share, both gated by one boolean resource.
 */
package com.pribevan.xsb_news.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pribevan.utils.LogUtils;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

import java.util.List;

/**
 * Title: NewsDetailBean
 * <p>
 * Description: 新闻详情bean
 * </p>
 */
public class NewsDetailBean extends NewsBean {
    public boolean liked; // 是否赞过
    public String article_pic; // 文章配图
    public String source; // 文章来源
    public String author; // 文章作者
    public String content; // 文章内容
    public IllustrationBean illustration; // 插播广告
    public List<NewsBean> related_news; // 插播新闻/推荐新闻
    public long read_count_config; // 推荐自定义浏览数量
    public long like_count_config; // 推荐自定义点赞数量
    public String subject_focus_description; // 焦点专题描述
    public String subject_focus_image; // 焦点专题图片
    public String subject_pic; // 专题List页
    public String subject_focus_url; // 焦点专题链接
    public String subject_focusl_url;
    public List<NewsTopicGroup> subject_groups; // 推荐专题
    public List<NewsBean> related_subjects; // 相关专题
    public String live_url; // 直播url
    public int pageType; //0样式类型
    public List<String> content_js_list; // js脚本
    public List<String> content_css_list; // 富文本样式css
    public boolean support_share = true;//分享开关开关
    /**
     * Environment 10 selects the first template, any other value the second. It is evaluated once
     * per instance, including instances rebuilt from a Parcel, since it is not read from one.
     */
    public String card_url_link = XSBCoreApplication.getInstance().getCurrentEnvironment() == 10 ? "https://dapp.tmuyun.com/oss-static/app/client_article_template.html" :
            "https://preimg.tmuyun.com/oss-static/app/client_article_template.html";
    public String card_url;// 文章分享卡片跳转地址,
    public String big_card_url;// 创碑大图
    public String big_card_img_origin_url;// 创碑大图下载源始图片地址
    public int channel_category_id;
    public String parent_channel_id;
    public String parent_channel_name;

    public String getBig_card_url_link() {
        String url = XSBCoreApplication.getInstance().getCurrentEnvironment() == 10 ? "https://dapp.tmuyun.com/oss-static/app/client_article_template_new.html" :
                "https://preimg.tmuyun.com/oss-static/app/client_article_template_new.html";
        // Returns null when no origin image URL is set; otherwise it returns the template chosen
        // by the same environment test as card_url_link. A null result therefore means there is no
        // big card.
        return (TextUtils.isEmpty(big_card_img_origin_url)) ? null : url;
    }

    public void setBig_card_img_origin_url(String big_card_img_origin_url) {
        this.big_card_img_origin_url = big_card_img_origin_url;
    }

    public List<NewsPhoto> album_image_list;//组图
    public List<NewsDetailBeanVideoAlbum> article_video_rels; // 视频列表
    public List<String> article_video_album;//视频封面
    public List<IllustrationBean> share_down_illustration;//分享底部
    public List<IllustrationBean> title_up_illustration;//标题上广告
    public List<IllustrationBean> head_illustration;//文章顶部
    public List<IllustrationBean> down_illustration;//文章底部
    public List<Appendix> documents;//附件栏
    public List<NewsCommentBean> hot_comments;//热门评论
    public long play_count; // 播放次数
    public String other_type;//专题多图详情
    public String conabstract;//文章摘要
    public String type_play_conabstract;//文章摘要
    /**
     * Holds a view reference and is never written to a Parcel.
     */
    private ImgTextLayout itl_bottom_share;

    public void setItl_bottom_share(ImgTextLayout itl_bottom_share) {
        // With the resource false, the view is never stored, and shareSuccess below does nothing
        // either.
        if (XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_detail_bottom_showShare)) {
            LogUtils.log("--------------setItl_bottom_share--------->" + itl_bottom_share);
            this.itl_bottom_share = itl_bottom_share;
        }
    }

    public void shareSuccess() {
        if (XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_detail_bottom_showShare)) {
            // share_count is inherited; it is bumped locally and then pushed to the stored view
            // through the presenter.
            share_count += 1;
            NewsDetailPresenter.setShareNum(itl_bottom_share, this);
        }
    }

    public NewsDetailBean() {
    }
    /********************* 广告位数据实体 *******************/
    public static class IllustrationBean implements Parcelable {
        public int id; // id,
        public String name; // 广告位名称,
        public String adsId; // adsId,
        public String image_url; // 广告位图片地址,
        public int type; // 广告位类型,
        public String relation_data; // 广告位关联数据,
        public int status; // 状态(0=待发布，1=已发布),
        public int tenant_id; // 租户id,
        public String created_by; // 创建人id,
        public long created_at; // 创建时间,
        public String updated_by; // 修改人id,
        public long updated_at; // 修改时间,
        public boolean deleted; // 是否已删除

        public IllustrationBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order differs from declaration order, with adsId last after deleted. The
         * constructor reads in the same order, so a new field must go at the same place in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.image_url);
            dest.writeInt(this.type);
            dest.writeString(this.relation_data);
            dest.writeInt(this.status);
            dest.writeInt(this.tenant_id);
            dest.writeString(this.created_by);
            dest.writeLong(this.created_at);
            dest.writeString(this.updated_by);
            dest.writeLong(this.updated_at);
            // The boolean travels as a byte, 1 or 0, and is read back as true for any non-zero
            // value.
            dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
            dest.writeString(this.adsId);
        }

        protected IllustrationBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.image_url = in.readString();
            this.type = in.readInt();
            this.relation_data = in.readString();
            this.status = in.readInt();
            this.tenant_id = in.readInt();
            this.created_by = in.readString();
            this.created_at = in.readLong();
            this.updated_by = in.readString();
            this.updated_at = in.readLong();
            this.deleted = in.readByte() != 0;
            this.adsId = in.readString();
        }

        public static final Parcelable.Creator<IllustrationBean> CREATOR = new Parcelable.Creator<IllustrationBean>() {
            @Override
            public IllustrationBean createFromParcel(Parcel source) {
                return new IllustrationBean(source);
            }

            @Override
            public IllustrationBean[] newArray(int size) {
                return new IllustrationBean[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields come first, matching the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.article_pic);
        dest.writeString(this.source);
        dest.writeString(this.author);
        dest.writeString(this.content);
        // writeParcelable records the class name, so reading needs a class loader, passed as
        // IllustrationBean's loader at read time. A null value is written as null and read back as
        // null.
        dest.writeParcelable(this.illustration, flags);
        dest.writeLong(this.read_count_config);
        dest.writeLong(this.like_count_config);
        // A null list is written as a marker and read back as null, and an empty list comes back
        // empty.
        dest.writeTypedList(this.related_news);
        dest.writeTypedList(this.related_subjects);
        dest.writeTypedList(this.subject_groups);//List
        dest.writeString(this.subject_focus_description);
        dest.writeString(this.subject_focus_image);
        dest.writeString(this.subject_pic);
        // Note that subject_focusl_url is written here while subject_focus_url is written much
        // later; the reads mirror this order.
        dest.writeString(this.subject_focusl_url);
        dest.writeString(this.live_url);
        dest.writeInt(this.pageType);
        dest.writeStringList(this.content_js_list);
        dest.writeStringList(this.content_css_list);
        // support_share defaults to true, but a rebuilt instance takes the parceled value.
        dest.writeByte(this.support_share ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.article_video_rels);
        dest.writeStringList(this.article_video_album);
        dest.writeLong(this.play_count);
        // play_count_general, subtitle and share_img are inherited fields carried in this bean's
        // part of the Parcel.
        dest.writeString(this.play_count_general);
        dest.writeString(this.other_type);
        dest.writeString(this.conabstract);
        dest.writeString(this.subtitle);
        dest.writeString(this.type_play_conabstract);
        dest.writeTypedList(this.head_illustration);
        dest.writeTypedList(this.down_illustration);
        dest.writeTypedList(this.title_up_illustration);
        dest.writeTypedList(this.share_down_illustration);
        dest.writeTypedList(this.documents);
        dest.writeString(this.subject_focus_url);
        dest.writeString(this.card_url);
        dest.writeInt(this.channel_category_id);
        dest.writeString(this.parent_channel_id);
        dest.writeString(this.parent_channel_name);
        dest.writeString(this.share_img);
    }

    protected NewsDetailBean(Parcel in) {
        super(in);
        this.liked = in.readByte() != 0;
        this.article_pic = in.readString();
        this.source = in.readString();
        this.author = in.readString();
        this.content = in.readString();
        // Must match writeParcelable in writeToParcel.
        this.illustration = in.readParcelable(IllustrationBean.class.getClassLoader());
        this.read_count_config = in.readLong();
        this.like_count_config = in.readLong();
        // Both lists are rebuilt with NewsBean.CREATOR, so their items come back as plain NewsBean
        // instances.
        this.related_news = in.createTypedArrayList(NewsBean.CREATOR);
        this.related_subjects = in.createTypedArrayList(NewsBean.CREATOR);
        this.subject_groups = in.createTypedArrayList(NewsTopicGroup.CREATOR);
        this.subject_focus_description = in.readString();
        this.subject_focus_image = in.readString();
        this.subject_pic = in.readString();
        this.subject_focusl_url = in.readString();
        this.live_url=in.readString();
        this.pageType=in.readInt();
        this.content_js_list=in.createStringArrayList();
        this.content_css_list=in.createStringArrayList();
        this.support_share=in.readByte() != 0;
        this.article_video_rels=in.createTypedArrayList(NewsDetailBeanVideoAlbum.CREATOR);
        this.article_video_album=in.createStringArrayList();
        this.play_count=in.readLong();
        this.play_count_general=in.readString();
        this.other_type=in.readString();
        this.conabstract=in.readString();
        this.subtitle=in.readString();
        this.type_play_conabstract=in.readString();
        this.head_illustration=in.createTypedArrayList(IllustrationBean.CREATOR);
        this.down_illustration=in.createTypedArrayList(IllustrationBean.CREATOR);
        this.title_up_illustration=in.createTypedArrayList(IllustrationBean.CREATOR);
        this.share_down_illustration=in.createTypedArrayList(IllustrationBean.CREATOR);
        this.documents=in.createTypedArrayList(Appendix.CREATOR);
        this.subject_focus_url = in.readString();
        this.card_url = in.readString();
        this.channel_category_id=in.readInt();
        this.parent_channel_id=in.readString();
        this.parent_channel_name=in.readString();
        this.share_img=in.readString();
    }

    public static final Parcelable.Creator<NewsDetailBean> CREATOR = new Parcelable.Creator<NewsDetailBean>() {
        @Override
        public NewsDetailBean createFromParcel(Parcel source) {
            return new NewsDetailBean(source);
        }

        @Override
        public NewsDetailBean[] newArray(int size) {
            return new NewsDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 视频列表实体
     */
    public static class NewsDetailBeanVideoAlbum implements Parcelable {

        public String id; // 文章id
        public String channel_article_id; // 渠道文章id
        public String video_url;
        public String video_title; // 视频标题
        public String audio_video_id; // 视频视频id
        public long duration; // 视频视频时长
        public long comment_count; // 评论数量
        public String comment_count_general;
        /**
         * Defaults to 1 for new objects; a parceled copy takes the written value.
         */
        public int comment_level=1;// 开启楼层评论数量
        public long video_size; // 视频大小
        // 添加评论实体
        public List<NewsCommentBean> hot_comments;//热门评论

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Requires the exact class, so an instance of a subclass never equals one of this
            // class.
            if (o == null || NewsDetailBeanVideoAlbum.class != o.getClass()) return false;
            NewsDetailBeanVideoAlbum that = (NewsDetailBeanVideoAlbum) o;

            // Equality uses only id: two albums with the same id are equal whatever their other
            // fields, and two null ids are equal.
            return id != null ? id.equals(that.id) : that.id == null;
        }

        @Override
        public int hashCode() {
            // Hashes the same single field as equals, so equal albums share a hash.
            return id != null ? id.hashCode() : 0;
        }

        /**
         * hot_comments is not written, so a parceled copy has it null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.channel_article_id);
            dest.writeString(this.video_url);
            dest.writeString(this.video_title);
            dest.writeString(this.audio_video_id);
            dest.writeLong(this.duration);
            dest.writeLong(this.comment_count);
            dest.writeString(this.comment_count_general);
            dest.writeInt(this.comment_level);
            dest.writeLong(this.video_size);
        }

        public NewsDetailBeanVideoAlbum() {
        }

        protected NewsDetailBeanVideoAlbum(Parcel in) {
            this.id = in.readString();
            this.channel_article_id = in.readString();
            this.video_url = in.readString();
            this.video_title = in.readString();
            this.audio_video_id = in.readString();
            this.duration = in.readLong();
            this.comment_count = in.readLong();
            this.comment_count_general = in.readString();
            this.comment_level = in.readInt();
            this.video_size = in.readLong();
        }

        public static final Parcelable.Creator<NewsDetailBeanVideoAlbum> CREATOR = new Parcelable.Creator<NewsDetailBeanVideoAlbum>() {
            @Override
            public NewsDetailBeanVideoAlbum createFromParcel(Parcel source) {
                return new NewsDetailBeanVideoAlbum(source);
            }

            @Override
            public NewsDetailBeanVideoAlbum[] newArray(int size) {
                return new NewsDetailBeanVideoAlbum[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
