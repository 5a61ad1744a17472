/*
 * Title bar built in code as a FrameLayout with a cropped background image under a column of a
 * status-bar spacer and a row holding the left, middle and right parts plus a right text and an
 * extra image. inflateView fills the three parts from the tab config, one list of entries per
 * part, through NewsTitleViewCreateView, then reapplies the current title mode. titleMode is kept
 * across calls, so setTitle_mode, upDateSignImg and later inflateView calls all use the last mode
 * set. Navigation goes through jumpNew, which starts pages via the hosting fragment, activity or
 * context and parks a url behind login until onActivityResult.
 */
package com.pribevan.mvp.news_title;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.R;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.List;

/**
 * Title bar of a main-screen tab, built from the tab's server config: MainTabBean.header_nav_config
 * holds the entries of the left, middle and right part (weather, search, sign, message, custom
 * text/image ...), each made by NewsTitleViewCreateView.
 */
public class NewsTitleView extends FrameLayout {
    /**
     * These decide how jump starts pages: the fragment is preferred over the activity, and with
     * neither set the view's context is used.
     */
    public BaseActivity baseActivity;
    public BaseFragment baseFragment;
    public MainTabBean mainTabBean;
    /**
     * Set in inflateView from the tab config, falling back to the default title color for an empty
     * or unparsable value.
     */
    public int textColor = Color.BLACK;
    /**
     * Entry of the message button (its image follows the title mode).
     */
    public View view_messageRight;
    public final ImageView civ_titleBg;
    public final View statusBarView;
    public final LinearLayout fl_parent;
    public final LinearLayout ll_left;
    public final LinearLayout ll_middle;
    public final LinearLayout ll_right;
    private final ImageView title_layout_right_extra;
    private final TextView tv_rightText;
    /**
     * Starts at 1 (plain) and is stored even while no config is set, so inflateView applies it
     * later.
     */
    private int titleMode = 1;
    /**
     * Url waiting behind login; set by jumpNew and taken once in onActivityResult.
     */
    private String pendingJumpUrl;

    public NewsTitleView(Context context) {
        this(context, null);
    }

