/*
 * Shows one or two full-screen guide overlays in sequence. Constructing a FullScreenDialog
 * displays it at once. A tap anywhere on its content runs the optional listener, which here opens
 * the second guide layout when showSecondGuide is true, and then dismisses the dialog.
 */
package com.pribevan.xsb_mine.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pribevan.xsb_mine.R;

public class GuideUtil {
    public static void showGuide(final Context context,final boolean showSecondGuide){
        // No reference is kept; the constructor's show() is what puts the first guide on screen.
        new GuideUtil.FullScreenDialog(context, R.layout.xsb_mine_guide_mine_info_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(showSecondGuide) {
                    new GuideUtil.FullScreenDialog(context, R.layout.xsb_mine_guide_mine_info_2, null);
                }
            }
        });
    }

    public static class FullScreenDialog extends Dialog {   
        private View.OnClickListener clickListener;
        private int layoutId;
        
        /**
         * Calling show() from the constructor means creating the object is enough to display it;
         * onCreate then inflates layoutId.
         */
        public FullScreenDialog(Context context, int layoutId, View.OnClickListener clickListener) {
            super(context);
            this.layoutId = layoutId;
            this.clickListener = clickListener;
            show();
        }

        /**
         * 真正创建Dialog 控件（将layout与Dialog绑定）
         * @param savedInstanceState
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            //无标题   
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            final View view = LayoutInflater.from(getContext()).inflate(layoutId,null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener!=null){
                        clickListener.onClick(v);
                    }
                    // The listener runs before dismiss, so the second guide opens while the first
                    // is still closing.
                    dismiss();
                }
            });
            setContentView(view);
            getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.xsb_mine_guide_bg)));
            // Set after setContentView so the window fills the screen instead of wrapping the
            // inflated layout.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);// 设置宽高

        }
    }
}
