/*
 * Sets up the layout and title bar of the place list screen. The two-argument constructor sets the
 * activity's content, preferring a swipe-back wrapper, and then looks up the title bar by id. The
 * three-argument constructor only builds the wrapped view into the view field and leaves attaching
 * it to the caller. Both pass a fixed title to initTitleView. initTitleView configures the title
 * bar through reflection, and only when the bar's class name ends with TitleView.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class SubmitCommunityVideoAddressListActivity_LayoutAnn {
    /**
     * Root built by the three-argument constructor; the other constructors leave it null.
     */
    public View view;

    public View getView() {
        return this.view;
    }

    public SubmitCommunityVideoAddressListActivity_LayoutAnn(SubmitCommunityVideoAddressListActivity target) {
        // A titleBarId of 0 means no title bar is looked up, so initTitleView returns at once.
        this(target, 0);
    }

    public SubmitCommunityVideoAddressListActivity_LayoutAnn(SubmitCommunityVideoAddressListActivity target, int titleBarId) {
        int layoutId = R.layout.news_activity_community_submit_address_list;
        if (layoutId == 0) {
            // A zero resource id falls back to the layout id the activity reports.
            layoutId = target.layoutId();
        }
        // A null swipe-back view means the layout is set directly by resource id instead.
        View contentView = target.createSwipeBackView(layoutId);
        if (contentView != null) {
            target.setContentView(contentView);
        } else {
            target.setContentView(layoutId);
        }
        // Looked up after setContentView, because before that the activity's findViewById cannot
        // reach views from the layout.
        View titleBar = titleBarId == 0 ? null : target.findViewById(titleBarId);
        initTitleView(target, titleBar, "定位", 0, 0, null, null);
    }

    public SubmitCommunityVideoAddressListActivity_LayoutAnn(SubmitCommunityVideoAddressListActivity target, int titleBarId, ViewGroup parent) {
        // The activity's content is not set here; getView returns this root for the caller to
        // attach.
        this.view = target.createSwipeBackView(R.layout.news_activity_community_submit_address_list);
        View titleBar = titleBarId == 0 ? null : this.view.findViewById(titleBarId);
        initTitleView(target, titleBar, "定位", 0, 0, null, null);
    }

    private void initTitleView(SubmitCommunityVideoAddressListActivity target, View titleBar, String titleStr, int titleStrId, int leftImgId, int[] rightImgIds, int[] rightTextIds) {
        // Any other view class, or a missing bar, leaves the title untouched.
        if (titleBar == null || !titleBar.getClass().getName().endsWith("TitleView")) {
            return;
        }
        // Registered with the activity before any reflective call, so it stays set even if a
        // setter below fails.
        target.setTitleView(titleBar);
        try {
            // A nonzero string resource id takes precedence over the literal title text.
            if (titleStrId != 0) {
                // getDeclaredMethod finds only methods declared on the bar's own class, not
                // inherited ones.
                titleBar.getClass().getDeclaredMethod("setTitle", Integer.TYPE).invoke(titleBar, Integer.valueOf(titleStrId));
            } else {
                titleBar.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleBar, titleStr);
            }
            if (leftImgId != 0) {
                // A positive id sets that image, a negative id passes 0 to the setter, and zero
                // skips the call.
                if (leftImgId > 0) {
                    titleBar.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(titleBar, Integer.valueOf(leftImgId));
                } else if (leftImgId < 0) {
                    titleBar.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(titleBar, 0);
                }
            }
            if (rightImgIds != null) {
                // Only arrays of length 1 or 2 are applied; any other length is ignored.
                if (rightImgIds.length == 1) {
                    titleBar.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(titleBar, Integer.valueOf(rightImgIds[0]));
                } else if (rightImgIds.length == 2) {
                    titleBar.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(titleBar, Integer.valueOf(rightImgIds[0]));
                    titleBar.getClass().getDeclaredMethod("setRightTwoImge", Integer.TYPE).invoke(titleBar, Integer.valueOf(rightImgIds[1]));
                }
            }
            if (rightTextIds != null) {
                if (rightTextIds.length == 1) {
                    // A text id of 0 passes null to the setter instead of looking up a string.
                    titleBar.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleBar, rightTextIds[0] != 0 ? target.getString(rightTextIds[0]) : null);
                } else if (rightTextIds.length == 2) {
                    Method declaredMethod = titleBar.getClass().getDeclaredMethod("setRightOneText", String.class);
                    Object[] objArr = new Object[1];
                    objArr[0] = rightTextIds[0] != 0 ? target.getString(rightTextIds[0]) : null;
                    declaredMethod.invoke(titleBar, objArr);
                    titleBar.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleBar, rightTextIds[1] != 0 ? target.getString(rightTextIds[1]) : null);
                }
            }
        } catch (Exception e) {
            // Any reflection failure is printed, and the setters after the failing one are
            // skipped.
            e.printStackTrace();
        }
    }
}
