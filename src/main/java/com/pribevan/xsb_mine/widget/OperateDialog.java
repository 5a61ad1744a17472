/*
 * Bottom dialog with copy, delete and cancel entries. showDialog creates the fragment, stores the
 * caller's listener and shows it; onCreateView wires each entry to its callback followed by
 * dismiss; onStart pins the window to the bottom at full width with a transparent background. The
 * listener is held only in a field set before show, so an instance recreated by the system has no
 * listener and its copy and delete entries just dismiss.
 */
package com.pribevan.xsb_mine.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pribevan.xsb_mine.R;

/**
 * 操作对话框
 */
public class OperateDialog extends DialogFragment {
    private ActionListener actionListener;

    public static void showDialog(FragmentManager fragmentManager,
                                  ActionListener listener) {
        OperateDialog operateDialog = new OperateDialog();
        operateDialog.setActionListener(listener);
        // The simple class name is the fragment tag, which FragmentManager.findFragmentByTag can
        // use to find a shown instance.
        operateDialog.show(fragmentManager, OperateDialog.class.getSimpleName());
    }

    private void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_operate, container, false);
        view.findViewById(R.id.operate_item_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener sees the dialog still showing;
                // with no listener, copy behaves like cancel, and delete below does the same.
                if (actionListener != null) {
                    actionListener.onCopy();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.operate_item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onDelete();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.operate_item_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Set in onStart because the dialog's window exists by then; a fully transparent
                // drawable replaces the default dialog frame so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                // Setting the attributes back applies the gravity, width and height changes to the
                // window.
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Callbacks the host implements for the two action entries; cancel has none.
     */
    public interface ActionListener {
        void onCopy();

        void onDelete();
    }
}
