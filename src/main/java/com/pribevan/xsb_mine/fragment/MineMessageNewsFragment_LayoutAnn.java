/*
 * Gives a MineMessageNewsFragment its content from the xsb_mine_layout_recyclerview layout,
 * optionally with a title view found by id. The two-argument constructor calls the fragment's
 * setContentView. The container constructor inflates a detached view and keeps it in view. Both
 * then pass the found view to initTitleView, which registers it with the fragment and applies its
 * settings by reflection.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineMessageNewsFragment_LayoutAnn {
    /**
     * Filled only when a container is given; it stays null on the setContentView path.
     */
    public View view;
    public View getView()
    {
        return view;
    }

    public MineMessageNewsFragment_LayoutAnn(MineMessageNewsFragment mContext) {
        // defView 0 means no title view is looked up.
        this(mContext,0);
    }

    public MineMessageNewsFragment_LayoutAnn(MineMessageNewsFragment mContext, int defView) {
            int xsb_mine_layout_recyclerview=R.layout.xsb_mine_layout_recyclerview;
            // Uses the fragment's layoutId() only when the layout constant is 0.
            mContext.setContentView(xsb_mine_layout_recyclerview==0?mContext.layoutId():xsb_mine_layout_recyclerview);
            initTitleView(mContext,defView==0?null:mContext.findViewById(defView),null,0,0,null,null);
    }
    public MineMessageNewsFragment_LayoutAnn(MineMessageNewsFragment mContext, int defView, ViewGroup container) {
            // Not attached to container; the caller must add the returned view.
            View view= mContext.getLayoutInflater().inflate(R.layout.xsb_mine_layout_recyclerview,container,false);
            this.view=view;
            initTitleView(mContext,defView==0?null:view.findViewById(defView),null,0,0,null,null);
    }

    private void initTitleView(MineMessageNewsFragment mode, View view, String title, int titleRes, int leftImge, int[] imge, int[] rightText) {
        if (view == null) {
            return;
        }
        String cname = view.getClass().getName();
        // Views whose class name does not end in TitleView are skipped without touching the
        // fragment.
        if (!cname.endsWith("TitleView")) {
            return;
        }
        // Set first, so the fragment holds the title view even if configuring it fails.
        mode.setTitleView(view);

        try {
            if (titleRes != 0) {
                view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titleRes);
            } else {
                view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
            }
            if (leftImge != 0) {
                // Positive ids set the left image, negative ones clear it with 0, and 0 skips it.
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
                    // Each text id of 0 is passed on as null instead of being looked up.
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
            // getDeclaredMethod finds only methods the view's class declares itself; a missing one
            // throws, ends the setup and is just printed.
            e.printStackTrace();
        }
    }
}
