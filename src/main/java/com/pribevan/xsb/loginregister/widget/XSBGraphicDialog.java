/*
 * Shows a captcha image with an input field and two buttons, inflating its layout in the
 * constructor so setBuilder can fill the views before the dialog is shown. setBuilder copies the
 * title and button text, wires the buttons and refresh targets, and replaces the default empty
 * Builder; until it is called, no click handlers are set here and refreshes do nothing. Every show
 * and every refresh clears the input, hides the error tip and asks the listener to load a new
 * image.
 */
package com.pribevan.xsb.loginregister.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pribevan.xsb.loginregister.databinding.LoginregisterDialogGraphicBinding;

/**
 * 图形验证码弹窗: 显示时和点击"换一张"时取新图片, 左键取消, 右键用输入的验证码继续
 */
public class XSBGraphicDialog extends Dialog {
    private final LoginregisterDialogGraphicBinding binding;
    private Builder builder = new Builder();

    public XSBGraphicDialog(Context context) {
        super(context);
        binding = LoginregisterDialogGraphicBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
    }

    public XSBGraphicDialog setBuilder(Builder builder) {
        this.builder = builder;
        // An empty title or button text leaves the layout's default text in place.
        if (!TextUtils.isEmpty(builder.title)) binding.tvMessage.setText(builder.title);
        if (!TextUtils.isEmpty(builder.confirmText)) binding.btnRight.setText(builder.confirmText);
        binding.tvErrorTip.setVisibility(View.GONE);
        // Without a listener the left button still closes the dialog, while the right button does
        // nothing.
        binding.btnLeft.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onLeftClick();
            else dismiss();
        });
        binding.btnRight.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onRightClick();
        });
        View.OnClickListener refresh = v -> refreshImage();
        binding.tvChange.setOnClickListener(refresh);
        // Tapping the image itself also loads a new one.
        binding.ivGraphic.setOnClickListener(refresh);
        return this;
    }

    private void refreshImage() {
        // Old input and error are cleared first so a typed code is never paired with the new
        // image.
        binding.etInputGraphic.setText("");
        setErrorVisible(false);
        if (builder.listener != null) builder.listener.onRefreshImage();
    }

    @Override
    public void show() {
        super.show();
        // Refreshing after super.show starts the image request once the dialog is visible.
        refreshImage();
    }

    public EditText getCaptchaEditText() {
        return binding.etInputGraphic;
    }

    /**
     * getCaptchaInput and getInputView return the same field as getCaptchaEditText; getImageView
     * matches getGraphicImageView.
     */
    public EditText getCaptchaInput() {
        return binding.etInputGraphic;
    }

    public EditText getInputView() {
        return binding.etInputGraphic;
    }

    public ImageView getGraphicImageView() {
        return binding.ivGraphic;
    }

    public ImageView getImageView() {
        return binding.ivGraphic;
    }

    public void setErrorVisible(boolean visible) {
        binding.tvErrorTip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface OnDialogClickListener {
        void onLeftClick();

        void onRightClick();

        void onRefreshImage();
    }

    public static class Builder {
        private String title;
        private String confirmText;
        private OnDialogClickListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /**
         * setRightText and setConfirmListener are aliases of setConfirmText and
         * setOnDialogClickListener.
         */
        public Builder setRightText(String rightText) {
            return setConfirmText(rightText);
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setConfirmListener(OnDialogClickListener listener) {
            return setOnDialogClickListener(listener);
        }
    }
}
