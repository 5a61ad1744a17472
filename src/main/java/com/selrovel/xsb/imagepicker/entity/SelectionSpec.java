/*
 * Single process-wide instance with public mutable fields: whoever opens the picker fills them in.
 * AlbumPreviewFromUriActivity reads the video limits, where 0 means no bound.
 */
package com.selrovel.xsb.imagepicker.entity;

import com.selrovel.xsb.imagepicker.MimeType;

import java.util.Set;

/**
 * 本次选择的规则, 打开选择/预览页面前设置
 */
public final class SelectionSpec {

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int spanCount;
    public boolean countable;
    public int maxSelectable;
    /**
     * 视频时长限制, 秒
     */
    public int minVideoTime;
    public int maxVideoTime;

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
