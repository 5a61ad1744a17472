/*
 * Builds the edit-info screen and sets up its title bar through reflection. The two-argument
 * constructor installs the layout as the activity's content, wrapped in a swipe-back view when
 * available. It then configures the title view found by id with a right-hand "done" label and no
 * fixed title. The three-argument constructor only inflates the layout into the view field for
 * getView. initTitleView registers the title view with the activity and calls its setters by name.
 * MineEditInfoActivity.initView later sets the real title according to the edit type.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineEditInfoActivity_LayoutAnn {
    public View view;

    /**
     * Runs only when the view's class name ends in "TitleView". Methods are looked up on that
     * exact class only. One failed lookup or call is printed and skips all the setters after it.
     */
    private void initTitleView(MineEditInfoActivity activity, View iTitleView, String title, int title_id, int left_img_res_id, int[] right_img_res_ids, int[] right_text_res_ids) {
        if (iTitleView == null || !iTitleView.getClass().getName().endsWith("TitleView"))
            return;
        activity.setTitleView(iTitleView);
        try {
            // This screen passes title id 0 and a null title, so setTitle(String) is called with
            // null; the visible title comes from initView afterwards.
            if (title_id != 0)
                iTitleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(iTitleView, title_id);
            else {
                iTitleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(iTitleView, title);
            }
            // A positive id sets the left image, a negative one passes 0, and 0 leaves it as is.
            if (left_img_res_id != 0 && left_img_res_id > 0) {
                iTitleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(iTitleView, left_img_res_id);
            } else if (left_img_res_id != 0 && left_img_res_id < 0) {
                iTitleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(iTitleView, 0);
            }
            // Only lengths 1 and 2 are applied; anything else is ignored.
            if (right_img_res_ids != null) {
                if (right_img_res_ids.length == 1) {
                    iTitleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(iTitleView, right_img_res_ids[0]);
                } else if (right_img_res_ids.length == 2) {
                    iTitleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(iTitleView, right_img_res_ids[0]);
                    iTitleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(iTitleView, right_img_res_ids[1]);
                }
            }
            if (right_text_res_ids != null) {
                if (right_text_res_ids.length == 1) {
                    // A text id of 0 becomes a null string instead of a resource lookup.
                    iTitleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(iTitleView, right_text_res_ids[0] != 0 ? activity.getString(right_text_res_ids[0]) : null);
                } else if (right_text_res_ids.length == 2) {
                    iTitleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(iTitleView, right_text_res_ids[0] != 0 ? activity.getString(right_text_res_ids[0]) : null);
                    iTitleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(iTitleView, right_text_res_ids[1] != 0 ? activity.getString(right_text_res_ids[1]) : null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public View getView() {
        return view;
    }

    /**
     * Passing titleViewId 0 means no title view is found and initTitleView does nothing.
     */
    public MineEditInfoActivity_LayoutAnn(MineEditInfoActivity activity) {
        this(activity, 0);
    }

    //注解调用入口
    public MineEditInfoActivity_LayoutAnn(MineEditInfoActivity activity, int titleViewId) {
        int layoutId = R.layout.xsb_mine_activity_edit_info;
        // Falls back to the activity's own layoutId() only when the generated id is 0.
        if (layoutId == 0) layoutId = activity.layoutId();

        // A non-null swipe-back wrapper becomes the content; otherwise the plain layout id is
        // used.
        View decorView = activity.createSwipeBackView(layoutId);
        if (decorView != null) activity.setContentView(decorView);
        else activity.setContentView(layoutId);

        // Lookup happens after setContentView so the title view is already in the window.
        View edit_TitleId = titleViewId == 0 ? null : activity.findViewById(titleViewId);//注解方式TitleView
        String edit_TitleWords = null;//注解方式TitleView文字
        int edit_TitleIdWords = 0;//注解方式TitleView文字R.string id
        int edit_TitleImage_left_pic_id = 0;//注解方式TitleView左边图片
        int[] edit_TitleImage_right_pic_ids = null;//注解方式TitleView右边图片
        int[] edit_TitleId_right_text_ids = new int[]{R.string.xsb_mine_done};//注解方式TitleView右边文字
        initTitleView(activity, edit_TitleId, edit_TitleWords, edit_TitleIdWords, edit_TitleImage_left_pic_id, edit_TitleImage_right_pic_ids, edit_TitleId_right_text_ids);
    }


    //手动调用入口
    public MineEditInfoActivity_LayoutAnn(MineEditInfoActivity activity, int titleViewId, ViewGroup rootView) {//注解布局文件
        // Only inflates and keeps the view; the activity's content view is left alone.
        View view = this.view = activity.createSwipeBackView(R.layout.xsb_mine_activity_edit_info);

        //注解方式TitleView
        View edit_TitleId = titleViewId == 0 ? null : view.findViewById(titleViewId);
        String edit_TitleWords = null;
        int edit_TitleIdWords = 0;
        int edit_TitleImage_left_pic_id = 0;
        int[] edit_TitleImage_right_pic_ids = null;
        int[] edit_TitleId_right_text_ids = new int[]{R.string.xsb_mine_done};
        initTitleView(activity, edit_TitleId, edit_TitleWords, edit_TitleIdWords, edit_TitleImage_left_pic_id, edit_TitleImage_right_pic_ids, edit_TitleId_right_text_ids);
    }
}
