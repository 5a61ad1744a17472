/*
 * Gives typed access to a layout whose LinearLayout root holds two RoundTextViews, tvMsg and
 * tvName. bind checks both IDs, then builds the binding or throws with the missing ID's name. The
 * inflate overloads create the view first and pass it to bind.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;

/**
 * xsb_mine_item_mine_v_authentication_layout.xml
 */
public final class ItemMineVAuthenticationLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundTextView tvMsg;

    @NonNull
    public final RoundTextView tvName;

    private ItemMineVAuthenticationLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundTextView tvMsg,
            @NonNull RoundTextView tvName) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineVAuthenticationLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The IDs tvMsg and tvName are referenced through R.id exactly as declared, so
            // renaming either one in the XML requires the reference here to change with it.
            id = R.id.tvMsg;
            RoundTextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvName;
            RoundTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both text views were found; the cast needs a LinearLayout root
            // element.
            return new ItemMineVAuthenticationLayoutBinding((LinearLayout) rootView, tvMsg, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMineVAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineVAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for LayoutParams only. With attachToParent true, addView attaches the
        // view before bind runs, so a missing ID still leaves it in parent.
        View root = inflater.inflate(R.layout.xsb_mine_item_mine_v_authentication_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
