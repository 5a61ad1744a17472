/*
 * Binds the profile header layout, whose root is a ConstraintLayout, to typed fields. These cover
 * its avatar frame, verification views, two nested recycler lists and several text labels. Both
 * inflate overloads inflate the layout resource and defer to bind. bind looks up each child by ID
 * in declaration order, throws a NullPointerException naming the first ID that cannot be found,
 * and otherwise passes all views to the private constructor. The root itself is exposed twice,
 * through getRoot and as rlHeader.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flHeaderImg;

    @NonNull
    public final ImageView imgVAuthenticationOpen;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout llVAuthentication;

    /**
     * Typed as plain View, so callers get only View methods without casting; bind accepts any view
     * that carries this ID.
     */
    @NonNull
    public final View llVAuthenticationImg;

    /**
     * Both lists are NestedRecyclerView instances, and nothing here sets an adapter or layout
     * manager on them, so the caller must attach those.
     */
    @NonNull
    public final NestedRecyclerView recyclerMedal;

    @NonNull
    public final NestedRecyclerView recyclerVAuthentication;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout rlHeader;

    @NonNull
    public final RoundTextView rtvHeaderVerifyTag;

    @NonNull
    public final RoundTextView rtvIntroduction;

    @NonNull
    public final RoundTextView rtvMsg;

    @NonNull
    public final RoundTextView rtvNickName;

    @NonNull
    public final RoundTextView rtvNickNameStatus;

    /**
     * Private, and reached only from bind after every argument has been found non-null.
     */
    private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHeaderImg,
                          @NonNull ImageView imgVAuthenticationOpen, @NonNull CircleImageView ivAvatar,
                          @NonNull LinearLayout llVAuthentication, @NonNull View llVAuthenticationImg,
                          @NonNull NestedRecyclerView recyclerMedal,
                          @NonNull NestedRecyclerView recyclerVAuthentication,
                          @NonNull ConstraintLayout rlHeader, @NonNull RoundTextView rtvHeaderVerifyTag,
                          @NonNull RoundTextView rtvIntroduction, @NonNull RoundTextView rtvMsg,
                          @NonNull RoundTextView rtvNickName, @NonNull RoundTextView rtvNickNameStatus) {
        this.rootView = rootView;
        this.flHeaderImg = flHeaderImg;
        this.imgVAuthenticationOpen = imgVAuthenticationOpen;
        this.ivAvatar = ivAvatar;
        this.llVAuthentication = llVAuthentication;
        this.llVAuthenticationImg = llVAuthenticationImg;
        this.recyclerMedal = recyclerMedal;
        this.recyclerVAuthentication = recyclerVAuthentication;
        this.rlHeader = rlHeader;
        this.rtvHeaderVerifyTag = rtvHeaderVerifyTag;
        this.rtvIntroduction = rtvIntroduction;
        this.rtvMsg = rtvMsg;
        this.rtvNickName = rtvNickName;
        this.rtvNickNameStatus = rtvNickNameStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root inflates without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // parent is used only for layout params, and attaching happens below when requested. In
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.xsb_mine_layout_fragment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so the shared exit below can name whichever ID was
        // missing. The lookup order decides which ID is reported when several are absent.
        int id;
        missingId: {
            id = R.id.flHeaderImg;
            FrameLayout flHeaderImg = rootView.findViewById(id);
            if (flHeaderImg == null) {
                break missingId;
            }

            id = R.id.imgVAuthenticationOpen;
            ImageView imgVAuthenticationOpen = rootView.findViewById(id);
            if (imgVAuthenticationOpen == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llVAuthentication;
            LinearLayout llVAuthentication = rootView.findViewById(id);
            if (llVAuthentication == null) {
                break missingId;
            }

            id = R.id.llVAuthenticationImg;
            View llVAuthenticationImg = rootView.findViewById(id);
            if (llVAuthenticationImg == null) {
                break missingId;
            }

            id = R.id.recyclerMedal;
            NestedRecyclerView recyclerMedal = rootView.findViewById(id);
            if (recyclerMedal == null) {
                break missingId;
            }

            id = R.id.recyclerVAuthentication;
            NestedRecyclerView recyclerVAuthentication = rootView.findViewById(id);
            if (recyclerVAuthentication == null) {
                break missingId;
            }

            // rlHeader needs no lookup because it is the root cast to ConstraintLayout. The cast
            // runs after the first seven lookups pass, so a root of another type throws
            // ClassCastException here before any later ID is checked.
            ConstraintLayout rlHeader = (ConstraintLayout) rootView;

            id = R.id.rtv_headerVerifyTag;
            RoundTextView rtvHeaderVerifyTag = rootView.findViewById(id);
            if (rtvHeaderVerifyTag == null) {
                break missingId;
            }

            id = R.id.rtvIntroduction;
            RoundTextView rtvIntroduction = rootView.findViewById(id);
            if (rtvIntroduction == null) {
                break missingId;
            }

            id = R.id.rtv_msg;
            RoundTextView rtvMsg = rootView.findViewById(id);
            if (rtvMsg == null) {
                break missingId;
            }

            id = R.id.rtv_nickName;
            RoundTextView rtvNickName = rootView.findViewById(id);
            if (rtvNickName == null) {
                break missingId;
            }

            id = R.id.rtv_nickNameStatus;
            RoundTextView rtvNickNameStatus = rootView.findViewById(id);
            if (rtvNickNameStatus == null) {
                break missingId;
            }

            // rootView and rlHeader receive the same instance.
            return new HeaderBinding((ConstraintLayout) rootView, flHeaderImg, imgVAuthenticationOpen,
                    ivAvatar, llVAuthentication, llVAuthenticationImg, recyclerMedal, recyclerVAuthentication,
                    rlHeader, rtvHeaderVerifyTag, rtvIntroduction, rtvMsg, rtvNickName, rtvNickNameStatus);
        }
        // Example: a header layout without rtv_msg passes the nine lookups before it and leaves
        // the block with id equal to R.id.rtv_msg. The message then ends with that ID's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
