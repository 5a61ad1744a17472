/*
 * Holds the detail record for one item as plain mutable fields: top-level strings and numbers, a
 * list of StreamsBean entries that each carry a list of LiveUrlsBean URLs, and a list of
 * NewslistBean entries that may each hold one VideoInfoBean. Every accessor reads or assigns a
 * single field directly, with no validation, defaults or copying. Until a setter runs or the
 * fields are otherwise filled, references read back as null and numbers as 0. The only derived
 * values are isFavourite, which compares is_favorite with 1, and LiveUrlsBean.isLive, which
 * compares playback with 0, and no call order between methods is required.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.util.List;

/**
 * Top-level record with no constructor other than the implicit no-argument one. Every field starts
 * unset, so a fresh instance returns null from each String and List getter and 0 from
 * getCreated_at, getIs_favorite and getNo_comment.
 */
public class LiveRoomDetailEntity {

    /**
     * Kept as a String rather than a number, so callers compare ids with equals, and "007" and "7"
     * count as different ids.
     */
    private String id;
    private String title;
    private String type;
    private String thumb;
    private String intro;
    private String author_name;
    /**
     * Both counts are Strings here, while NewslistBean keeps hits as a String but hits_fake as an
     * int, so code that moves values between the two levels must parse or format them.
     */
    private String hits;
    private String hits_fake;
    /**
     * A long here, whereas NewslistBean has an int create_at and a String created_at; the three
     * are not interchangeable without conversion.
     */
    private long created_at;
    /**
     * Read as a flag by isFavourite, which treats only the value 1 as true; 0, 2 or -1 all read as
     * not favourite.
     */
    private int is_favorite;
    /**
     * Stored as a raw int with no derived boolean; any meaning given to particular values lives
     * with the callers, not in this class.
     */
    private int no_comment;
    private String wap_url;
    private String vote_url;
    /**
     * A String at this level but an int in NewslistBean, so a status from one cannot be compared
     * to the other with equals.
     */
    private String liveStatus;
    /**
     * Both limits are Strings here but ints in NewslistBean; nothing in this class parses them or
     * checks that begin comes before end.
     */
    private String timelimit_begin;
    private String timelimit_end;
    private String referer_author;
    private String ext_image_1;

    /**
     * Null until setStreams runs; the setter stores the caller's list itself, so later changes to
     * that list show up through getStreams.
     */
    private List<StreamsBean> streams;
    /**
     * Same handling as streams: null until set, and the list reference is shared with whoever
     * passed it in.
     */
    private List<NewslistBean> newslist;

    public String getExt_image_1() {
        return ext_image_1;
    }

    public void setExt_image_1(String ext_image_1) {
        this.ext_image_1 = ext_image_1;
    }

    public String getId() {
        return id;
    }

    public String getReferer_author() {
        return referer_author;
    }

    public void setReferer_author(String referer_author) {
        this.referer_author = referer_author;
    }

    public String getTimelimit_begin() {
        return timelimit_begin;
    }

    public void setTimelimit_begin(String timelimit_begin) {
        this.timelimit_begin = timelimit_begin;
    }

    public String getTimelimit_end() {
        return timelimit_end;
    }

