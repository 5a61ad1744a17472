package com.tormenix.xsb_richEditText.spans;

import android.text.style.LeadingMarginSpan;

/**
 * 列表项（圆点或编号）
 */
public interface AreListSpan extends LeadingMarginSpan {
}