    public NewsTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        civ_titleBg = new ImageView(context);
        civ_titleBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(civ_titleBg, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fl_parent = new LinearLayout(context);
        fl_parent.setOrientation(LinearLayout.VERTICAL);
        int barHeight = (int) getResources().getDimension(R.dimen.news_title_height);
        // Column height is bar height plus status bar height, so the bar row sits just below the
        // status bar spacer.
        addView(fl_parent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight + StatusBarUtils.getStatusBarHeight(context)));
        statusBarView = new View(context);
        fl_parent.addView(statusBarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context)));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        fl_parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        ll_left = part(context);
        ll_middle = part(context);
        ll_middle.setId(R.id.ll_middle);
        ll_middle.setGravity(Gravity.CENTER);
        ll_right = part(context);
        ll_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        row.addView(ll_left, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        // Width 0 with weight 1 makes the middle part take all space left by the left part, right
        // text, extra image and right part.
        row.addView(ll_middle, new LinearLayout.LayoutParams(0, barHeight, 1));
        tv_rightText = new TextView(context);
        tv_rightText.setVisibility(GONE);
        tv_rightText.setGravity(Gravity.CENTER);
        row.addView(tv_rightText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        title_layout_right_extra = new ImageView(context);
        title_layout_right_extra.setVisibility(GONE);
        // Square of bar height, hidden here; only getTitle_layout_right_extra exposes it to
        // callers.
        row.addView(title_layout_right_extra, new LinearLayout.LayoutParams(barHeight, barHeight));
        row.addView(ll_right, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
    }

    /**
     * Shared horizontal, vertically centred row; the middle and right parts change their gravity
     * after creation.
     */
    private static LinearLayout part(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        return layout;
    }

    /**
     * Builds the entries of the three parts from the tab's config.
     */
    public void inflateView(MainTabBean mainTabBean) {
        this.mainTabBean = mainTabBean;
        // A null config is still stored, which makes later setTitle_mode calls only record the
        // mode.
        if (mainTabBean == null) {
            return;
        }
        textColor = getColor(mainTabBean.textColor);
        // An empty title_bg keeps whatever background image was set before.
        if (!TextUtils.isEmpty(mainTabBean.title_bg)) {
            NewsTitleViewCreateView.Companion.setImage(civ_titleBg, mainTabBean.title_bg);
        }
        LinearLayout[] parts = {ll_left, ll_middle, ll_right};
        List<List<MainTabTitleBean>> config = mainTabBean.header_nav_config;
        for (int i = 0; i < parts.length; i++) {
            // Each part is emptied first, so calling inflateView again rebuilds entries instead of
            // adding to them; a config of size 2 leaves ll_right empty.
            parts[i].removeAllViews();
            if (config == null || config.size() <= i || config.get(i) == null) {
                continue;
            }
            for (MainTabTitleBean bean : config.get(i)) {
                // adds the view, tagged with its bean, to the part itself
                NewsTitleViewCreateView.Companion.createViewById(mainTabBean, bean, getContext(), parts[i], this);
            }
        }
        // Re-applies the stored mode so the freshly built entries match the current look.
        setTitle_mode(titleMode, false);
    }

    /**
     * @param mode 1 plain, 2 over a banner (light), 3 scrolled back to the plain look
     */
    public void setTitle_mode(int mode, boolean isClickSkinChange) {
        titleMode = mode;
        if (mainTabBean == null) {
            return;
        }
        // Modes 2 and 3 both count as having a banner; only mode 1 does not.
        boolean hasBanner = mode != 1;
        for (LinearLayout part : new LinearLayout[]{ll_left, ll_middle, ll_right}) {
            NewsTitleViewCreateView.Companion.setViewMode(mainTabBean, this, part, mode, hasBanner, mainTabBean.title_nav_color_mode);
        }
    }

    /**
     * Shows or hides the title bar's background image.
     */
    public void setShowBg(boolean showBg) {
        civ_titleBg.setVisibility(showBg ? VISIBLE : GONE);
    }

    /**
     * @return the color of a "#RRGGBB" text, or the default title color when it is empty or bad
     */
    public int getColor(String colorText) {
        // "#FF0000" gives red; an empty, null or unparsable text such as "red-ish" falls through
        // to R.color.news_title_textColor.
        if (!TextUtils.isEmpty(colorText)) {
            try {
                return Color.parseColor(colorText);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return ResourcesCompat.getColor(getResources(), R.color.news_title_textColor, null);
    }

    /**
     * Opens url; an entry that needs login opens the login page first and the url after it.
     */
    public void jumpNew(String url, int requestCode, boolean needLogin) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Without login the url waits and the login page is opened with requestCode, which must be
        // NewsTitleViewCreateView.TURN_LOGIN_REQUEST for onActivityResult to resume it.
        if (needLogin && !XSBCoreApplication.getInstance().isLogin()) {
            pendingJumpUrl = url;
            jump(getContext().getString(R.string.loginregister_login_path), requestCode);
        } else {
            // A direct jump passes -1, so no result is expected.
            jump(url, -1);
        }
    }

    private void jump(String url, int requestCode) {
        if (baseFragment != null) {
            JumpUtils.activityJump(baseFragment, url, requestCode);
        } else if (baseActivity != null) {
            JumpUtils.activityJump(baseActivity, url, requestCode);
        } else {
            JumpUtils.activityJump(getContext(), url, requestCode);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the login request code is handled; any other code is ignored.
        if (requestCode == NewsTitleViewCreateView.TURN_LOGIN_REQUEST) {
            String url = pendingJumpUrl;
            // The pending url is cleared before use, so it runs at most once; if the result is not
            // OK it is dropped.
            pendingJumpUrl = null;
            if (resultCode == Activity.RESULT_OK && url != null) {
                jump(url, -1);
            }
            // The sign entries are refreshed on every return from login, whether or not login
            // succeeded.
            upDateSignImg();
        }
    }

    public void upDateSignImg() {
        for (LinearLayout part : new LinearLayout[]{ll_left, ll_middle, ll_right}) {
            // Modes other than 1 are passed as the banner flag, as in setTitle_mode.
            NewsTitleViewCreateView.Companion.upDateSign(part, titleMode, titleMode != 1);
        }
    }

    /**
     * Shows the unread message count (kept on the application under R.id.tvPoint) on the message
     * entry.
     */
    public void updateMessageCount() {
        if (view_messageRight == null) {
            return;
        }
        TextView point = view_messageRight.findViewById(R.id.tvPoint);
        // Anything that is not a positive Integer hides the badge: 0 or null hide it, 5 shows "5".
        Object count = XSBCoreApplication.getInstance().getTag(R.id.tvPoint, false);
        if (point != null) {
            boolean show = count instanceof Integer && (Integer) count > 0;
            point.setVisibility(show ? VISIBLE : GONE);
            if (show) point.setText(String.valueOf(count));
        }
    }

    /**
     * Weather entry icons from the server's function switches (first icon is used).
     */
    public void setWeatherLogo(List<String> icons) {
        // The weather entry is found by id among the entries built into the parts; without one
        // this does nothing.
        View weather = findViewById(R.id.ll_weatherView);
        if (weather != null) {
            ImageView logo = weather.findViewById(R.id.img_weatherLogo);
            // Only the first icon is used; a null or empty list keeps the current logo.
            if (logo != null && icons != null && !icons.isEmpty()) {
                NewsTitleViewCreateView.Companion.setImage(logo, icons.get(0));
            }
        }
    }

    public ImageView getTitle_layout_right_extra() {
        return title_layout_right_extra;
    }

    /**
     * @param drawable image shown before the text; -1 for none
     */
    public void setRightLayoutText(String text, int drawable) {
        tv_rightText.setText(text);
        // Any drawable id not above 0, such as -1, clears the start drawable.
        tv_rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable > 0 ? drawable : 0, 0, 0, 0);
        // Empty text hides the whole view, drawable included.
        tv_rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setBackgroundImageDrawable(int drawable) {
        civ_titleBg.setImageResource(drawable);
    }

    /**
     * Replaces the middle part by a plain title.
     */
    public void setTitleText(String title, int color) {
        // Removes the config-built middle entries; a later inflateView rebuilds them.
        ll_middle.removeAllViews();
        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.mvp_news_middle_title_textSize));
        textView.setGravity(Gravity.CENTER);
        ll_middle.addView(textView);
    }

    /**
     * Keeps only the middle part.
     */
    public void showOnlyTitle() {
        // Hides rather than removes, so the weighted middle part spreads across the whole row.
        ll_left.setVisibility(GONE);
        ll_right.setVisibility(GONE);
        tv_rightText.setVisibility(GONE);
        title_layout_right_extra.setVisibility(GONE);
    }
}
