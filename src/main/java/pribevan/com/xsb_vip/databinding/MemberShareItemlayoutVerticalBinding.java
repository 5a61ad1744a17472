/*
 * Binds the member_share_itemlayout_vertical layout, whose root must be a FrameLayout. bind finds
 * three required children by ID and stores them in final fields, and both inflate overloads
 * inflate the layout and pass its root to bind. A missing child makes bind throw a
 * NullPointerException with the resource name of the first ID not found.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberShareItemlayoutVerticalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView civItemLayoutLeft;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RoundTextView rtvItemLayoutTitle;

    private MemberShareItemlayoutVerticalBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView civItemLayoutLeft, @NonNull LinearLayout llParent,
            @NonNull RoundTextView rtvItemLayoutTitle) {
        this.rootView = rootView;
        this.civItemLayoutLeft = civItemLayoutLeft;
        this.llParent = llParent;
        this.rtvItemLayoutTitle = rtvItemLayoutTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberShareItemlayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberShareItemlayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards returns the inflated FrameLayout rather than
        // the parent, while a given parent still shapes the LayoutParams. attachToParent set to
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.member_share_itemlayout_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberShareItemlayoutVerticalBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in field order, so if both ll_parent and rtv_itemLayout_title were absent,
        // the message would name ll_parent, the first one tried.
        missingId: {
            id = R.id.civ_itemLayout_left;
            CircleImageView civItemLayoutLeft = rootView.findViewById(id);
            if (civItemLayoutLeft == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.rtv_itemLayout_title;
            RoundTextView rtvItemLayoutTitle = rootView.findViewById(id);
            if (rtvItemLayoutTitle == null) {
                break missingId;
            }

            return new MemberShareItemlayoutVerticalBinding((FrameLayout) rootView, civItemLayoutLeft, llParent,
                    rtvItemLayoutTitle);
        }
        // id here is the last ID assigned before the break, which is the one findViewById returned
        // null for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
