/*
 * Gives typed access to the message center layout: a LinearLayout root with a LoadingView, a
 * RadioGroup, four RadioButtons and four XRecyclerViews. bind resolves all ten children by ID and
 * hands them to the private constructor, so every public field is non-null in any instance it
 * returns. The inflate overloads only produce a root view and then delegate to bind.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;

/**
 * xsb_mine_activity_message_center.xml
 */
public final class ActivityMessageCenterBinding implements ViewBinding {

    /**
     * getRoot returns this field typed as LinearLayout rather than a plain View, so callers need
     * no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView lvLoading;

    @NonNull
    public final RadioButton rbAssociation;

    @NonNull
    public final RadioButton rbHot;

    @NonNull
    public final RadioButton rbNotice;

    @NonNull
    public final RadioButton rbReply;

    @NonNull
    public final RadioGroup rgBtn;

    @NonNull
    public final XRecyclerView rvAssociation;

    @NonNull
    public final XRecyclerView rvHot;

    @NonNull
    public final XRecyclerView rvNotice;

    @NonNull
    public final XRecyclerView rvReply;

    private ActivityMessageCenterBinding(
            @NonNull LinearLayout rootView,
            @NonNull LoadingView lvLoading,
            @NonNull RadioButton rbAssociation,
            @NonNull RadioButton rbHot,
            @NonNull RadioButton rbNotice,
            @NonNull RadioButton rbReply,
            @NonNull RadioGroup rgBtn,
            @NonNull XRecyclerView rvAssociation,
            @NonNull XRecyclerView rvHot,
            @NonNull XRecyclerView rvNotice,
            @NonNull XRecyclerView rvReply) {
        this.rootView = rootView;
        this.lvLoading = lvLoading;
        this.rbAssociation = rbAssociation;
        this.rbHot = rbHot;
        this.rbNotice = rbNotice;
        this.rbReply = rbReply;
        this.rgBtn = rgBtn;
        this.rvAssociation = rvAssociation;
        this.rvHot = rvHot;
        this.rvNotice = rvNotice;
        this.rvReply = rvReply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this fixed order, and only the first missing ID is reported even when
            // several are absent.
            id = R.id.lv_loading;
            // findViewById casts its result to the assigned type, so a view with this ID but a
            // different class throws ClassCastException instead of reaching the null check.
            LoadingView lvLoading = rootView.findViewById(id);
            if (lvLoading == null) {
                break missingId;
            }

            id = R.id.rb_association;
            RadioButton rbAssociation = rootView.findViewById(id);
            if (rbAssociation == null) {
                break missingId;
            }

            id = R.id.rb_hot;
            RadioButton rbHot = rootView.findViewById(id);
            if (rbHot == null) {
                break missingId;
            }

            id = R.id.rb_notice;
            RadioButton rbNotice = rootView.findViewById(id);
            if (rbNotice == null) {
                break missingId;
            }

            id = R.id.rb_reply;
            RadioButton rbReply = rootView.findViewById(id);
            if (rbReply == null) {
                break missingId;
            }

            id = R.id.rg_btn;
            RadioGroup rgBtn = rootView.findViewById(id);
            if (rgBtn == null) {
                break missingId;
            }

            id = R.id.rv_association;
            XRecyclerView rvAssociation = rootView.findViewById(id);
            if (rvAssociation == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            XRecyclerView rvHot = rootView.findViewById(id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.rv_notice;
            XRecyclerView rvNotice = rootView.findViewById(id);
            if (rvNotice == null) {
                break missingId;
            }

            id = R.id.rv_reply;
            XRecyclerView rvReply = rootView.findViewById(id);
            if (rvReply == null) {
                break missingId;
            }

            return new ActivityMessageCenterBinding((LinearLayout) rootView, lvLoading, rbAssociation, rbHot, rbNotice, rbReply, rgBtn, rvAssociation, rvHot, rvNotice, rvReply);
        }
        // getResourceName returns a name of the form package:type/entry; if rb_hot were missing,
        // the name would end in id/rb_hot.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so unless a caller catches it, a layout without one of these
        // IDs fails as soon as bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no LayoutParams from its layout_ attributes
        // in the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the parent only supplies LayoutParams. Attaching is done
        // by addView below, which throws NullPointerException if attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.xsb_mine_activity_message_center, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a missing-ID exception still leaves it
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

}
