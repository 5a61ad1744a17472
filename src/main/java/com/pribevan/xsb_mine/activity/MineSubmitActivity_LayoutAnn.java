/*
 * Sets up the submit page's layout and its title view for MineSubmitActivity. The two-argument
 * constructor sets the activity's content view, while the three-argument one inflates the layout
 * into a detached view returned by getView; both pass the view found by titleViewId to
 * initTitleView, which hands it to the activity and fills in its title and right-hand text through
 * reflection.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineSubmitActivity_LayoutAnn
{
    public View view;

    public View getView()
    {
        return view;
    }

    public MineSubmitActivity_LayoutAnn(MineSubmitActivity activity)
    {
        // With id 0 no title view is looked up, so initTitleView returns at once.
        this(activity, 0);
    }

    public MineSubmitActivity_LayoutAnn(MineSubmitActivity activity, int titleViewId)
    {
        int layoutId = R.layout.xsb_mine_activity_submit;
        activity.setContentView(layoutId == 0 ? activity.layoutId() : layoutId);
        initTitleView(activity, titleViewId == 0 ? null : activity.findViewById(titleViewId), null, 0, 0, null,
                new int[]{R.string.xsb_mine_submit});
    }

    public MineSubmitActivity_LayoutAnn(MineSubmitActivity activity, int titleViewId, ViewGroup parent)
    {
        // Inflated with attachToRoot false, so parent only supplies layout params and the caller
        // must add view itself.
        view = activity.getLayoutInflater().inflate(R.layout.xsb_mine_activity_submit, parent, false);
        initTitleView(activity, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0, null,
                new int[]{R.string.xsb_mine_submit});
    }

    private void initTitleView(MineSubmitActivity activity, View titleView, String title, int titleID, int leftOne, int[]
                               rightOneImg, int[] rightOneText)
    {
        // Only a view whose class name ends in TitleView is configured; null or any other view is
        // left alone.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView"))
        {
            return;
        }
        activity.setTitleView(titleView);
        try
        {
            // A nonzero titleID wins over title; with both unset, setTitle(String) receives null.
            if (titleID != 0)
            {
                // getDeclaredMethod finds only methods declared on the view's own class, not
                // inherited ones.
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleID);
            }
            else
            {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
            }
            // A positive leftOne sets that image, a negative one passes 0, and zero leaves it
            // untouched.
            if (leftOne != 0)
            {
                if (leftOne > 0)
                {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOne);
                }
                else if (leftOne < 0)
                {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                }
            }
            // Only arrays of length 1 or 2 are applied; other lengths are ignored, and a text id
            // of 0 becomes null.
            if (rightOneImg != null)
            {
                if (rightOneImg.length == 1)
                {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightOneImg[0]);
                }
                else if (rightOneImg.length == 2)
                {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightOneImg[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightOneImg[1]);
                }
            }
            if (rightOneText != null)
            {
                if (rightOneText.length == 1)
                {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightOneText[0] == 0 ? null
                            : activity.getString(rightOneText[0]));
                }
                else if (rightOneText.length == 2)
                {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightOneText[0] == 0 ? null
                            : activity.getString(rightOneText[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightOneText[1] == 0 ? null
                            : activity.getString(rightOneText[1]));
                }
            }
        }
        catch (Exception e)
        {
            // Any reflection error is printed and swallowed; setters called before it stay
            // applied.
            e.printStackTrace();
        }
    }


}
