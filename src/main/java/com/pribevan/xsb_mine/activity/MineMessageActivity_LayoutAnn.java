/*
 * Builds the message-center layout for MineMessageActivity and sets its title bar. Two
 * constructors create the swipe-back view: one only keeps it in the view field, the other installs
 * it as the content view, falling back to the raw layout id when no swipe-back view is returned.
 * Both then pass the title resource to initTitleView, which configures the title view by
 * reflection.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

import java.lang.reflect.Method;

public class MineMessageActivity_LayoutAnn {
    public View view;

    /**
     * Returns the field, which only the three-argument constructor assigns; the two-argument
     * constructor keeps its view in a local.
     */
    public View getView() {
        return view;
    }

    public MineMessageActivity_LayoutAnn(MineMessageActivity target) {
        // With titleID 0 no title view is looked up, so initTitleView receives null and sets no
        // title.
        this(target, 0);
    }

    public MineMessageActivity_LayoutAnn(MineMessageActivity target, int titleID, ViewGroup parent) {
        // The view is created and stored but not set as the activity's content.
        view = target.createSwipeBackView(R.layout.xsb_mine_activity_message_center

                );
        int titleContentResId = 0;
        String titleContent = null;
        int leftImageResId = 0;
        int[] rightImageResIds = null;
        int[] rightTextResIds = null;

        titleContentResId = R.string.xsb_mine_message_center;


        initTitleView(
                target,
                titleID == 0 ? null : view.findViewById(titleID),
                titleContent,
                titleContentResId,
                leftImageResId,
                rightImageResIds,
                rightTextResIds);
    }

    public MineMessageActivity_LayoutAnn(MineMessageActivity activity, int titleID) {
        int layoutID = R.layout.xsb_mine_activity_message_center
                ;

        // A zero layout id would fall back to the activity's own layoutId().
        if (layoutID == 0) {
            layoutID = activity.layoutId();
        }
        View view = activity.createSwipeBackView(layoutID);
        // Uses the swipe-back wrapper when one is created, otherwise inflates the layout id
        // directly.
        if (null != view) {
            activity.setContentView(view);
        } else {
            activity.setContentView(layoutID);
        }
        int titleContentResId = 0;
        String titleContent = null;
        int leftImageResId = 0;
        int[] rightImageResIds = null;
        int[] rightTextResIds = null;

        titleContentResId = R.string.xsb_mine_message_center;


        initTitleView(
                activity,
                titleID == 0 ? null : activity.findViewById(titleID),
                titleContent,
                titleContentResId,
                leftImageResId,
                rightImageResIds,
                rightTextResIds
        );
    }


    private void initTitleView(MineMessageActivity target,
                               View titleView,
                               String titleContent,
                               int titleContentResId,
                               int leftImageResId,
                               int[] rightImageResIds,
                               int[] rightTextResIds) {
        // Only a view whose class name ends with "TitleView" is configured. getDeclaredMethod
        // finds only methods declared on that exact class, not inherited ones.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            target.setTitleView(titleView);
            try {
                // A nonzero resource id wins over the string. The constructors here pass only a
                // resource id, so setTitle(int) is the call that runs.
                if (titleContentResId != 0) {
                    Method titleMethod = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    titleMethod.invoke(titleView, titleContentResId);
                } else {
                    Method titleMethod = titleView.getClass().getDeclaredMethod("setTitle", String.class);
                    titleMethod.invoke(titleView, titleContent);
                }

                if (leftImageResId != 0) {
                    // A positive id sets that image and a negative one passes 0, while 0 leaves
                    // the left image untouched.
                    if (leftImageResId > 0) {
                        Method setLeftOneImge = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        setLeftOneImge.invoke(titleView, leftImageResId);
                    } else if (leftImageResId < 0) {
                        Method setLeftOneImge = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        setLeftOneImge.invoke(titleView, 0);
                    }
                }
                // Only arrays of length 1 or 2 are applied; any other length is ignored.
                if (rightImageResIds != null) {
                    if (rightImageResIds.length == 1) {
                        Method setRightOneImge = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        setRightOneImge.invoke(titleView, rightImageResIds[0]);
                    } else if (rightImageResIds.length == 2) {
                        Method setRightOneImge = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        setRightOneImge.invoke(titleView, rightImageResIds[0]);
                        Method setRightTwoImge = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        setRightTwoImge.invoke(titleView, rightImageResIds[1]);
                    }
                }
                if (rightTextResIds != null) {
                    if (rightTextResIds.length == 1) {
                        Method setRightOneText = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // A zero entry passes null in place of a resolved string.
                        setRightOneText.invoke(titleView, rightTextResIds[0] == 0 ? null : target.getString(rightTextResIds[0]));
                    } else if (rightTextResIds.length == 2) {
                        Method setRightOneText = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        setRightOneText.invoke(titleView, rightTextResIds[0] == 0 ? null : target.getString(rightTextResIds[0]));
                        Method setRightTwoText = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        setRightTwoText.invoke(titleView, rightTextResIds[1] == 0 ? null : target.getString(rightTextResIds[1]));
                    }
                }
            } catch (Exception e) {
                // Any reflection failure is printed and the remaining title steps are skipped.
                e.printStackTrace();
            }
        }
    }
}
