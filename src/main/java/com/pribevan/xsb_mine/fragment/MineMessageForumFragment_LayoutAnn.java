/*
 * Gives a MineMessageForumFragment its content from the xsb_mine_layout_recyclerview layout and,
 * when a view id is passed, hooks up a title view found in that layout. The two-argument
 * constructor installs the layout through the fragment's setContentView. The three-argument one
 * inflates a detached view and keeps it in the view field for the caller. Both then pass the found
 * view to initTitleView, which registers it with the fragment and sets it up by reflection.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineMessageForumFragment_LayoutAnn {
    /**
     * Set only by the container constructor; after the setContentView path it stays null.
     */
    public View view;
    public View getView()
    {
        return view;
    }

    public MineMessageForumFragment_LayoutAnn(MineMessageForumFragment mContext) {
        this(mContext,0);
    }

    public MineMessageForumFragment_LayoutAnn(MineMessageForumFragment mContext, int defView) {
            int xsb_mine_layout_recyclerview=R.layout.xsb_mine_layout_recyclerview;
            // Falls back to the fragment's own layoutId() only when the layout constant is 0.
            mContext.setContentView(xsb_mine_layout_recyclerview==0?mContext.layoutId():xsb_mine_layout_recyclerview);
            initTitleView(mContext,defView==0?null:mContext.findViewById(defView),null,0,0,null,null);
    }
    public MineMessageForumFragment_LayoutAnn(MineMessageForumFragment mContext, int defView, ViewGroup container) {
            // attachToRoot is false, so the container only supplies layout params and adding the
            // view is left to the caller.
            View view= mContext.getLayoutInflater().inflate(R.layout.xsb_mine_layout_recyclerview,container,false);
            this.view=view;
            initTitleView(mContext,defView==0?null:view.findViewById(defView),null,0,0,null,null);
    }

    private void initTitleView(MineMessageForumFragment mode, View view, String title, int titleRes, int leftImge, int[] imge, int[] rightText) {
        if (view == null) {
            return;
        }
        String cname = view.getClass().getName();
        // Only a view whose runtime class name ends in TitleView is treated as a title bar; any
        // other view found by id is ignored.
        if (!cname.endsWith("TitleView")) {
            return;
        }
        // Registered before any reflection, so the fragment keeps the title view even if a setter
        // below cannot be found.
        mode.setTitleView(view);

        try {
            if (titleRes != 0) {
                // A nonzero titleRes picks the int overload; otherwise the String overload gets
                // title, which every call in this class passes as null.
                view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleRes);
            } else {
                view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
            }
            if (leftImge != 0) {
                // A positive id sets the left image, a negative one passes 0 to the setter, and 0
                // leaves it untouched.
                if (leftImge > 0) {
                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImge);
                } else if (leftImge < 0) {
                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                }
            }
            if (imge != null) {
                // Only arrays of length 1 or 2 are used; any other length is skipped silently.
                if (imge.length == 1) {
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, imge[0]);
                } else if (imge.length == 2) {
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, imge[0]);
                    view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, imge[1]);
                }
            }
            if (rightText != null) {
                if (rightText.length == 1) {
                    String text = rightText[0] == 0 ? null : mode.getString(rightText[0]);
                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, text);
                } else if (rightText.length == 2) {
                    String text = rightText[0] == 0 ? null : mode.getString(rightText[0]);
                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, text);
                    text = rightText[1] == 0 ? null : mode.getString(rightText[1]);
                    view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, text);
                }
            }

        } catch (Exception e) {
            // getDeclaredMethod sees only methods declared on the view's own class, not inherited
            // ones, so a missing setter throws here, skips every later step and is only printed.
            e.printStackTrace();
        }
    }
}
