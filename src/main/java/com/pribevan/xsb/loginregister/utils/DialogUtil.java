/*
 * Builds the privacy-agreement dialog and wires its buttons, storing acceptance in shared
 * preferences under KEY_SHOW_AGREEMENT_DIALOG. Every public create method ends in
 * buildAgreementDialog, filling in null listeners or a default onlyShowDialog flag.
 * showCanNotUseBtn selects one of two modes. In plain mode, dismissing without agreeing finishes
 * the activity. In basic-version mode, the first decline only shows a toast and the second opens
 * FirstOpenAppWebActivity. The static agreed flag is shared between the click handler and the
 * dismiss listener. The tip text gets two clickable bracketed links that open SettingWebActivity.
 */
package com.pribevan.xsb.loginregister.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.activity.FirstOpenAppWebActivity;
import com.pribevan.xsb.settings.activity.SettingWebActivity;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

public class DialogUtil {
    /**
     * Called with true for agree and false for decline on each handled click. An agree press with
     * the box unchecked returns before reaching it.
     */
    public interface ShowAgreementDialogClickListener {
        void onAgreementResult(boolean agree);
    }

    /**
     * 同意协议的 key
     */
    public static final String KEY_SHOW_AGREEMENT_DIALOG = "showAgreementDialogKey";
    /**
     * Static, so it is shared by all dialogs built here. It is reset to false for each plain-mode
     * dialog and set by that dialog's click handler. The dismiss listener reads it to decide
     * whether to finish the activity.
     */
    private static boolean agreed;

    /**
     * Plain-mode dialog with no listeners. It returns null once the preference records agreement.
     */
    public static XSBDialog createAgreementDialog(final Activity activity) {
        return createAgreementDialogWithCancel(activity, false);
    }

    public static XSBDialog createAgreementDialogWithCancel(final Activity activity, boolean showCanNotUseBtn) {
        return createAgreementDialogWithListener(activity, showCanNotUseBtn, null);
    }

    /**
     * Passes onlyShowDialog as true, so the result is null after agreement and callers must check
     * for null.
     */
    public static XSBDialog createAgreementDialogWithListener(final Activity activity, boolean showCanNotUseBtn, View.OnClickListener listener) {
        return createAgreementDialogWithFlag(activity, showCanNotUseBtn, listener, true);
    }

    /**
     * No result listener. onClick runs on agree and onClickCancel on decline, and both run only in
     * basic-version mode.
     */
    public static XSBDialog createAgreementDialogWithListeners(final Activity activity, boolean showCanNotUseBtn,
                                                               View.OnClickListener onClick, View.OnClickListener onClickCancel, boolean onlyShowDialog) {
        return buildAgreementDialog(activity, showCanNotUseBtn, onClick, onClickCancel, onlyShowDialog, null);
    }

