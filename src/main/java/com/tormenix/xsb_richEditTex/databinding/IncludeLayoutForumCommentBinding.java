/*
 * Binds the forum comment layout. Its root LinearLayout also serves as the llComment field, so
 * only one child, rv_comment, is looked up by id. inflate builds the tree and hands it to bind,
 * which either returns a complete binding or throws naming the missing id.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.xsb_richEditTex.R;
import com.pribevan.view.xrecyclerview.XRecyclerView;

public final class IncludeLayoutForumCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, not a separate child view.
     */
    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final XRecyclerView rvComment;

    private IncludeLayoutForumCommentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llComment, @NonNull XRecyclerView rvComment) {
        this.rootView = rootView;
        this.llComment = llComment;
        this.rvComment = rvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayoutForumCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutForumCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_layout_forum_comment, parent, false);
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutForumCommentBinding bind(@NonNull View rootView) {
        // The root layout itself is the comment container
        LinearLayout llComment = (LinearLayout) rootView;

        int id;
        // Only one required child exists, so a miss here always reports rv_comment.
        missingId: {
            id = R.id.rv_comment;
            XRecyclerView rvComment = (XRecyclerView) rootView.findViewById(id);
            if (rvComment == null) {
                break missingId;
            }

            return new IncludeLayoutForumCommentBinding((LinearLayout) rootView, llComment,
                    rvComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