    public void setTimelimit_end(String timelimit_end) {
        this.timelimit_end = timelimit_end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accepts any int; only a later call to isFavourite turns it into a boolean, so setting 2
     * stores 2 and isFavourite then returns false.
     */
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getVote_url() {
        return vote_url;
    }

    public void setVote_url(String vote_url) {
        this.vote_url = vote_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getNo_comment() {
        return no_comment;
    }

    public void setNo_comment(int no_comment) {
        this.no_comment = no_comment;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getHits_fake() {
        return hits_fake;
    }

    public void setHits_fake(String hits_fake) {
        this.hits_fake = hits_fake;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns the raw stored number, so callers that need more than favourite or not can still see
     * values other than 0 and 1.
     */
    public int getIs_favorite() {
        return is_favorite;
    }

    /**
     * Strict equality with 1: for example, is_favorite 1 gives true, while 0 or any other number,
     * such as 5, gives false.
     */
    public boolean isFavourite() {
        return is_favorite == 1;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    /**
     * Returns the stored list without a copy, so may be null, and edits made through the returned
     * list change this object's state.
     */
    public List<StreamsBean> getStreams() {
        return streams;
    }

    /**
     * Stores the reference as given; passing null clears the streams, and passing a list the
     * caller keeps changing means this object sees those changes.
     */
    public void setStreams(List<StreamsBean> streams) {
        this.streams = streams;
    }

    /**
     * Like getStreams, the result can be null and is the same list instance that was set, not a
     * copy.
     */
    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<NewslistBean> newslist) {
        this.newslist = newslist;
    }

    /**
     * One stream entry: a name, an image and its own list of LiveUrlsBean URLs; it has no link
     * back to the enclosing record.
     */
    public static class StreamsBean {
        private String name;
        private String image;

        /**
         * Null until setLive_urls runs; each entry decides live versus replay through its playback
         * value.
         */
        private List<LiveUrlsBean> live_urls;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns the stored list itself, so a null check is needed before iterating when no URLs
         * were set.
         */
        public List<LiveUrlsBean> getLive_urls() {
            return live_urls;
        }

        /**
         * Keeps the caller's list instance; the entries inside are not checked, so null elements
         * pass through.
         */
        public void setLive_urls(List<LiveUrlsBean> live_urls) {
            this.live_urls = live_urls;
        }

        /**
         * One playable URL plus the playback number that isLive tests; the URL string is stored
         * and returned unchanged.
         */
        public static class LiveUrlsBean {
            /**
             * Starts at 0 in a new instance, so an entry whose playback was never set reports
             * isLive true.
             */
            private int playback;
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
            public int getPlayback() {
                return playback;
            }

            public void setPlayback(int playback) {
                this.playback = playback;
            }

            // playback 0 means a live stream, otherwise a replay
            public boolean isLive() {
                // Only exact 0 is live; for example playback 1 or -1 both give false, and a
                // default-constructed entry gives true.
                return getPlayback() == 0;
            }
        }
    }


    /**
     * One related entry under newslist, with many more fields than the enclosing record and its
     * own optional VideoInfoBean; all members are plain fields with direct getters and setters.
     */
    public static class NewslistBean {

        private String id;
        private String type;
        private String sub_title;
        private String title;
        private String content;
        private String intro;
        private String thumb;
        private String ext_image_1;
        private String ext_image_2;
        private String ext_image_3;
        private String thumb1;
        private String thumb2;
        private String thumb3;
        /**
         * An int count here; unset it reads as 0, which cannot be told apart from a real count of
         * zero.
         */
        private int comments;
        /**
         * Two creation fields live side by side: create_at as an int and created_at as a String,
         * and no method keeps them in step.
         */
        private int create_at;
        private String comment_type;
        /**
         * An int, unlike the String liveStatus of the enclosing record, so code comparing the two
         * must convert one side.
         */
        private int liveStatus;
        private String redirect_url;
        private String created_at;
        private String updated_at;
        private String url;
        private String source_id;
        private String wap_url;
        private String author_id;
        private String author_name;
        private String referer_id;
        private String referer_url;
        private String referer_author;
        private String referer_logo;
        private String referer_name;
        private String hits;
        /**
         * An int here, while the enclosing record stores hits_fake as a String and this class
         * stores hits as a String.
         */
        private int hits_fake;
        private int likes;
        /**
         * Both limits are ints in this class, unlike the String limits of the enclosing record; no
         * method checks their order.
         */
        private int timelimit_begin;
        private int timelimit_end;
        private int likes_fake;
        /**
         * Typed as Object, so the stored value can be of any type and callers must check with
         * instanceof before casting.
         */
        private Object longitude;
        private Object latitude;
        private String partition_by;
        private int display_type;
        private int channel_id;
        private String tags;
        private int publish_at;
        private int status;
        private String data_data_ext;
        private String secret_key;
        private String secret_url;
        private String data_template_id;
        private String data_data;
        private String auto_data;
        private String data_id;
        /**
         * Both String lists are stored and returned by reference and stay null until set.
         */
        private List<String> thumbs;
        private List<String> data_tags;
        private String video_cdn;
        private int cardDisplayMode1;
        /**
         * Null until setVideo_info runs; there is one VideoInfoBean per entry, not a list.
         */
        private VideoInfoBean video_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getCreate_at() {
            return create_at;
        }

        public void setCreate_at(int create_at) {
            this.create_at = create_at;
        }

        public String getWap_url() {
            return wap_url;
        }

        public void setWap_url(String wap_url) {
            this.wap_url = wap_url;
        }

        public int getPublish_at() {
            return publish_at;
        }

        public void setPublish_at(int publish_at) {
            this.publish_at = publish_at;
        }

        public int getDisplay_type() {
            return display_type;
        }

        public void setDisplay_type(int display_type) {
            this.display_type = display_type;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getThumb1() {
            return thumb1;
        }

        public void setThumb1(String thumb1) {
            this.thumb1 = thumb1;
        }

        public String getThumb2() {
            return thumb2;
        }

        public void setThumb2(String thumb2) {
            this.thumb2 = thumb2;
        }

        public String getThumb3() {
            return thumb3;
        }

        public void setThumb3(String thumb3) {
            this.thumb3 = thumb3;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTimelimit_begin() {
            return timelimit_begin;
        }

        public void setTimelimit_begin(int timelimit_begin) {
            this.timelimit_begin = timelimit_begin;
        }

        public int getTimelimit_end() {
            return timelimit_end;
        }

        public void setTimelimit_end(int timelimit_end) {
            this.timelimit_end = timelimit_end;
        }

        /**
         * Returns the Object as stored; a caller expecting a number must handle other types, or
         * null when unset.
         */
        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public String getReferer_id() {
            return referer_id;
        }

        public void setReferer_id(String referer_id) {
            this.referer_id = referer_id;
        }

        public String getReferer_url() {
            return referer_url;
        }

        public void setReferer_url(String referer_url) {
            this.referer_url = referer_url;
        }

        public String getReferer_author() {
            return referer_author;
        }

        public void setReferer_author(String referer_author) {
            this.referer_author = referer_author;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getSecret_key() {
            return secret_key;
        }

        public void setSecret_key(String secret_key) {
            this.secret_key = secret_key;
        }

        public String getSecret_url() {
            return secret_url;
        }

        public void setSecret_url(String secret_url) {
            this.secret_url = secret_url;
        }

        public String getAuto_data() {
            return auto_data;
        }

        public void setAuto_data(String auto_data) {
            this.auto_data = auto_data;
        }

        public String getComment_type() {
            return comment_type;
        }

        public void setComment_type(String comment_type) {
            this.comment_type = comment_type;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        /**
         * Returns an int, so an unset value reads as 0 rather than null.
         */
        public int getHits_fake() {
            return hits_fake;
        }

        public void setHits_fake(int hits_fake) {
            this.hits_fake = hits_fake;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getLikes_fake() {
            return likes_fake;
        }

        public void setLikes_fake(int likes_fake) {
            this.likes_fake = likes_fake;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getExt_image_1() {
            return ext_image_1;
        }

        public void setExt_image_1(String ext_image_1) {
            this.ext_image_1 = ext_image_1;
        }

        public String getExt_image_2() {
            return ext_image_2;
        }

        public void setExt_image_2(String ext_image_2) {
            this.ext_image_2 = ext_image_2;
        }

        public String getExt_image_3() {
            return ext_image_3;
        }

        public void setExt_image_3(String ext_image_3) {
            this.ext_image_3 = ext_image_3;
        }

        public int getCardDisplayMode1() {
            return cardDisplayMode1;
        }

        public void setCardDisplayMode1(int cardDisplayMode1) {
            this.cardDisplayMode1 = cardDisplayMode1;
        }

        public String getPartition_by() {
            return partition_by;
        }

        public void setPartition_by(String partition_by) {
            this.partition_by = partition_by;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getReferer_name() {
            return referer_name;
        }

        public void setReferer_name(String referer_name) {
            this.referer_name = referer_name;
        }

        public String getReferer_logo() {
            return referer_logo;
        }

        public void setReferer_logo(String referer_logo) {
            this.referer_logo = referer_logo;
        }

        public String getData_template_id() {
            return data_template_id;
        }

        public void setData_template_id(String data_template_id) {
            this.data_template_id = data_template_id;
        }

        public String getData_data() {
            return data_data;
        }

        public void setData_data(String data_data) {
            this.data_data = data_data;
        }

        public String getData_data_ext() {
            return data_data_ext;
        }

        public void setData_data_ext(String data_data_ext) {
            this.data_data_ext = data_data_ext;
        }

        /**
         * Returns the stored list reference, or null when never set; callers that change it change
         * this entry too.
         */
        public List<String> getThumbs() {
            return thumbs;
        }

        public void setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
        }

        public List<String> getData_tags() {
            return data_tags;
        }

        public void setData_tags(List<String> data_tags) {
            this.data_tags = data_tags;
        }

        public String getVideo_cdn() {
            return video_cdn;
        }

        public void setVideo_cdn(String video_cdn) {
            this.video_cdn = video_cdn;
        }

        /**
         * Can return null, so callers reading nested video fields need a null check first.
         */
        public VideoInfoBean getVideo_info() {
            return video_info;
        }

        public void setVideo_info(VideoInfoBean video_info) {
            this.video_info = video_info;
        }

        /**
         * Per-entry video details: most fields are Strings, and seven are Objects that can hold
         * any value type; like the other classes it only stores and returns what is set.
         */
        public static class VideoInfoBean {
            private String id;
            private String video_id;
            private String path;
            private String rate;
            private String format;
            /**
             * Height, width, size, codec, frame rate, resolution and sample rate are all Object,
             * so their runtime types are not fixed by this class and casts must be checked.
             */
            private Object height;
            private Object width;
            private Object size;
            private Object codec;
            private Object framerate;
            private Object resolution;
            private Object samplerate;
            private String file_type;
            /**
             * Kept as a String, not a boolean, so callers compare its text rather than testing it
             * directly as a condition.
             */
            private String is_trans_coding;
            private String trans_path;
            private String trans_format;
            private String updated_at;
            private String partition_by;
            private String video_thumb;

            public String getVideo_thumb() {
                return video_thumb;
            }

            public void setVideo_thumb(String video_thumb) {
                this.video_thumb = video_thumb;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            /**
             * Returns whatever was stored, possibly a Number, a String or null; nothing here
             * converts it.
             */
            public Object getHeight() {
                return height;
            }

            public void setHeight(Object height) {
                this.height = height;
            }

            public Object getWidth() {
                return width;
            }

            public void setWidth(Object width) {
                this.width = width;
            }

            public Object getSize() {
                return size;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public Object getCodec() {
                return codec;
            }

            public void setCodec(Object codec) {
                this.codec = codec;
            }

            public Object getFramerate() {
                return framerate;
            }

            public void setFramerate(Object framerate) {
                this.framerate = framerate;
            }

            public Object getResolution() {
                return resolution;
            }

            public void setResolution(Object resolution) {
                this.resolution = resolution;
            }

            public Object getSamplerate() {
                return samplerate;
            }

            public void setSamplerate(Object samplerate) {
                this.samplerate = samplerate;
            }

            public String getFile_type() {
                return file_type;
            }

            public void setFile_type(String file_type) {
                this.file_type = file_type;
            }

            /**
             * Returns the raw String with no parsing; comparisons against expected values are left
             * to the caller.
             */
            public String getIs_trans_coding() {
                return is_trans_coding;
            }

            public void setIs_trans_coding(String is_trans_coding) {
                this.is_trans_coding = is_trans_coding;
            }

            public String getTrans_path() {
                return trans_path;
            }

            public void setTrans_path(String trans_path) {
                this.trans_path = trans_path;
            }

            public String getTrans_format() {
                return trans_format;
            }

            public void setTrans_format(String trans_format) {
                this.trans_format = trans_format;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            /**
             * Last accessor pair of the nested classes; partition_by is also stored on
             * NewslistBean, and the two copies are independent fields with no syncing.
             */
            public String getPartition_by() {
                return partition_by;
            }

            public void setPartition_by(String partition_by) {
                this.partition_by = partition_by;
            }
        }
    }
}
