/*
 * Models a paged list response made of GridItemData items in data and a Paging block in paging,
 * and it does not extend BaseResponse. The nested Classes type and its inner types describe the
 * shape of one class entry: cover image sizes, a price with currency, and a sale spec. Each
 * mirrors the sample fields listed in its own comment.
 */
package com.pribevan.xsb_mine.response;

import com.torsadex.widgetadapter.bean.GridItemData;

import java.util.List;

public class MineMyClassesListResponse {


    /**
     * Typed as GridItemData rather than Classes. getData returns this list itself, so a caller
     * that edits it changes the response.
     */
    private List<GridItemData> data;
    /**
     * Holds total, limit and offset as boxed Integers, so a value that was never set stays null
     * rather than 0.
     */
    private Paging paging;

    public List<GridItemData> getData() {return data;}

    public Paging getPaging() {return paging;}

    public void setPaging(Paging paging) {this.paging = paging;}

    /**
     * Shape of one class entry: ids, title, description, counts and price as strings, plus nested
     * cover, price2 and spec objects.
     */
    public static class Classes {
        /**
         * goodsId : 1
         * id : 1
         * title : 好课程乱入
         * about : 是的发射点发斯蒂芬深V发射点发斯蒂芬
         * studentNum : 5
         * courseNum : 3
         * price : 11.00
         * cover : {"small":"xxx.jpg","middle":"xxx.jpg","large":"xxx.jpg"}
         * price2 : {"amount":"10.00","currency":"cny"}
         * specsId : 1
         * spec : {"id":1,"goodsId":1,"title":"标准版","maxJoinNum":0,"seq":1,"price":"10.00","coinPrice":"1000.00","targetId":1,"usageMode":"buyoutMode","usageStartTime":1620374400,"usageEndTime":1620374400,"usageDays":1100,"buyable":"universal","buyableMode":"course","buyableStartTime":1620460800,"buyableEndTime":1651132800,"images":{"small":"xxx.jpg","middle":"xxx.jpg","large":"xxx.jpg"},"status":"published","createdTime":1615253676,"updatedTime":1615253676,"services":[]}
         */

        private String goodsId;
        private String id;
        private String title;
        private String about;
        /**
         * Counts such as studentNum and courseNum are strings, so they must be parsed before any
         * arithmetic.
         */
        private String studentNum;
        private String courseNum;
        private String price;
        /**
         * price2 carries an amount and a currency code separately; in the sample its amount
         * differs from the plain price string.
         */
        private Cover cover;
        private Price2 price2;
        /**
         * specsId sits beside the full spec object, whose own id matches it in the sample.
         */
        private String specsId;
        private Spec spec;

        public String getGoodsId() {return goodsId;}

        public void setGoodsId(String goodsId) {this.goodsId = goodsId;}

        public String getId() {return id;}

        public void setId(String id) {this.id = id;}

        public String getTitle() {return title;}

        public void setTitle(String title) {this.title = title;}

        public String getAbout() {return about;}

        public void setAbout(String about) {this.about = about;}

        public String getStudentNum() {return studentNum;}

        public void setStudentNum(String studentNum) {this.studentNum = studentNum;}

        public String getCourseNum() {return courseNum;}

        public void setCourseNum(String courseNum) {this.courseNum = courseNum;}

        public String getPrice() {return price;}

        public void setPrice(String price) {this.price = price;}

        public Cover getCover() {return cover;}

        public void setCover(Cover cover) {this.cover = cover;}

        public Price2 getPrice2() {return price2;}

        public void setPrice2(Price2 price2) {this.price2 = price2;}

        public String getSpecsId() {return specsId;}

        public void setSpecsId(String specsId) {this.specsId = specsId;}

        public Spec getSpec() {return spec;}

        public void setSpec(Spec spec) {this.spec = spec;}

        /**
         * Image references in three sizes, small, middle and large, each a string.
         */
        public static class Cover {
            /**
             * small : xxx.jpg
             * middle : xxx.jpg
             * large : xxx.jpg
             */

            private String small;
            private String middle;
            private String large;

            public String getSmall() {return small;}

            public void setSmall(String small) {this.small = small;}

            public String getMiddle() {return middle;}

            public void setMiddle(String middle) {this.middle = middle;}

            public String getLarge() {return large;}

            public void setLarge(String large) {this.large = large;}
        }

        /**
         * Money value split into an amount string and a currency code, such as amount 10.00 with
         * currency cny. Because the amount is kept as a string, it is read with no floating-point
         * rounding.
         */
        public static class Price2 {
            /**
             * amount : 10.00
             * currency : cny
             */

            private String amount;
            private String currency;

        }

        /**
         * Sale specification: price and coin price, usage mode and usage window, buyable window,
         * images, status, and creation and update times.
         */
        public static class Spec {
            /**
             * id : 1
             * goodsId : 1
             * title : 标准版
             * maxJoinNum : 0
             * seq : 1
             * price : 10.00
             * coinPrice : 1000.00
             * targetId : 1
             * usageMode : buyoutMode
             * usageStartTime : 1620374400
             * usageEndTime : 1620374400
             * usageDays : 1100
             * buyable : universal
             * buyableMode : course
             * buyableStartTime : 1620460800
             * buyableEndTime : 1651132800
             * images : {"small":"xxx.jpg","middle":"xxx.jpg","large":"xxx.jpg"}
             * status : published
             * createdTime : 1615253676
             * updatedTime : 1615253676
             * services : []
             */

            private String id;
            private String goodsId;
            private String title;
            private String maxJoinNum;
            private String seq;
            private String price;
            private String coinPrice;
            private String targetId;
            private String usageMode;
            /**
             * Times are kept as the strings sent, so any date arithmetic needs parsing first.
             */
            private String usageStartTime;
            private String usageEndTime;
            private String usageDays;
            private String buyable;
            /**
             * Typed Object so it accepts whatever JSON value arrives; it is a string in this
             * sample.
             */
            private Object buyableMode;
            private String buyableStartTime;
            private String buyableEndTime;
            /**
             * images is an object with three sizes here, whereas the course spec in
             * MineMyCoursesListResponse types images as a list.
             */
            private Images images;
            private String status;
            private String createdTime;
            private String updatedTime;
            /**
             * A wildcard list, empty in the sample, so its elements have no declared shape.
             */
            private List<?> services;


            /**
             * Same three-size layout as Cover, kept as a separate nested type.
             */
            public static class Images {
                /**
                 * small : xxx.jpg
                 * middle : xxx.jpg
                 * large : xxx.jpg
                 */

                private String small;
                private String middle;
                private String large;

            }
        }
    }

    /**
     * Paging counters total, limit and offset, boxed so that unset values read as null.
     */
    public static class Paging {
        /**
         * total : 0
         * limit : 0
         * offset : 0
         */

        private Integer total;
        private Integer limit;
        private Integer offset;
    }
}
