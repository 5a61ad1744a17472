/*
 * Gives Html a tag handler that adds nothing for the tags passed to it, plus a density conversion
 * helper.
 */
package com.torsadex.familyeducation.htmlUtils;

import android.text.Editable;
import android.text.Html;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import org.xml.sax.XMLReader;

public class MyTagHandler implements Html.TagHandler {

    private int depth = 0;
    private int listLevel = 0;
    private int currentIndex;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }

    /**
     * Rounds half up. Example: 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28px.
     */
    public static int dpToPx(final float dp) {
        return (int) (dp * XSBCoreApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
