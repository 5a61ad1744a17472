/*
 * Shows toasts in two styles: a short bottom toast with a rounded background, or a top toast
 * stretched to screen width with a rectangular background and a custom window animation. Every
 * public entry point except showToastWithGravity goes through postToast, which moves the work to
 * the main thread when called from another thread. showToastWithGravity builds the toast on the
 * calling thread instead. Either text or a ready view is needed; with neither, nothing is shown.
 * The white two-text toast is built from its own layout and then shown as a top view toast.
 */
package com.pribevan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pribevan.view.R;

import java.lang.reflect.Field;

/**
 * Toast工具文件
 */

public class ToastUtils {
    /**
     * A null context returns silently. This compares the current looper with the context's main
     * looper: on the main thread the toast is built at once, and elsewhere a Handler on the main
     * looper posts it. The istopToast flag becomes isRect in showStyledToast.
     */
    private static void postToast(final Context context, final CharSequence text, final boolean istopToast, final View view) {
        if (null == context) return;
        if (Looper.myLooper() == context.getMainLooper()) {//主线程
            showStyledToast(context, text, istopToast, view);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showStyledToast(context, text, istopToast, view);
                }
            });
        }
    }

    /**
     * 显示特殊布局的Toast！
     */
    public static void showViewToast(Context context, View view) {
        postToast(context, null, false, view);
    }

    /**
     * 显示文字Toast反馈！屏幕下方！
     */
    public static void showTextToast(Context context, CharSequence text) {
        postToast(context, text, false, null);
    }

    /**
     * 显示文字Toast反馈！
     *
     * @param gravity Toast显示的位置，一般为Gravity.BOTTOM/Gravity.TOP；
     * @param view    自定义的视图，如果为空，则显示默认布局的；
     * @param duration 显示时间
     */
    public static void showToastWithGravity(Context context, CharSequence text, int gravity,
                                            View view, int duration) {
        // Unlike the other entry points, this runs on the caller's thread. With no view, the
        // default layout is inflated. Its background is rectangular when gravity is exactly TOP,
        // rounded when exactly BOTTOM, and left as the layout has it for any other value.
        if (view == null && text == null) return;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.xsb_view_layout_toast, null);
            if (Gravity.TOP == gravity) {
                view.setBackgroundResource(R.drawable.xsb_view_bg_toast_rect);
            } else if (Gravity.BOTTOM == gravity) {
                view.setBackgroundResource(R.drawable.xsb_view_bg_toast_corner);
            }
        }

        // A passed-in view gets its text set only if it contains rtv_showText. For TOP, the text
        // view is widened to screen width, and the cast requires its layout params to be
        // FrameLayout ones.
        TextView tv_show_text = (TextView) view.findViewById(R.id.rtv_showText);
        if (tv_show_text != null) {
            tv_show_text.setText(text);
            if (Gravity.TOP == gravity) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_show_text.getLayoutParams();
                params.width = DensityUtil.getScreenWidth(context);
                tv_show_text.setLayoutParams(params);
            }
        }

        Toast toast = new Toast(context);
        toast.setGravity(gravity, 0, 0);
        toast.setView(view);
        toast.setDuration(duration);
        toast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Gravity.TOP == gravity) {
            try {
                // Reaches the toast's private mTN object and its mParams window parameters by
                // reflection to swap in the XSB_VIEW_Toast animation. If those fields are absent,
                // the exception is swallowed and the animation stays unchanged.
                Field mTNField = toast.getClass().getDeclaredField("mTN");
                mTNField.setAccessible(true);
                Object mTNObject = mTNField.get(toast);
                Field mParamsField = mTNObject.getClass().getDeclaredField("mParams");
                mParamsField.setAccessible(true);
                WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) mParamsField.get(mTNObject);
                mParams.windowAnimations = R.style.XSB_VIEW_Toast;
            } catch (Exception e) {
            }
        }
        toast.show();
    }

    /**
     * 绘制Toast的具体事件。
     */
    private static void showStyledToast(Context context, CharSequence text, boolean isRect, View view) {
        // isRect selects the top style: rectangular background, text view stretched to screen
        // width, gravity FILL_HORIZONTAL|TOP and the custom animation. Otherwise the toast keeps
        // the default position and the rounded background. A supplied view is shown as it is, with
        // no text or background changes.
        if (view == null && text == null) return;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.xsb_view_layout_toast, null);
            view.setBackgroundResource(isRect ? R.drawable.xsb_view_bg_toast_rect : R.drawable.xsb_view_bg_toast_corner);

            TextView tv_show_text = (TextView) view.findViewById(R.id.rtv_showText);
            tv_show_text.setText(text);
            if (isRect) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_show_text.getLayoutParams();
                params.width = DensityUtil.getScreenWidth(context);
                tv_show_text.setLayoutParams(params);
            }
        }

        Toast toast = new Toast(context);
        if (isRect)
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.setView(view);
        // The duration is always short here; only showToastWithGravity lets callers choose it.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (isRect) {
            try {
                // Same reflective animation swap as in showToastWithGravity, with failures ignored
                // the same way.
                Field mTNField = toast.getClass().getDeclaredField("mTN");
                mTNField.setAccessible(true);
                Object mTNObject = mTNField.get(toast);
                Field mParamsField = mTNObject.getClass().getDeclaredField("mParams");
                mParamsField.setAccessible(true);
                WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) mParamsField.get(mTNObject);
                mParams.windowAnimations = R.style.XSB_VIEW_Toast;
            } catch (Exception e) {
            }
        }
        toast.show();
    }

    /**
     * 显示特殊布局的Toast！
     */
    public static void showTopViewToast(Context context, View view) {
        postToast(context, null, true, view);
    }

    /**
     * 显示文字Toast反馈！屏幕上方！
     */
    public static void showTopTextToast(Context context, CharSequence text) {
        postToast(context, text, true, null);
    }

    /**
     * 创建两边展示文字的吐司
     *
     * @param context   上下文
     * @param leftText  左侧文字
     * @param rightText 右侧侧文字
     * @return toastView
     */
    public static View createWhiteToast(Context context, String leftText, String rightText) {
        // Passing -1 means no width cap, because the cap is applied only when maxWidth is
        // positive.
        return createWhiteToastWithMaxWidth(context, leftText, rightText, -1);
    }

    /**
     * 创建两边展示文字的吐司
     *
     * @param context   上下文
     * @param leftText  左侧文字
     * @param rightText 右侧侧文字
     * @param maxWidth  单行显示最大宽度
     * @return toastView
     */
    public static View createWhiteToastWithMaxWidth(Context context, String leftText, String rightText, int maxWidth) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.xsb_view_layout_toast_white, null);
        View viewToastMiddleLine = layout.findViewById(R.id.viewToastMiddleLine);
        View viewShadow = layout.findViewById(R.id.view_shadow);
        // The shadow view is stretched to screen width; the cast requires LinearLayout layout
        // params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewShadow.getLayoutParams();
        params.width = DensityUtil.getScreenWidth(context);
        viewShadow.setLayoutParams(params);
        TextView leftTextView = (TextView) layout.findViewById(R.id.rtv_showText_left);
        leftTextView.setText(leftText);
        if (maxWidth > 0) {
            // The left text's cap is maxWidth, plus the dip2px result for 8, plus a fixed 60. E.g.
            // maxWidth 200 with dip2px returning 16 gives 276.
            int defaultRightWidth = 60;
            leftTextView.setMaxWidth(maxWidth + DensityUtil.dip2px(context, 8.0F) + defaultRightWidth);
        }

        ((TextView) layout.findViewById(R.id.rtv_showText_right)).setText(rightText);
        // The divider shows only when both sides have text; the layout may lack it, hence the null
        // check.
        if (null != viewToastMiddleLine) {
            if (TextUtils.isEmpty(leftText) || TextUtils.isEmpty(rightText)) {
                viewToastMiddleLine.setVisibility(View.GONE);
            } else {
                viewToastMiddleLine.setVisibility(View.VISIBLE);
            }
        }
        // The toast is shown here as a side effect, before the view is returned to the caller.
        showTopViewToast(context, layout);
        return layout;
    }
}
