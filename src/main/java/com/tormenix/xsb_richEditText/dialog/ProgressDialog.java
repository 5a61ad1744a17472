/*
 * Non-cancelable dialog fragment that shows one line of progress text. The text can be set before
 * or after the view exists: setters store it and also update the view when binding is present.
 * onCreateView shows the latest loadText, or loadTextInit if loadText is null.
 */
package com.tormenix.xsb_richEditText.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tormenix.xsb_richEditTex.databinding.AreDialogProgressLayoutBinding;

/**
 * 发帖、上传时的进度框：loadTextInit 为打开时显示的文字，loadText 更新正在显示的文字
 */
public class ProgressDialog extends DialogFragment {
    private AreDialogProgressLayoutBinding binding;
    private String loadTextInit;
    private String loadText;

    public ProgressDialog() {
        // Back presses and outside touches do not close the dialog; only dismiss does.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AreDialogProgressLayoutBinding.inflate(inflater, container, false);
        binding.rtvLoad.setText(loadText != null ? loadText : loadTextInit);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    public String getLoadTextInit() {
        return loadTextInit;
    }

    public void setLoadTextInit(String loadTextInit) {
        this.loadTextInit = loadTextInit;
        // Clearing loadText makes a later onCreateView show the initial text rather than an older
        // update.
        this.loadText = null;
        if (binding != null) {
            binding.rtvLoad.setText(loadTextInit);
        }
    }

    public String getLoadText() {
        return loadText;
    }

    public void setLoadText(String loadText) {
        this.loadText = loadText;
        if (binding != null) {
            binding.rtvLoad.setText(loadText);
        }
    }

    @Override
    public void dismiss() {
        // getFragmentManager is null when the dialog is not added, so dismissing it then does
        // nothing; dismissAllowingStateLoss avoids an exception once state has been saved.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
