/*
 * A prompt dialog with disagree and agree buttons: disagree only dismisses, while agree dismisses
 * and then runs the listener passed in. The tip text carries clickable protocol spans, which is
 * why LinkMovementMethod is set on it. The constructor builds the text while netType is still -1,
 * so a caller that sets a carrier type must call setAllText again afterwards for that carrier's
 * protocol to show.
 */
package com.pribevan.xsb.loginregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.pribevan.xsb.loginregister.databinding.LoginregisterDialogAgreementBinding;
import com.pribevan.xsb.loginregister.utils.LoginUtilsKt;

/**
 * 登录前未勾选协议时的提示: 同意后执行登录动作(agreeListener)
 */
public class AgreementDialog extends Dialog {
    private final LoginregisterDialogAgreementBinding binding;
    /**
     * Stays -1 until setNetType is called; it is read only when setAllText builds the spannable
     * text.
     */
    private int netType = -1;

    public AgreementDialog(Context context, View.OnClickListener agreeListener) {
        super(context);
        binding = LoginregisterDialogAgreementBinding.inflate(LayoutInflater.from(context));
        binding.updateTitle.setText("温馨提示");
        binding.llAgree.setVisibility(View.GONE);
        binding.tvLeft.setText("不同意");
        binding.tvRight.setText("同意并继续");
        binding.tvLeft.setOnClickListener(v -> dismiss());
        binding.tvRight.setOnClickListener(v -> {
            dismiss();
            if (agreeListener != null) agreeListener.onClick(v);
        });
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        setAllText("请阅读并同意《用户协议》和《隐私政策》");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent window background lets only the layout's own shape show around the
        // content.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
    }

    /**
     * @param netType 一键登录的运营商类型, -1 表示没有运营商协议
     */
    public void setNetType(int netType) {
        this.netType = netType;
    }

    /**
     * 提示文字, 其中的协议名可点击
     */
    public void setAllText(String allText) {
        // Uses the current netType, so it must run after setNetType to include that carrier's
        // protocol link.
        binding.tvTips.setText(LoginUtilsKt.getUserProtocolSpannableString(netType, allText));
    }
}
