package com.pribevan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pribevan.mvp.utils.StatusBarUtils;

/**
 * Title bar of the app's screens: a status-bar placeholder, then a row with up to two left buttons,
 * the title in the middle and up to two right buttons (image or text), and a bottom line.
 * Button indexes handed to the listeners: 0/1 left one/two, 2/3 right image one/two, 4/5 right text
 * one/two.
 */
public class TitleView extends LinearLayout {
    private final View view_statusBar;
    private final RelativeLayout rl_content;
    private final LinearLayout ll_left;
    private final LinearLayout ll_right;
    private final ImageButton imb_left_one;
    private final ImageButton imb_left_two;
    private final TextView tv_left_one;
    private final TextView tv_title;
    private final ImageButton imb_right_one;
    private final ImageButton imb_right_two;
    private final TextView tv_right_one;
    private final TextView tv_right_two;
    private final View view_line;
    private ImageView view_titleBg;
    private OnLeftClickListener onLeftClickListener;
    private OnRightClickListener onRightClickListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int height = dp(44);
        view_statusBar = new View(context);
        addView(view_statusBar, new LayoutParams(LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context)));
        rl_content = new RelativeLayout(context);
        addView(rl_content, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        ll_left = new LinearLayout(context);
        ll_left.setGravity(Gravity.CENTER_VERTICAL);
        imb_left_one = button(context, android.R.drawable.ic_menu_revert);
        imb_left_two = button(context, 0);
        imb_left_two.setVisibility(GONE);
        ll_left.addView(imb_left_one, new LinearLayout.LayoutParams(height, height));
        ll_left.addView(imb_left_two, new LinearLayout.LayoutParams(height, height));
        tv_left_one = text(context);
        tv_left_one.setId(com.pribevan.mvp.R.id.tv_left_one);
        ll_left.addView(tv_left_one, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        rl_content.addView(ll_left, leftParams);

        tv_title = new TextView(context);
        tv_title.setSingleLine();
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        tv_title.setTextColor(Color.BLACK);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_title.setGravity(Gravity.CENTER);
        // a title the layout names (android:text) for screens whose code sets none
        TypedArray layoutTitle = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tv_title.setText(layoutTitle.getText(0));
        layoutTitle.recycle();
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleParams.leftMargin = titleParams.rightMargin = height * 2;
        rl_content.addView(tv_title, titleParams);

        ll_right = new LinearLayout(context);
        ll_right.setGravity(Gravity.CENTER_VERTICAL);
        tv_right_one = text(context);
        tv_right_two = text(context);
        imb_right_one = button(context, 0);
        imb_right_one.setId(com.pribevan.mvp.R.id.imb_right_one);
        imb_right_two = button(context, 0);
        ll_right.addView(tv_right_two, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        ll_right.addView(imb_right_two, new LinearLayout.LayoutParams(height, height));
        ll_right.addView(tv_right_one, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        ll_right.addView(imb_right_one, new LinearLayout.LayoutParams(height, height));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rl_content.addView(ll_right, rightParams);

        view_line = new View(context);
        view_line.setBackgroundColor(0xFFE5E5E5);
        addView(view_line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        imb_left_one.setOnClickListener(v -> leftClick(v, 0));
        imb_left_two.setOnClickListener(v -> leftClick(v, 1));
        tv_left_one.setOnClickListener(v -> leftClick(v, 0));
        imb_right_one.setOnClickListener(v -> rightClick(v, 2));
        imb_right_two.setOnClickListener(v -> rightClick(v, 3));
        tv_right_one.setOnClickListener(v -> rightClick(v, 4));
        tv_right_two.setOnClickListener(v -> rightClick(v, 5));
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private ImageButton button(Context context, int res) {
        ImageButton button = new ImageButton(context);
        button.setBackgroundColor(Color.TRANSPARENT);
        if (res != 0) {
            button.setImageResource(res);
        } else {
            button.setVisibility(GONE);
        }
        return button;
    }

    private TextView text(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(8), 0, dp(8), 0);
        textView.setTextColor(Color.DKGRAY);
        textView.setVisibility(GONE);
        return textView;
    }

    private void leftClick(View view, int index) {
        if (onLeftClickListener != null) onLeftClickListener.onLeftClick(view, index);
    }

    private void rightClick(View view, int index) {
        if (onRightClickListener != null) onRightClickListener.onRightClick(view, index);
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setTitle(int stringId) {
        tv_title.setText(stringId);
    }

    /**
     * @param res drawable of the back button; 0 hides it
     */
    public void setLeftOneImge(int res) {
        setImage(imb_left_one, res);
    }

    /**
     * @param text text of the first left button, shown in place of its image; empty shows the image
     */
    public void setLeftOne(String text) {
        setText(tv_left_one, text);
        imb_left_one.setVisibility(TextUtils.isEmpty(text) ? VISIBLE : GONE);
    }

    /**
     * @param res drawable of the second left button (a web page's close); 0 hides it
     */
    public void setLeftTwoImge(int res) {
        setImage(imb_left_two, res);
    }

    public TextView getTv_left_one() {
        return tv_left_one;
    }

    public void setRightOneImge(int res) {
        setImage(imb_right_one, res);
    }

    public void setRightTwoImge(int res) {
        setImage(imb_right_two, res);
    }

    private void setImage(ImageButton button, int res) {
        if (res == 0) {
            button.setVisibility(GONE);
        } else {
            button.setImageResource(res);
            button.setVisibility(VISIBLE);
        }
    }

    /**
     * @param text text of the first right button; empty hides it
     */
    public void setRightOneText(String text) {
        setText(tv_right_one, text);
    }

    public void setRightTwoText(String text) {
        setText(tv_right_two, text);
    }

    private void setText(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Puts an icon before the first right text (the text button shows even without text).
     */
    public void setRightTextDrawableLeft(int res) {
        tv_right_one.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0);
        tv_right_one.setVisibility(VISIBLE);
    }

    public View getView_statusBar() {
        return view_statusBar;
    }

    public RelativeLayout getRl_content() {
        return rl_content;
    }

    public TextView getTv_right_one() {
        return tv_right_one;
    }

    public TextView getTv_right_two() {
        return tv_right_two;
    }

    public ImageButton getImb_left_one() {
        return imb_left_one;
    }

    public ImageButton getImb_right_one() {
        return imb_right_one;
    }

    public LinearLayout getLl_left() {
        return ll_left;
    }

    public LinearLayout getLl_right() {
        return ll_right;
    }

    public View getView_line() {
        return view_line;
    }

    /**
     * @param create true adds the background layer behind the bar when it is not there yet
     * @return the background layer, or null when there is none and create is false
     */
    public ImageView getView_titleBg(boolean create) {
        if (view_titleBg == null && create) {
            view_titleBg = new ImageView(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rl_content.addView(view_titleBg, 0, new RelativeLayout.LayoutParams(params));
        }
        return view_titleBg;
    }

    public interface OnLeftClickListener {
        void onLeftClick(View view, int buttonIndex);
    }

    public interface OnRightClickListener {
        void onRightClick(View view, int buttonIndex);
    }
}
