package com.tormenix.xsb_richEditText.spans;

/**
 * 编辑器中的内容块（图片、视频、语音、表情等），导出为 html 时由它自己给出标签
 */
public interface ARE_Span {
    String toHtml();
}
