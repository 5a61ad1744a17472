/*
 * Applies the mine-screen layout to a MineFragment_3_3_0 and can hand one view from it to the
 * fragment as its title view. One constructor sets the layout as the fragment's content view. The
 * other inflates the same layout into a detached view kept in the public field. Both pass the
 * title view they find, if any, to initTitleView with no title id, no icons and no texts, so only
 * the String setTitle call runs, with a null argument.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineFragment_3_3_0_LayoutAnn {
    public View view;

    public MineFragment_3_3_0_LayoutAnn(MineFragment_3_3_0 ann) {
        // Delegates with titleViewId 0, so no title view is looked up.
        this(ann, 0);
    }

    public MineFragment_3_3_0_LayoutAnn(MineFragment_3_3_0 ann, int titleViewId) {
        int id = R.layout.xsb_mine_fragment_mine_3_3_0;
        // The fragment's own layoutId() is used only when the generated layout id is 0.
        ann.setContentView(id == 0 ? ann.layoutId() : id);
        // A title view id of 0 passes null, which makes initTitleView return without doing
        // anything.
        initTitleView(ann, titleViewId == 0 ? null : ann.findViewById(titleViewId), null, 0, 0, null, null);
    }

    public MineFragment_3_3_0_LayoutAnn(MineFragment_3_3_0 ann, int titleViewId, ViewGroup root) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself; when the other constructors are used, view stays null and getView
        // returns null.
        view = ann.getLayoutInflater().inflate(R.layout.xsb_mine_fragment_mine_3_3_0, root, false);
        initTitleView(ann, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0, null, null);
    }

    public View getView() {
        return view;
    }

    // The title view's setters are looked up reflectively by name.
    private void initTitleView(MineFragment_3_3_0 fragment, View titleView, String title, int titleId, int leftId, int[] rightImgId, int[] rightTxtId) {
        // A view whose class name does not end in "TitleView" is skipped without error, and
        // setTitleView is then never called.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            fragment.setTitleView(titleView);
            try {
                // A nonzero titleId picks the int overload; otherwise setTitle(String) is invoked
                // with title, which is null for every call made in this class.
                if (titleId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                if (leftId != 0) {
                    // A positive leftId is passed through as the image; a negative one passes 0
                    // instead.
                    if (leftId > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftId);
                    } else if (leftId < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (rightImgId != null) {
                    // Arrays of any length other than 1 or 2 are ignored.
                    if (rightImgId.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgId[0]);
                    } else if (rightImgId.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgId[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgId[1]);
                    }
                }
                if (rightTxtId != null) {
                    if (rightTxtId.length == 1) {
                        // A zero entry sends null rather than looking up a string resource.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTxtId[0] != 0 ? fragment.getString(rightTxtId[0]) : null);
                    } else if (rightTxtId.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTxtId[0] != 0 ? fragment.getString(rightTxtId[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTxtId[1] != 0 ? fragment.getString(rightTxtId[1]) : null);
                    }
                }
            } catch (Exception e) {
                // getDeclaredMethod finds only methods declared on the view's own runtime class,
                // not inherited ones; the first failed lookup or call is printed, and the setters
                // after it are skipped.
                e.printStackTrace();
            }
        }
    }
}
