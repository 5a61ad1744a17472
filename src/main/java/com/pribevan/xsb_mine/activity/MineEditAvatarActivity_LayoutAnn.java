/*
 * Builds the edit-avatar screen and sets up its title bar through reflection. The two-argument
 * constructor installs the layout as the activity's content, wrapped in a swipe-back view when one
 * is returned. It then configures the title view found by id with a fixed title string and a
 * right-hand "save" label. The three-argument constructor only inflates the layout into the view
 * field, which getView returns, and looks the title view up inside it. Both constructors route
 * through initTitleView, which registers the title view with the activity and calls its setters by
 * name.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineEditAvatarActivity_LayoutAnn {
    public View view;

    /**
     * Runs only when the view's class name ends in "TitleView". getDeclaredMethod finds only
     * methods declared on that exact class, not inherited ones. Any reflection failure is printed,
     * and the setters after it are skipped.
     */
    private void initTitleView(MineEditAvatarActivity activity, View iTitleView, String title, int title_id, int left_img_res_id, int[] right_img_res_ids, int[] right_text_res_ids) {
        if (iTitleView == null || !iTitleView.getClass().getName().endsWith("TitleView"))
            return;
        activity.setTitleView(iTitleView);
        try {
            // A non-zero string resource id wins; with 0 the String title is passed, even when it
            // is null.
            if (title_id != 0)
                iTitleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(iTitleView, title_id);
            else {
                iTitleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(iTitleView, title);
            }
            // A positive id sets the left image, a negative one passes 0 to the setter, and 0
            // leaves the left image unchanged.
            if (left_img_res_id != 0 && left_img_res_id > 0) {
                iTitleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(iTitleView, left_img_res_id);
            } else if (left_img_res_id != 0 && left_img_res_id < 0) {
                iTitleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(iTitleView, 0);
            }
            // Only arrays of length 1 or 2 are applied; null or any other length leaves the right
            // images unchanged.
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
                    // A text id of 0 is passed as a null string instead of being resolved.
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
     * With titleViewId 0 no title view is looked up, so initTitleView returns at once and the
     * title bar keeps its defaults.
     */
    public MineEditAvatarActivity_LayoutAnn(MineEditAvatarActivity activity) {
        this(activity, 0);
    }

    //注解调用入口
    public MineEditAvatarActivity_LayoutAnn(MineEditAvatarActivity activity, int titleViewId) {
        int layoutId = R.layout.xsb_mine_activity_edit_avatar;
        // The fallback to activity.layoutId() is taken only if the generated layout id is 0.
        if (layoutId == 0) layoutId = activity.layoutId();

        // Content is set from the swipe-back wrapper when the activity provides one, otherwise
        // straight from the layout id.
        View decorView = activity.createSwipeBackView(layoutId);
        if (decorView != null) activity.setContentView(decorView);
        else activity.setContentView(layoutId);

        // The title view is searched in the activity's content, which must already be set by the
        // lines above.
        View avatar_TitleId = titleViewId == 0 ? null : activity.findViewById(titleViewId);//注解方式TitleView
        String avatar_TitleWords = null;//注解方式TitleView文字
        int avatar_TitleIdWords = R.string.xsb_mine_info_set_avatar;//注解方式TitleView文字R.string id
        int avatar_TitleImage_left_pic_id = 0;//注解方式TitleView左边图片
        int[] avatar_TitleImage_right_pic_ids = null;//注解方式TitleView右边图片
        int[] avatar_TitleId_right_text_ids = new int[]{R.string.xsb_mine_save};//注解方式TitleView右边文字
        initTitleView(activity, avatar_TitleId, avatar_TitleWords, avatar_TitleIdWords, avatar_TitleImage_left_pic_id, avatar_TitleImage_right_pic_ids, avatar_TitleId_right_text_ids);
    }


    //手动调用入口
    public MineEditAvatarActivity_LayoutAnn(MineEditAvatarActivity activity, int titleViewId, ViewGroup rootView) {//注解布局文件
        // Content is not set on the activity here; the caller places the view held in the view
        // field.
        View view = this.view = activity.createSwipeBackView(R.layout.xsb_mine_activity_edit_avatar);

        //注解方式TitleView
        View avatar_TitleId = titleViewId == 0 ? null : view.findViewById(titleViewId);
        String avatar_TitleWords = null;
        int avatar_TitleIdWords = R.string.xsb_mine_info_set_avatar;
        int avatar_TitleImage_left_pic_id = 0;
        int[] avatar_TitleImage_right_pic_ids = null;
        int[] avatar_TitleId_right_text_ids = new int[]{R.string.xsb_mine_save};
        initTitleView(activity, avatar_TitleId, avatar_TitleWords, avatar_TitleIdWords, avatar_TitleImage_left_pic_id, avatar_TitleImage_right_pic_ids, avatar_TitleId_right_text_ids);
    }
}
