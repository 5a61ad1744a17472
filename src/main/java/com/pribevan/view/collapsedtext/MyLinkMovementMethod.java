/*
 * Lets a TextView act on its ClickableSpans by touch and by key. Touch down selects the span under
 * the finger, and touch up calls its onClick. Arrow keys move the selection to the previous or
 * next link among the visible lines, and Enter or D-pad center clicks the single selected link.
 * Where no link applies, each handler falls back to the scrolling behaviour of
 * ScrollingMovementMethod. focusSpan records that focus arrived backward, so link navigation then
 * starts from the end of the text. getInstance hands out one shared instance.
 */
package com.pribevan.view.collapsedtext;

import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class MyLinkMovementMethod extends ScrollingMovementMethod {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MyLinkMovementMethod instance;
    /**
     * Zero-width marker span; onTakeFocus sets it for backward focus, and initialize or forward
     * focus removes it.
     */
    private static Object focusSpan = new NoCopySpan.Concrete();
    private static final int CLICK_ACTION = 1;
    private static final int PREVIOUS_ACTION = 2;
    private static final int NEXT_ACTION = 3;

    private boolean navigateLinks(int action, TextView widget, Spannable buffer) {
        Layout layout = widget.getLayout();
        // Padding is subtracted so the visible range covers only the text area.
        int padding = widget.getTotalPaddingTop() + widget.getTotalPaddingBottom();
        int areaTop = widget.getScrollY();
        int areaBot = areaTop + widget.getHeight() - padding;
        // Candidate links are limited to spans on the lines currently visible.
        int lineTop = layout.getLineForVertical(areaTop);
        int lineBot = layout.getLineForVertical(areaBot);
        int start = layout.getLineStart(lineTop);
        int end = layout.getLineEnd(lineBot);
        ClickableSpan[] candidates = buffer.getSpans(start, end, ClickableSpan.class);
        int a = Selection.getSelectionStart(buffer);
        int b = Selection.getSelectionEnd(buffer);
        int selStart = Math.min(a, b);
        int selEnd = Math.max(a, b);
        // With no selection but focus that came backward, the selection is treated as sitting at
        // the text end, so PREVIOUS picks the last visible link.
        if (selStart < 0 && buffer.getSpanStart(focusSpan) >= 0) {
            selEnd = selStart = buffer.length();
        }
        // A selection below the visible range becomes MAX_VALUE, and one above it becomes -1, so
        // the searches start from the matching edge.
        if (selStart > end) {
            selEnd = selStart = Integer.MAX_VALUE;
        }
        if (selEnd < start) {
            selEnd = selStart = -1;
        }
        switch (action) {
            case CLICK_ACTION: // 单击
                // 没有选中范围
                if (selStart == selEnd) {
                    return false;
                }
                ClickableSpan[] cs = buffer.getSpans(selStart, selEnd, ClickableSpan.class);
                // 只处理唯一的ClickableSpan
                if (cs.length != 1) {
                    return false;
                }
                cs[0].onClick(widget);
                break;
            case PREVIOUS_ACTION: { // 上一个链接
                int bestStart = -1;
                int bestEnd = -1;
                for (int i = 0; i < candidates.length; i++) {
                    int end1 = buffer.getSpanEnd(candidates[i]);
                    // Keeps the candidate with the greatest end before the selection end, or any
                    // candidate when nothing is selected. With links [2,5] and [10,14] and [10,14]
                    // selected, only [2,5] qualifies and becomes the selection.
                    if (end1 < selEnd || selStart == selEnd) {
                        if (end1 > bestEnd) {
                            bestStart = buffer.getSpanStart(candidates[i]);
                            bestEnd = end1;
                        }
                    }
                }
                if (bestStart >= 0) {
                    // The arguments are given end first, so the selection is set from bestEnd back
                    // to bestStart.
                    Selection.setSelection(buffer, bestEnd, bestStart);
                    return true;
                }
                break;
            }
            case NEXT_ACTION: { // 下一个链接
                int bestStart = Integer.MAX_VALUE;
                int bestEnd = Integer.MAX_VALUE;
                for (int i = 0; i < candidates.length; i++) {
                    int start1 = buffer.getSpanStart(candidates[i]);
                    // Keeps the candidate with the smallest start after the selection start, or
                    // any candidate when nothing is selected.
                    if (start1 > selStart || selStart == selEnd) {
                        if (start1 < bestStart) {
                            bestStart = start1;
                            bestEnd = buffer.getSpanEnd(candidates[i]);
                        }
                    }
                }
                // An unchanged MAX_VALUE means no later link was found.
                if (bestEnd < Integer.MAX_VALUE) {
                    Selection.setSelection(buffer, bestStart, bestEnd);
                    return true;
                }
                break;
            }
        }
        return false;
    }

    public static MovementMethod getInstance() {
        if (instance == null)
            instance = new MyLinkMovementMethod();
        return instance;
    }

    @Override
    public boolean canSelectArbitrarily() {
        // Lets the selection be placed anywhere, which is how a link becomes selected.
        return true;
    }

    @Override
    protected boolean handleMovementKey(TextView widget, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Only an unmodified first press clicks; key repeats and key-up events fall
                // through.
                if (KeyEvent.metaStateHasNoModifiers(movementMetaState)
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0
                        && navigateLinks(CLICK_ACTION, widget, buffer))
                    return true;
                break;
        }
        return super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event);
    }

    @Override
    protected boolean up(TextView widget, Spannable buffer) {
        // When there is no link to move to, the key scrolls the text as usual.
        if (navigateLinks(PREVIOUS_ACTION, widget, buffer))
            return true;
        return super.up(widget, buffer);
    }

    @Override
    protected boolean down(TextView widget, Spannable buffer) {
        if (navigateLinks(NEXT_ACTION, widget, buffer))
            return true;
        return super.down(widget, buffer);
    }

    @Override
    protected boolean left(TextView widget, Spannable buffer) {
        if (navigateLinks(PREVIOUS_ACTION, widget, buffer))
            return true;
        return super.left(widget, buffer);
    }


    @Override
    protected boolean right(TextView widget, Spannable buffer) {
        if (navigateLinks(NEXT_ACTION, widget, buffer))
            return true;
        return super.right(widget, buffer);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts touch coordinates into layout coordinates: a touch at y 50 with top padding
            // 10 and scroll 200 gives layout y 240.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // An empty range returns the spans that cover the touched offset; the first one is
            // used if several match.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                return true;
            } else {
                // Touches outside links clear the selection and return false, leaving the event to
                // the view.
                Selection.removeSelection(buffer);
                return false;
            }
        }

        // Moves and other actions reach the scrolling behaviour.
        return super.onTouchEvent(widget, buffer, event);
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
        // New text starts with no selection and no backward-focus marker.
        text.removeSpan(focusSpan);
    }

    @Override
    public void onTakeFocus(TextView view, Spannable text, int direction) {
        Selection.removeSelection(text);

        // Backward focus, as with Shift+Tab, places the marker so link navigation begins at the
        // end.
        if ((direction & View.FOCUS_BACKWARD) != 0) {
            text.setSpan(focusSpan, 0, 0, Spannable.SPAN_POINT_POINT);
        } else {
            text.removeSpan(focusSpan);
        }
    }
}
