/*
 * Shows the name and ID number to be confirmed in a dialog. Values and the click listener travel
 * through a Builder that the caller attaches with setBuilder. onCreate reads it once to fill the
 * views, and both buttons share one handler.
 */
package com.pribevan.xsb_mine.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.binding.DialogAuthConfirmBinding;

/**
 * 实名认证信息确认弹窗: shows the name and ID number to be verified; the left button closes it, the
 * right one hands the click to the builder's listener and closes it.
 */
public class AuthConfirmDialog extends Dialog {
    private Builder builder;

    public AuthConfirmDialog(@NonNull Context context) {
        super(context, R.style.xsb_view_dialog);
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads the builder only
     * once; a later call does not change the text already on screen.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAuthConfirmBinding binding = DialogAuthConfirmBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (builder != null) {
            binding.tvName.setText(builder.name);
            binding.tvId.setText(builder.id);
        }
        binding.btnLeft.setOnClickListener(this::onButtonClick);
        binding.btnRight.setOnClickListener(this::onButtonClick);
    }

    /**
     * Both buttons run this: the dialog is dismissed first, and then the listener gets the clicked
     * view, so it tells left from right by that view.
     */
    private void onButtonClick(View v) {
        dismiss();
        if (builder != null && builder.listener != null) {
            builder.listener.onClick(v);
        }
    }

    /**
     * Only stores values; it does not create or show the dialog itself.
     */
    public static class Builder {
        String id;
        String name;
        View.OnClickListener listener;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
