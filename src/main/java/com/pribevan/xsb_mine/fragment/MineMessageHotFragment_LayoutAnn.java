/*
 * Gives a MineMessageHotFragment its content from the xsb_mine_layout_recyclerview layout and,
 * given a nonzero view id, wires a title view from it. One constructor sets the layout through the
 * fragment's setContentView. The container constructor inflates a detached view and stores it in
 * view. initTitleView then registers the found view with the fragment and configures it by
 * reflection.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineMessageHotFragment_LayoutAnn {
    /**
     * Holds the inflated view only for the container constructor; null otherwise.
     */
    public View view;
    public View getView()
    {
        return view;
    }

    public MineMessageHotFragment_LayoutAnn(MineMessageHotFragment mContext) {
        // Passing 0 as defView skips the title view lookup entirely.
        this(mContext,0);
    }

    public MineMessageHotFragment_LayoutAnn(MineMessageHotFragment mContext, int defView) {
            int xsb_mine_layout_recyclerview=R.layout.xsb_mine_layout_recyclerview;
            // layoutId() is used only if the layout constant is 0.
            mContext.setContentView(xsb_mine_layout_recyclerview==0?mContext.layoutId():xsb_mine_layout_recyclerview);
            initTitleView(mContext,defView==0?null:mContext.findViewById(defView),null,0,0,null,null);
    }
    public MineMessageHotFragment_LayoutAnn(MineMessageHotFragment mContext, int defView, ViewGroup container) {
            // Inflated without attaching, so placing the view in container is up to the caller.
            View view= mContext.getLayoutInflater().inflate(R.layout.xsb_mine_layout_recyclerview,container,false);
            this.view=view;
            initTitleView(mContext,defView==0?null:view.findViewById(defView),null,0,0,null,null);
    }

    private void initTitleView(MineMessageHotFragment mode, View view, String title, int titleRes, int leftImge, int[] imge, int[] rightText) {
        if (view == null) {
            return;
        }
        String cname = view.getClass().getName();
        // A view counts as a title bar only if its class name ends in TitleView; others are left
        // alone.
        if (!cname.endsWith("TitleView")) {
            return;
        }
        // Happens before the setters are looked up, so a failed lookup does not undo it.
        mode.setTitleView(view);

        try {
            // titleRes 0 selects setTitle(String) with title, which is null from every constructor
            // here.
            if (titleRes != 0) {
                view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleRes);
            } else {
                view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
            }
            if (leftImge != 0) {
                // leftImge > 0 sets that image, < 0 sets 0, and 0 skips the call.
                if (leftImge > 0) {
                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImge);
                } else if (leftImge < 0) {
                    view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                }
            }
            if (imge != null) {
                if (imge.length == 1) {
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, imge[0]);
                } else if (imge.length == 2) {
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, imge[0]);
                    view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, imge[1]);
                }
            }
            if (rightText != null) {
                if (rightText.length == 1) {
                    // A string id of 0 becomes null text rather than a resource lookup.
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
            // Setters come from getDeclaredMethod, which ignores inherited methods; any failure
            // stops the remaining setters and is only printed.
            e.printStackTrace();
        }
    }
}
