/*
 * Underline span with its own type, so the editor's underlines can be queried separately.
 */
package com.tormenix.xsb_richEditText.spans;

import android.text.style.UnderlineSpan;

public class AreUnderlineSpan extends UnderlineSpan {
}