    // 每次弹框点击都要有回调
    public static XSBDialog buildAgreementDialog(final Activity activity, boolean showCanNotUseBtn,
                                                 View.OnClickListener onClick, View.OnClickListener onClickCancel,
                                                 boolean onlyShowDialog,
                                                 ShowAgreementDialogClickListener clickListener) {
        // Defaults to true, so the dialog keeps showing until an agree click stores false.
        boolean showAgreementDialog = SPUtil.get().getBoolean(KEY_SHOW_AGREEMENT_DIALOG, true);
        // With onlyShowDialog false, the dialog is built whatever value is stored.
        if (onlyShowDialog && !showAgreementDialog) return null;

        // Resets the shared flag, so dismissing this plain-mode dialog finishes the activity
        // unless agree is pressed.
        if (!showCanNotUseBtn) agreed = false;
        XSBDialog dialog = XSBDialog.createDialog(activity, null, null,
                showCanNotUseBtn ? "不同意(进入基础版)" : "不同意", "同意并继续")
                .setContentLayout(R.layout.loginregister_dialog_agreement);
        dialog.setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onClick(XSBDialog dialog, boolean isPositiveBtn) {

                CheckBox agree = dialog.findViewById(R.id.cb_agree);
                // Agree is ignored while the check box is unchecked: the row shakes and the
                // handler returns without dismissing or calling any listener. If the layout has no
                // check box, agree goes ahead.
                if (isPositiveBtn && agree != null) {//点击了同意
                    if (!agree.isChecked()) {
                        //未勾选抖动
                        LinearLayout ll_agree = dialog.findViewById(R.id.ll_agree);
                        if (ll_agree != null) {
                            // Swings the row between -5 and 5 pixels horizontally;
                            // CycleInterpolator(6) repeats the swing six times within 500 ms.
                            TranslateAnimation shakeAnim = new TranslateAnimation(-5, 5, 0, 0);
                            shakeAnim.setInterpolator(new CycleInterpolator(6));
                            shakeAnim.setDuration(500);
                            ll_agree.startAnimation(shakeAnim);
                        }
                        return;
                    }
                }

                if (showCanNotUseBtn) {
                    if (isPositiveBtn) {//点击了同意
                        // The view listener receives null as its view argument.
                        if (onClick != null) onClick.onClick(null);
                        // Storing false makes later calls with onlyShowDialog true return null.
                        SPUtil.get().put(KEY_SHOW_AGREEMENT_DIALOG, false);
                        dialog.dismiss();
                    } else {
                        if (onClickCancel != null) onClickCancel.onClick(null);

                        //点击了不同意(进入基础版)
                        Object flag = XSBCoreApplication.getInstance().getTag(R.id.isMainActivityShowAgreementDialogToast);
                        String toastText = activity.getString(R.string.isMainActivityShowAgreementDialogToastText);
                        // On the first decline with non-empty toast text, shows the toast, sets
                        // the marker and leaves the dialog open. A second decline, or any decline
                        // when the text is empty, clears the marker, dismisses the dialog and
                        // moves on to FirstOpenAppWebActivity.
                        if (!TextUtils.isEmpty(toastText) && flag == null) {//第一次点击
                            String format = String.format(toastText, activity.getString(R.string.app_name));
                            ToastUtils.showTextToast(activity, format);
                            XSBCoreApplication.getInstance().setTag(R.id.isMainActivityShowAgreementDialogToast, true);
                        } else {//第二次点击
                            XSBCoreApplication.getInstance().setTag(R.id.isMainActivityShowAgreementDialogToast, null);

                            dialog.dismiss();

                            try {
                                // Inside FirstOpenAppWebActivity it only dismisses. Any exception
                                // from starting or finishing the activity is swallowed.
                                if (!(activity instanceof FirstOpenAppWebActivity)) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity, FirstOpenAppWebActivity.class);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } else {
                    // Plain mode records the choice for the dismiss listener, which finishes the
                    // activity when it is false.
                    agreed = isPositiveBtn;
                    if (isPositiveBtn) SPUtil.get().put(KEY_SHOW_AGREEMENT_DIALOG, false);
                    dialog.dismiss();
                }

                // Reached by every click except a blocked agree, including the first basic-mode
                // decline that leaves the dialog open.
                if (clickListener != null) {
                    clickListener.onAgreementResult(isPositiveBtn);
                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // In plain mode, any dismissal while agreed is false finishes the host activity;
                // basic mode never finishes it here.
                if (!showCanNotUseBtn && !agreed) {
                    //不同意隐私保护协议时关闭当前页面
                    activity.finish();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogFlag(true);

        //用户协议
        String app_name = activity.getString(R.string.app_name);
        // app_name fills two format slots. Spans are placed by the first and the last 《…》 pair, so
        // the text needs two pairs: the first for the agreement and the last for privacy. For
        // 'Read 《A》 and 《B》', the first span covers 《A》 including both brackets, since the end is
        // the index of 》 plus one.
        String content = String.format(activity.getString(R.string.loginregister_agreement), app_name, app_name);
        SpannableString stringBuilder = new SpannableString(content);
        stringBuilder.setSpan(new ClickableSpan() {
                                  @Override
                                  public void onClick(@NonNull View widget) {
                                      Bundle bundle = new Bundle();
                                      // Passes 0 here, while the privacy link passes 1, so the two
                                      // links send different load_type values.
                                      bundle.putInt("load_type", 0);
                                      Intent intent = new Intent();
                                      intent.putExtras(bundle);
                                      intent.setClass(activity, SettingWebActivity.class);
                                      activity.startActivity(intent);
                                  }

                                  @Override
                                  public void updateDrawState(TextPaint ds) {
                                      // Removes the default link underline; the color comes from
                                      // the separate ForegroundColorSpan.
                                      ds.setUnderlineText(false);
                                  }
                              }, content.indexOf("《"), content.indexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_normal_theme)),
                content.indexOf("《"), content.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 隐私
        stringBuilder.setSpan(new ClickableSpan() {
                                  @Override
                                  public void onClick(@NonNull View widget) {
                                      Bundle bundle = new Bundle();
                                      bundle.putInt("load_type", 1);
                                      Intent intent = new Intent();
                                      intent.putExtras(bundle);
                                      intent.setClass(activity, SettingWebActivity.class);
                                      activity.startActivity(intent);
                                  }

                                  @Override
                                  public void updateDrawState(TextPaint ds) {
                                      ds.setUnderlineText(false);
                                  }
                              }, content.lastIndexOf("《"), content.lastIndexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_normal_theme)),
                content.lastIndexOf("《"), content.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tvTip = dialog.findViewById(R.id.tv_tips);
        tvTip.setText(stringBuilder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        // The back key can't close the dialog, so only the buttons end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Adds a null cancel listener. With onlyShowDialog true, it returns null after agreement.
     */
    public static XSBDialog createAgreementDialogWithFlag(Activity activity, boolean showCanNotUseBtn, View.OnClickListener listener, boolean onlyShowDialog) {
        return createAgreementDialogWithListeners(activity, showCanNotUseBtn, listener, null, onlyShowDialog);
    }


}
