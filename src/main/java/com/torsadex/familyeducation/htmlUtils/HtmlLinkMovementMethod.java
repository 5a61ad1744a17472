/*
 * Routes taps and key navigation on HTML links to JumpUtils.activityJump instead of the default
 * click behaviour. Touch handling selects the link under the finger on press and jumps on release.
 * Arrow keys call navigateLink to move the selection between ClickableSpans in the visible lines,
 * and fall back to the superclass when no link qualifies. Enter or D-pad center jumps to the
 * selected link. The static focus marker set in onTakeFocus and cleared in initialize tells
 * navigateLink to start from the end of the text. Only URLSpan links trigger a jump.
 */
package com.torsadex.familyeducation.htmlUtils;

import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;

public class HtmlLinkMovementMethod extends LinkMovementMethod {

    /**
     * Direction codes for navigateLink; they only need to differ from each other.
     */
    private static final int ACTION_ACTIVATE = 1;

    private static final int ACTION_NEXT_LINK = 3;

    private static final int ACTION_PREVIOUS_LINK = 2;

    /**
     * Created lazily by getInstance and shared by every TextView that uses it.
     */
    private static HtmlLinkMovementMethod sInstance;

    /**
     * Zero-length marker placed at offset 0 when focus arrives backward; as a NoCopySpan it is not
     * carried into copies of the text.
     */
    private static Object sFocusSpan = new NoCopySpan.Concrete();

    /**
     * Collects the ClickableSpans overlapping the visible lines, then selects the next or previous
     * one, or activates the selected one. Returns true only when the selection moved; activation
     * always returns false, even after a jump.
     */
    private boolean navigateLink(int direction, TextView widget, Spannable buffer) {
        Layout layout = widget.getLayout();
        // Example: scrollY 200, height 800 and padding 40 give a visible text range of 200 to 960
        // in layout coordinates.
        int padding = widget.getTotalPaddingTop() + widget.getTotalPaddingBottom();
        int areaTop = widget.getScrollY();
        int areaBot = areaTop + widget.getHeight() - padding;
        int lineTop = layout.getLineForVertical(areaTop);
        int lineBot = layout.getLineForVertical(areaBot);
        int first = layout.getLineStart(lineTop);
        int last = layout.getLineEnd(lineBot);
        ClickableSpan[] candidates = buffer.getSpans(first, last, ClickableSpan.class);

        int a = Selection.getSelectionStart(buffer);
        int b = Selection.getSelectionEnd(buffer);

        // Normalised because the previous-link branch stores the selection reversed, with the
        // anchor after the focus.
        int selStart = Math.min(a, b);
        int selEnd = Math.max(a, b);

        // With no selection but the focus span present, treat the selection as placed at the end of the text
        if (selStart < 0) {
            if (buffer.getSpanStart(sFocusSpan) >= 0) {
                selEnd = selStart = buffer.length();
            }
        }

        // A selection off-screen collapses to an empty one at MAX_VALUE or -1, so next picks the
        // first visible link and previous picks the last.
        if (selStart > last) {
            selEnd = selStart = Integer.MAX_VALUE;
        }
        if (selEnd < first) {
            selEnd = selStart = -1;
        }

        switch (direction) {
            case ACTION_ACTIVATE:
                // Needs a non-empty selection that overlaps exactly one clickable span.
                if (selStart == selEnd) {
                    break;
                }
                ClickableSpan[] linkSpan = buffer.getSpans(selStart, selEnd, ClickableSpan.class);
                if (linkSpan.length != 1) {
                    break;
                }
                if (linkSpan[0] instanceof URLSpan) {
                    URLSpan span = (URLSpan) linkSpan[0];
                    JumpUtils.activityJump(widget.getContext(), span.getURL());
                }
                break;
            case ACTION_NEXT_LINK:

                // Picks the smallest start after selStart, or the smallest overall when the
                // selection is empty. Example: links 10-15 and 30-40 with 10-15 selected select
                // 30-40.
                int bestStart = Integer.MAX_VALUE;
                int bestEnd = Integer.MAX_VALUE;
                for (int n = 0; n < candidates.length; n++) {
                    int ss;
                    ss = buffer.getSpanStart(candidates[n]);

                    if ((ss > selStart || selStart == selEnd) && ss < bestStart) {
                        bestStart = ss;
                        bestEnd = buffer.getSpanEnd(candidates[n]);
                    }
                }
                // bestEnd still at MAX_VALUE means no candidate was found.
                if (bestEnd < Integer.MAX_VALUE) {
                    Selection.setSelection(buffer, bestStart, bestEnd);
                    return true;
                }
                break;
            case ACTION_PREVIOUS_LINK:

                // Mirror of the next branch, picking the largest end before selEnd.
                bestStart = -1;
                bestEnd = -1;
                for (int n = 0; n < candidates.length; n++) {
                    int se = buffer.getSpanEnd(candidates[n]);
                    if ((se < selEnd || selStart == selEnd) && se > bestEnd) {
                        bestStart = buffer.getSpanStart(candidates[n]);
                        bestEnd = se;
                    }
                }
                if (bestStart >= 0) {
                    Selection.setSelection(buffer, bestEnd, bestStart);
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Lazy singleton; every call after the first returns the same object.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new HtmlLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    protected boolean down(TextView widget, Spannable buffer) {
        // Down and right move forward; up and left move backward.
        if (navigateLink(ACTION_NEXT_LINK, widget, buffer)) {
            return true;
        }
        return super.down(widget, buffer);
    }

    @Override
    protected boolean handleMovementKey(TextView widget, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (KeyEvent.metaStateHasNoModifiers(movementMetaState)) {
                    // Only an unmodified first key-down activates, so a held Enter key does not
                    // jump repeatedly.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 && navigateLink(ACTION_ACTIVATE, widget, buffer)) {
                        return true;
                    }
                }
        }
        return super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event);
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // New text starts with no selection and no focus marker.
        Selection.removeSelection(text);
        text.removeSpan(sFocusSpan);
    }

    @Override
    protected boolean left(TextView widget, Spannable buffer) {
        if (navigateLink(ACTION_PREVIOUS_LINK, widget, buffer)) {
            return true;
        }
        return super.left(widget, buffer);
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int dir) {
        Selection.removeSelection(text);
        // With the marker present, navigateLink places an empty selection at the text end, so the
        // first key press after backward focus works from the bottom.
        if ((dir & View.FOCUS_BACKWARD) != 0) {
            text.setSpan(sFocusSpan, 0, 0, Spannable.SPAN_POINT_POINT);
        } else {
            text.removeSpan(sFocusSpan);
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0) {
                // Both press and release are consumed; only release jumps, while press highlights
                // the span.
                if (action == MotionEvent.ACTION_UP) {
                    if (links[0] instanceof URLSpan) {
                        URLSpan span = (URLSpan) links[0];
                        JumpUtils.activityJump(widget.getContext(), span.getURL());
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }
                return true;
            } else {
                // Touches outside any link clear the highlight and report the event as unhandled.
                Selection.removeSelection(buffer);
                return false;
            }
        }

        // Other actions, such as move and cancel, go to LinkMovementMethod.
        return super.onTouchEvent(widget, buffer, event);
    }

    @Override
    protected boolean right(TextView widget, Spannable buffer) {
        if (navigateLink(ACTION_NEXT_LINK, widget, buffer)) {
            return true;
        }
        return super.right(widget, buffer);
    }

    @Override
    protected boolean up(TextView widget, Spannable buffer) {
        if (navigateLink(ACTION_PREVIOUS_LINK, widget, buffer)) {
            return true;
        }
        return super.up(widget, buffer);
    }

    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }
}
