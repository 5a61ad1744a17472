/*
 * Models a paged list response in the same layout as MineMyClassesListResponse: GridItemData items
 * in data and a Paging block, without extending BaseResponse. Courses and its nested types
 * describe one course entry. That entry holds its course set with cover and min/max prices, a sale
 * spec, task counters and a progress block. Unlike the classes variant, this Paging exposes
 * getters and setters for total, limit and offset.
 */
package com.pribevan.xsb_mine.response;

import com.torsadex.widgetadapter.bean.GridItemData;

import java.util.List;

public class MineMyCoursesListResponse {

  /**
   * Items arrive as GridItemData, not Courses. getData hands out this same list, so edits by a
   * caller show through the response.
   */
  private List<GridItemData> data;
  /**
   * Refers to this class's own nested Paging, distinct from the one in MineMyClassesListResponse
   * even though the fields match.
   */
  private Paging paging;

  public List<GridItemData> getData() {return data;}

  public Paging getPaging() {return paging;}

  public void setPaging(Paging paging) {this.paging = paging;}

  /**
   * One course entry: its id and title, the title of its course set, the course set object, the
   * spec, counters of published, compulsory and learned tasks, and progress.
   */
  public static class Courses {
    /**
     * id : 1
     * goodsId : 1
     * title : 20210407课程管理的测试课程--xx试题发布
     * courseSetTitle : 20210407课程管理的测试课程--xx试题发布
     * courseSet : {"id":"1","title":"20210407课程管理的测试课程--xx试题发布","subtitle":"","type":"normal","status":"published","cover":{"small":"xxx.jpg","middle":"xxx.jpg","large":"xxx.jpg"},"summary":"<p>20210407课程管理的测试课程--xx试题发布<\/p>","minCoursePrice":"10000.00","minCoursePrice2":{"amount":"10000.00","currency":"cny"},"maxCoursePrice":"10000.00","maxCoursePrice2":{"amount":"10000.00","currency":"cny"},"discountType":"price","discount":"1000.00","defaultCourseId":"1","studentNum":"0","productId":null,"goodsId":"1"}
     * specsId : 1
     * spec : {"id":"1","goodsId":"1","title":"标准版","maxJoinNum":"0","seq":"1","price":"10000.00","coinPrice":"10000.00","targetId":"1","usageMode":"buyoutMode","usageStartTime":"0","usageEndTime":"0","usageDays":"11","buyable":"universal","buyableMode":null,"buyableStartTime":"1618329600","buyableEndTime":"1652976000","images":[],"status":"published","createdTime":"1617788792","updatedTime":"1618212109","services":[]}
     * publishedTaskNum : 0
     * compulsoryTaskNum : 0
     * learnedCompulsoryTaskNum : 0
     * learnedNum : 0
     * progress : {"total":"0","finishedCount":"0","percent":0,"decimal":0}
     */

    private String id;
    /**
     * In the sample, goodsId and specsId are both 1, matching courseSet.goodsId and spec.id.
     */
    private String goodsId;
    private String title;
    /**
     * courseSetTitle equals courseSet.title in the sample and is readable without touching the
     * nested object.
     */
    private String courseSetTitle;
    private CourseSet courseSet;
    private String specsId;
    private Spec spec;
    /**
     * Task counters are strings even though they are counts, for example "0". Integer.parseInt
     * turns that into 0, but it throws NumberFormatException on an empty or non-numeric value.
     */
    private String publishedTaskNum;
    private String compulsoryTaskNum;
    private String learnedCompulsoryTaskNum;
    private String learnedNum;
    /**
     * progress holds total and finishedCount as strings but percent and decimal as Integer, so
     * only the latter two are usable without parsing.
     */
    private Progress progress;

    public String getId() {return id;}

    public void setId(String id) {this.id = id;}

    public String getGoodsId() {return goodsId;}

    public void setGoodsId(String goodsId) {this.goodsId = goodsId;}

    public String getTitle() {return title;}

    public void setTitle(String title) {this.title = title;}

    public String getCourseSetTitle() {return courseSetTitle;}

