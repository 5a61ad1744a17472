/*
 * Sets SettingActivity's layout and configures its title bar through reflection. The two-argument
 * constructor installs the layout as the activity's content view, preferring the swipe-back
 * wrapper from createSwipeBackView. It then looks up the title view by id and hands it to
 * initTitleView. The three-argument constructor only builds the wrapped view into view for
 * getView, without setting it as content.
 */
package com.pribevan.xsb.settings.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.settings.R;

public class SettingActivity_LayoutAnn {
    /**
     * Set only by the three-argument constructor; it stays null for the other two.
     */
    public View view;
    public View getView() {
        return view;
    }
    public SettingActivity_LayoutAnn(SettingActivity target) {
        // Passes title id 0, so no title view is looked up and initTitleView returns at once.
        this(target, 0);
    }
    private void initTitleView(SettingActivity target, View view, String title, int titleRsId, int leftOneRsId, int[] rightImageId, int[] rightTextId) {
        // Only views whose class name ends in TitleView are configured. Setters are found with
        // getDeclaredMethod, which sees only methods declared on that exact class, not inherited
        // ones.
        if (view == null || !view.getClass().getName().endsWith("TitleView")) {
            return;
        }
        target.setTitleView(view);
        try {
            // A non-zero title resource wins over the string title.
            if (titleRsId != 0) {
                view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleRsId);
            } else {
                view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
            }
            // A positive id sets that image, a negative id passes 0, and zero leaves the left
            // image as it is.
            if (leftOneRsId != 0) {
                if (leftOneRsId > 0) {
                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftOneRsId);
                } else if (leftOneRsId < 0) {
                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                }
            }

            // Arrays of length one or two fill one or two right slots, and other lengths are
            // ignored. For the text array, an entry of 0 passes null text.
            if (rightImageId != null) {
                if (rightImageId.length == 1) {
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImageId[0]);
                } else if (rightImageId.length == 2) {
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImageId[0]);
                    view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImageId[1]);
                }
            }
            if (rightTextId != null) {
                if (rightTextId.length == 1) {
                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightTextId[0] == 0 ? null : target.getString(rightTextId[0]));
                } else if (rightTextId.length == 2) {
                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightTextId[0] == 0 ? null : target.getString(rightTextId[0]));
                    view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightTextId[1] == 0 ? null : target.getString(rightTextId[1]));
                }
            }
        } catch (Exception e) {
            // A missing setter stops the remaining setters but is only logged, and the title view
            // stays registered with the activity.
            e.printStackTrace();
        }
    }
    public SettingActivity_LayoutAnn(SettingActivity target, int titleId) {
        int layoutId = R.layout.settings_activity_settings;
        // Falls back to the activity's own layoutId only when the resource constant is 0.
        if (layoutId == 0) {
            layoutId = target.layoutId();
        }
        //1.设置ContentView
        View owner = target.createSwipeBackView(layoutId);
        // createSwipeBackView may return null, in which case the plain layout is set directly.
        if (owner != null) {
            target.setContentView(owner);
        } else {
            target.setContentView(layoutId);
        }
        //2.获取标题View并初始化
        int topTitleId = titleId;
        //////////////////////////获取到View////////////////
        View topTitleView = topTitleId == 0 ? null : target.findViewById(topTitleId);
        ////////////////////////初始化///////////////////////
        initTitleView(target, topTitleView, null, R.string.settings_title_settings, R.mipmap.app_navigation_icon_back_dark, null, null);
    }
    public SettingActivity_LayoutAnn(SettingActivity target, int titleId, ViewGroup container) {
        //////////////////////////获取到View////////////////
        view = target.createSwipeBackView(R.layout.settings_activity_settings);
        View containerTarget = view;
        int topTitleId = titleId;
        //获取标题View
        View topTitleView = topTitleId == 0 ? null : containerTarget.findViewById(topTitleId);
        ////////////////////////初始化///////////////////////
        initTitleView(target, topTitleView, null, R.string.settings_title_settings, R.mipmap.app_navigation_icon_back_dark, null, null);
    }

}
