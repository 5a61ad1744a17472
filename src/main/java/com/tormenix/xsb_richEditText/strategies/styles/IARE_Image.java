/*
 * Image insertion contract: load a key, reading it according to the given ImageType.
 */
package com.tormenix.xsb_richEditText.strategies.styles;

import com.tormenix.xsb_richEditText.spans.AreImageSpan;

/**
 * 插入图片
 */
public interface IARE_Image {
    void loadImage(Object key, AreImageSpan.ImageType imageType);
}