    public void setCourseSetTitle(String courseSetTitle) {this.courseSetTitle = courseSetTitle;}

    public CourseSet getCourseSet() {return courseSet;}

    public void setCourseSet(CourseSet courseSet) {this.courseSet = courseSet;}

    public String getSpecsId() {return specsId;}

    public void setSpecsId(String specsId) {this.specsId = specsId;}

    public Spec getSpec() {return spec;}

    public void setSpec(Spec spec) {this.spec = spec;}

    public String getPublishedTaskNum() {return publishedTaskNum;}

    public void setPublishedTaskNum(String publishedTaskNum) {this.publishedTaskNum = publishedTaskNum;}

    public String getCompulsoryTaskNum() {return compulsoryTaskNum;}

    public void setCompulsoryTaskNum(String compulsoryTaskNum) {this.compulsoryTaskNum = compulsoryTaskNum;}

    public String getLearnedCompulsoryTaskNum() {return learnedCompulsoryTaskNum;}

    public void setLearnedCompulsoryTaskNum(String learnedCompulsoryTaskNum) {this.learnedCompulsoryTaskNum = learnedCompulsoryTaskNum;}

    public String getLearnedNum() {return learnedNum;}

    public void setLearnedNum(String learnedNum) {this.learnedNum = learnedNum;}

    public Progress getProgress() {return progress;}

    public void setProgress(Progress progress) {this.progress = progress;}

    /**
     * Course set data sent with the course: titles, type and status, cover, summary, min and max
     * prices in two forms each, discount settings, and the default course id.
     */
    public static class CourseSet {
      /**
       * id : 1
       * title : 20210407课程管理的测试课程--xx试题发布
       * subtitle :
       * type : normal
       * status : published
       * cover : {"small":"xxx.jpg","middle":"xxx.jpg","large":"xxx.jpg"}
       * summary : <p>20210407课程管理的测试课程--xx试题发布</p>
       * minCoursePrice : 10000.00
       * minCoursePrice2 : {"amount":"10000.00","currency":"cny"}
       * maxCoursePrice : 10000.00
       * maxCoursePrice2 : {"amount":"10000.00","currency":"cny"}
       * discountType : price
       * discount : 1000.00
       * defaultCourseId : 1
       * studentNum : 0
       * productId : null
       * goodsId : 1
       */

      private String id;
      private String title;
      private String subtitle;
      private String type;
      private String status;
      private Cover cover;
      /**
       * summary holds HTML markup (a paragraph element in the sample), so it must be rendered or
       * stripped before being shown as plain text.
       */
      private String summary;
      /**
       * Each price comes twice: as a bare decimal string, and as an object with amount and
       * currency. For example, minCoursePrice is "10000.00" and minCoursePrice2 is amount
       * "10000.00" with currency "cny".
       */
      private String minCoursePrice;
      private MinCoursePrice2 minCoursePrice2;
      private String maxCoursePrice;
      private MaxCoursePrice2 maxCoursePrice2;
      private String discountType;
      private String discount;
      private String defaultCourseId;
      private String studentNum;
      /**
       * productId is null in the sample, so getProductId can return null.
       */
      private String productId;
      private String goodsId;

      public String getId() {return id;}

      public void setId(String id) {this.id = id;}

      public String getTitle() {return title;}

      public void setTitle(String title) {this.title = title;}

      public String getSubtitle() {return subtitle;}

      public void setSubtitle(String subtitle) {this.subtitle = subtitle;}

      public String getType() {return type;}

      public void setType(String type) {this.type = type;}

      public String getStatus() {return status;}

      public void setStatus(String status) {this.status = status;}

      public Cover getCover() {return cover;}

      public void setCover(Cover cover) {this.cover = cover;}

      public String getSummary() {return summary;}

      public void setSummary(String summary) {this.summary = summary;}

      public String getMinCoursePrice() {return minCoursePrice;}

      public void setMinCoursePrice(String minCoursePrice) {this.minCoursePrice = minCoursePrice;}

      public MinCoursePrice2 getMinCoursePrice2() {return minCoursePrice2;}

