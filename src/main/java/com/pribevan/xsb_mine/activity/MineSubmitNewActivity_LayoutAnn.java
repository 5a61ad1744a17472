/*
 * Sets up the screen for MineSubmitNewActivity from a fixed layout and can configure a title bar
 * inside it. The two-argument constructor sets the layout as the activity's content view. The
 * three-argument constructor inflates the layout into a detached view, which the caller reads
 * through getView. In both cases, a non-zero rootViewId is used to look up the title bar.
 * initTitleView then configures it by reflection with one right-hand text, the submit string.
 */
package com.pribevan.xsb_mine.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineSubmitNewActivity_LayoutAnn {

    public View view;
    public View getView(){
        return view;
    }

    public MineSubmitNewActivity_LayoutAnn(final MineSubmitNewActivity target) {
        this(target, 0);
    }

    public MineSubmitNewActivity_LayoutAnn(final MineSubmitNewActivity target, int rootViewId) {

        int layoutId = R.layout.xsb_mine_activity_new_submit;
        // The fallback to the activity's own layoutId() runs only when the resource constant is 0.
        if (0 == layoutId) layoutId = target.layoutId();
        target.setContentView(layoutId);

        View view;

        // With rootViewId 0 the title view is null, so initTitleView does nothing; the
        // one-argument constructor always takes this path.
        view = 0 == rootViewId ? null : target.findViewById(rootViewId);
        int titleStringResId = 0;
        String titleString = null;
        int leftOneImageResId = 0;
        int rightImageResIds[] = null;
        // Only the right text is configured. With titleStringResId 0, setTitle(String) is called
        // with null, and the left image and right images are skipped.
        int[] rightTexts = {R.string.xsb_mine_submit};
        initTitleView(target, view, titleString, titleStringResId, leftOneImageResId, rightImageResIds, rightTexts);
    }


    public MineSubmitNewActivity_LayoutAnn(final MineSubmitNewActivity target, int rootViewId , ViewGroup viewGroup) {
        LayoutInflater inflater = target.getLayoutInflater();
        int layoutId = R.layout.xsb_mine_activity_new_submit;
        // attachToRoot is false, so viewGroup only supplies layout parameters; the caller must add
        // the view returned by getView.
        this.view = inflater.inflate(layoutId, viewGroup, false);
        View view;
        // Looks up the title view inside the freshly inflated view, not in the activity, because
        // this layout is not the activity's content.
        view = 0 == rootViewId ? null : this.view.findViewById(rootViewId);
        int titleStringResId = 0;
        String titleString = null;
        int leftOneImageResId = 0;
        int rightImageResIds[] = null;
        int[] rightTexts = {R.string.xsb_mine_submit};
        initTitleView(target, view, titleString, titleStringResId, leftOneImageResId, rightImageResIds, rightTexts);
    }

    /**
     * Acts only on a view whose class name ends with "TitleView". getDeclaredMethod finds only
     * methods declared on that exact class, not inherited ones. Any reflection failure is caught
     * and printed, and setters that already ran stay applied. A positive leftOneImageResId sets
     * the image, a negative one passes 0, and 0 leaves it untouched. Right arrays of length 1 or 2
     * are applied and other lengths are ignored. A 0 entry in rightTexts becomes a null string.
     */
    private void initTitleView(MineSubmitNewActivity target, View view, String titleString, int titleStringResId , int leftOneImageResId, int []rightImageResIds, int [] rightTexts){

        if(view!=null && view.getClass().getName().endsWith("TitleView")) {
            // The view is registered with the activity before any reflective call, so it stays
            // registered even if a setter is missing.
            target.setTitleView(view);
            try {
                if (0 != titleStringResId) {
                    view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleStringResId);
                } else {
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, titleString);
                }
                if (0 != leftOneImageResId) {
                    if (leftOneImageResId > 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftOneImageResId);
                    } else if (leftOneImageResId < 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                    }
                }
                if (null != rightImageResIds) {
                    if (rightImageResIds.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImageResIds[0]);
                    } else if (rightImageResIds.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImageResIds[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImageResIds[1]);
                    }
                }
                if (null != rightTexts) {
                    if (rightTexts.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, 0 != rightTexts[0] ? target.getString(rightTexts[0]) : null);
                    } else if (rightTexts.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, 0 != rightTexts[0] ? target.getString(rightTexts[0]) : null);
                        view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, 0 != rightTexts[1] ? target.getString(rightTexts[1]) : null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
