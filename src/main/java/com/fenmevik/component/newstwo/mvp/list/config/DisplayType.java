/*
 * Display-style keys that the news adapter compares with an item's getViewType(). None of the
 * values the adapter checks carries the BLOCK prefix, so they share one view-type field with
 * BlockType keys without clashing. Several names here share a value, so matching one name also
 * matches the other.
 */
package com.fenmevik.component.newstwo.mvp.list.config;

public interface DisplayType {

    String suffix = "ITEM";

    String NO_IMAGE_TITLE = "0";

    String LEFT_IMAGE_TITLE = "1";

    String THREE_IMAGE_TITLE = "13";

    String RIGHT_IMAFE_TITLE = "15";

    String RIGHT_IMAGE_TITLE_VIDEO = "16";

    String LEFT_IMAGE_TITLE_VIDEO = "14";

    String RECOMMEND_VIDEO = "18";

    String TEXT = "5";

    String TEXT_IMAGE = "8";

    String ONE_IMAGE_TITLE = "3";

    String ONE_IMAGE_TITLE2 = "4";

    String THREE_IMG_TOP_TITLE = "20";

    String THREE_IMG_TOP_TITLE2 = "21";

    String BAO_LIAO = "10";

    /**
     * Same value as THREE_IMG_TOP_TITLE2, so these items get the title-top three-image layout.
     */
    String GRID_FOUR = "21";

    String ONE_BIG_IMG_TOP_TITLE = "19";

    String SLIDE = "11";

    String CARD_TYPE = "20";

    String THREE_IMAGE_WITH_TITLE_DETAIL = "13";

    String THREE_IMG = "2";

    String IMAGE_VIDEO = "22";

    /**
     * Same value as IMAGE_VIDEO, so the adapter gives these items the video layout.
     */
    String LARGE_IMAGE_NO_TITLE = "22";

    String TEXT_GIF = "9";

    String PLAIN_TEXT = "23";

    String LIVE_NEWS = "7";

    String LIVE_NEWS_WITH_IMAGE = "6";

    String OLD_MATRIX = "oldmatrix1";

    String LIVE = "666";

    String GOVERNMENT_AFFAIRS = "52";

    String SHORT_VIDEO_ITEM = "24";
}