      public void setMinCoursePrice2(MinCoursePrice2 minCoursePrice2) {this.minCoursePrice2 = minCoursePrice2;}

      public String getMaxCoursePrice() {return maxCoursePrice;}

      public void setMaxCoursePrice(String maxCoursePrice) {this.maxCoursePrice = maxCoursePrice;}

      public MaxCoursePrice2 getMaxCoursePrice2() {return maxCoursePrice2;}

      public void setMaxCoursePrice2(MaxCoursePrice2 maxCoursePrice2) {this.maxCoursePrice2 = maxCoursePrice2;}

      public String getDiscountType() {return discountType;}

      public void setDiscountType(String discountType) {this.discountType = discountType;}

      public String getDiscount() {return discount;}

      public void setDiscount(String discount) {this.discount = discount;}

      public String getDefaultCourseId() {return defaultCourseId;}

      public void setDefaultCourseId(String defaultCourseId) {this.defaultCourseId = defaultCourseId;}

      public String getStudentNum() {return studentNum;}

      public void setStudentNum(String studentNum) {this.studentNum = studentNum;}

      public String getProductId() {return productId;}

      public void setProductId(String productId) {this.productId = productId;}

      public String getGoodsId() {return goodsId;}

      public void setGoodsId(String goodsId) {this.goodsId = goodsId;}

      /**
       * Image references in three sizes, a separate type from the Cover nested in
       * MineMyClassesListResponse.Classes.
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
       * Amount and currency pair behind minCoursePrice2, with the amount kept as a string such as
       * "10000.00".
       */
      public static class MinCoursePrice2 {
        /**
         * amount : 10000.00
         * currency : cny
         */

        private String amount;
        private String currency;
      }

      /**
       * Same amount and currency pair for the maximum price, declared as its own class.
       */
      public static class MaxCoursePrice2 {
        /**
         * amount : 10000.00
         * currency : cny
         */

        private String amount;
        private String currency;
      }
    }

    /**
     * Sale spec of the course, laid out like the classes spec except that images is a list; the
     * sample sends images as an empty array.
     */
    public static class Spec {
      /**
       * id : 1
       * goodsId : 1
       * title : 标准版
       * maxJoinNum : 0
       * seq : 1
       * price : 10000.00
       * coinPrice : 10000.00
       * targetId : 1
       * usageMode : buyoutMode
       * usageStartTime : 0
       * usageEndTime : 0
       * usageDays : 11
       * buyable : universal
       * buyableMode : null
       * buyableStartTime : 1618329600
       * buyableEndTime : 1652976000
       * images : []
       * status : published
       * createdTime : 1617788792
       * updatedTime : 1618212109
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
      private String usageStartTime;
      private String usageEndTime;
      private String usageDays;
      private String buyable;
      /**
       * Object because the value may be null, as in this sample, or a string, as in the classes
       * sample.
       */
      private Object buyableMode;
      private String buyableStartTime;
      private String buyableEndTime;
      private String status;
      private String createdTime;
      private String updatedTime;
      /**
       * Wildcard lists leave element types open; the sample sends both images and services as
       * empty arrays.
       */
      private List<?> images;
      private List<?> services;
    }

    /**
     * Learning progress: total and finishedCount as strings, and percent and decimal as boxed
     * Integers that stay null when never set.
     */
    public static class Progress {
      /**
       * total : 0
       * finishedCount : 0
       * percent : 0
       * decimal : 0
       */

      private String total;
      private String finishedCount;
      /**
       * Boxed Integer, so unboxing an unset percent into an int throws NullPointerException.
       */
      private Integer percent;
      private Integer decimal;
    }
  }

  /**
   * Paging block with boxed counters. The getters return null, not 0, for a field never set, so
   * code such as int t = getTotal() throws NullPointerException in that case.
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

    public Integer getTotal() {return total;}

    public void setTotal(Integer total) {this.total = total;}

    public Integer getLimit() {return limit;}

    public void setLimit(Integer limit) {this.limit = limit;}

    public Integer getOffset() {return offset;}

    public void setOffset(Integer offset) {this.offset = offset;}
  }
}
