/*
 * Builds its children in code: a frame holding the icon with a dot pinned to its top end, then the
 * text below. The icon is picked again on every setSelected and whenever either drawable is set,
 * while the text color follows the selected state through a color state list. On attach, a
 * MainTabBean stored under tag_item_position can open a popup above the tab inside its time
 * window. The popup is closed after a delay or on detach.
 */
package com.pribevan.xsb_main.maintab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_main.R;

/**
 * One tab of the main screen's bottom bar: icon, name and a red point, with the selected look
 * (icon and color) while it is the current tab. A tab config with a bubble shows it above the tab
 * until dismissPopupAfter5Second takes it away.
 */
public class MainTabView extends LinearLayout {
    private final ImageView img_tabIcon;
    private final RoundTextView rtv_tabText;
    private final View view_point;
    private Drawable defaultDrawable;
    private Drawable selectDrawable;
    /**
     * Non-null while a popup is shown. showBubble checks it, so only one bubble is open at a time.
     */
    private PopupWindow bubble;
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending dismiss.
     */
    private final Runnable dismissBubble = this::dismissBubble;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout iconFrame = new FrameLayout(context);
        img_tabIcon = new ImageView(context);
        int icon = dp(24);
        iconFrame.addView(img_tabIcon, new FrameLayout.LayoutParams(icon, icon));
        view_point = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFE02020);
        view_point.setBackground(dot);
        view_point.setVisibility(GONE);
        FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(dp(8), dp(8));
        pointParams.gravity = Gravity.TOP | Gravity.END;
        iconFrame.addView(view_point, pointParams);
        // The frame is 8dp wider than the icon, which gives the dot room at the top end.
        addView(iconFrame, new LayoutParams(icon + dp(8), icon));
        rtv_tabText = new RoundTextView(context);
        rtv_tabText.setGravity(Gravity.CENTER);
        rtv_tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(rtv_tabText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel. dp(3) at density 1.5 is 4.5 + 0.5, giving 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @param tabType 0 plain tab, 1 raised (big icon) tab
     */
    public void initLayout(String name, int selectColor, int defaultColor, int tabType) {
        rtv_tabText.setText(name);
        // The selected state set comes first because the empty set matches every state. With the
        // order reversed, the default color would always win.
        rtv_tabText.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectColor, defaultColor}));
        rtv_tabText.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
        if (tabType == 1) {
            // A raised tab enlarges the icon and its frame to 44dp and keeps the 8dp of extra
            // width for the dot.
            img_tabIcon.getLayoutParams().width = img_tabIcon.getLayoutParams().height = dp(44);
            View iconFrame = (View) img_tabIcon.getParent();
            iconFrame.getLayoutParams().width = dp(44) + dp(8);
            iconFrame.getLayoutParams().height = dp(44);
            iconFrame.requestLayout();
        }
    }

    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        updateIcon();
    }

    public void setSelectDrawable(Drawable drawable) {
        selectDrawable = drawable;
        updateIcon();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateIcon();
    }

    private void updateIcon() {
        // Falls back to the default drawable when the tab is selected but has no select drawable.
        img_tabIcon.setImageDrawable(isSelected() && selectDrawable != null ? selectDrawable : defaultDrawable);
    }

    public TextView getRtv_TabText() {
        return rtv_tabText;
    }

    /**
     * Red point on the icon (new messages behind this tab).
     */
    public void showPoint(boolean show) {
        view_point.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Object tag = getTag(R.id.tag_item_position);
        // A bubble needs the show flag and non-empty content on the bean read from the view tag.
        if (tag instanceof MainTabBean && ((MainTabBean) tag).bubble_is_show && !TextUtils.isEmpty(((MainTabBean) tag).bubble_content)) {
            MainTabBean bean = (MainTabBean) tag;
            // Seconds, to match the start and end fields, where null or 0 leaves that side open.
            // Example: start 100, end 0 and now 150 shows the bubble.
            long now = System.currentTimeMillis() / 1000;
            boolean inTime = (bean.bubble_show_start == null || bean.bubble_show_start == 0 || now >= bean.bubble_show_start)
                    && (bean.bubble_show_end == null || bean.bubble_show_end == 0 || now <= bean.bubble_show_end);
            if (inTime) {
                // Posted so the bubble appears after the current layout pass, when getWidth and
                // getHeight hold real sizes.
                post(() -> showBubble(bean.bubble_content));
            }
        }
    }

    private void showBubble(String content) {
        // Without a window token the tab is not attached and no popup can show. An existing bubble
        // blocks a second one.
        if (getWindowToken() == null || bubble != null) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_home_tab_top_pop_tag, null, false);
        ((TextView) view.findViewById(R.id.tvTagText)).setText(content);
        bubble = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Zero measure specs are unspecified and give the content's natural size, which the
        // offsets below need before the popup is shown.
        view.measure(0, 0);
        // x centers the bubble over the tab. y lifts it from below the anchor by the tab height
        // plus its own height, so it sits right above the tab. Example: a 100x60 tab and an 80x30
        // bubble give offsets 10 and -90.
        bubble.showAsDropDown(this, (getWidth() - view.getMeasuredWidth()) / 2, -getHeight() - view.getMeasuredHeight());
    }

    /**
     * Takes the bubble away 5 seconds from now.
     */
    public void dismissPopupAfter5Second() {
        // Cancels an earlier pending dismiss, so repeated calls restart the full delay.
        removeCallbacks(dismissBubble);
        postDelayed(dismissBubble, 5000);
    }

    private void dismissBubble() {
        if (bubble != null) {
            bubble.dismiss();
            // Cleared so a later attach can show a new bubble.
            bubble = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending dismiss is dropped and the popup closed now, so it does not stay open after
        // its anchor is gone.
        removeCallbacks(dismissBubble);
        dismissBubble();
        super.onDetachedFromWindow();
    }
}
