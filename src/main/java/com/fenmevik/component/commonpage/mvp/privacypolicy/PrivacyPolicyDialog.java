/*
 * Shows a modal privacy notice that the user must accept or refuse. The notice arrives as a
 * Parcelable argument, is read in onCreate, and fills the title, body and link targets in
 * onCreateDialog. Accepting saves the notice's version through UserConfigUtil and dismisses the
 * dialog, refusing finishes the host activity, and each link opens the routed web view page with
 * its own URL and title.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

public class PrivacyPolicyDialog extends AppCompatDialogFragment {
    PrivacyEntity privacy;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Touches outside and the back key no longer cancel the dialog, and the key listener below
        // also reports the back key as handled.
        setCancelable(false);
        // getDialog() is not null here because DialogFragment builds the dialog in onCreateDialog
        // before it asks for the view.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {  //表示按返回键 时的操作
                    return true;   //已处理
                }
                return true;
            }
        });
        // The base implementation supplies no view, so the dialog keeps the content view set in
        // onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must be given arguments holding a PrivacyEntity under
        // "privacy". onCreate runs before onCreateDialog, so the field is filled by the time the
        // views read it.
        privacy = getArguments().getParcelable("privacy");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commonpage_dialog_privacy_policy);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        //初始化页面视图
        AppCompatTextView tv_title = window.findViewById(R.id.tv_title);
        final AppCompatTextView tv_content = window.findViewById(R.id.tv_content);
        // Lets long policy text scroll inside the TextView itself.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        AppCompatTextView user_agreement_url = window.findViewById(R.id.user_agreement_url);
        AppCompatTextView privacy_policy_url = window.findViewById(R.id.privacy_policy_url);
        AppCompatTextView disagree = window.findViewById(R.id.disagree);
        AppCompatTextView agree = window.findViewById(R.id.agree);
        tv_title.setText(privacy.getTitle());
        tv_content.setText(privacy.getContent());
        disagree.setOnClickListener(v -> {
            // Refusing closes the whole hosting activity, not just the dialog.
            getActivity().finish();

        });
        agree.setOnClickListener(v -> {
            Log.v("---lzq","first"+privacy.getPrivacy_version());
            // The version is stored before the dismiss, so the record of which notice was accepted
            // is written even as the dialog closes.
            UserConfigUtil.setPrivacyVersion(privacy.getPrivacy_version());

            getDialog().dismiss();

        });
        user_agreement_url.setOnClickListener(v -> {
            // Both links open the same routed page with an empty id and the privacy type. Only the
            // URL and the title differ: "user agreement" here, "privacy policy" below.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id",  "")
                    .withString("url", privacy.getAgreement_url())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议")
                    .navigation();
        });
        privacy_policy_url.setOnClickListener(v -> {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id",  "")
                    .withString("url", privacy.getPrivacy_url())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策")
                    .navigation();

        });


        return dialog;
    }


}
