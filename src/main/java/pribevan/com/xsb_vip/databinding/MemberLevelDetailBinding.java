/*
 * Binds the member_level_detail layout. bind looks up seven required child views by ID under a
 * root that must be a ConstraintLayout, and keeps them in final public fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout and pass the result to
 * bind. The first ID not found stops construction with a NullPointerException that names it.
 */
package pribevan.com.xsb_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public final class MemberLevelDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView desc;

    @NonNull
    public final View expBar;

    @NonNull
    public final RoundTextView expValue;

    @NonNull
    public final FrameLayout index;

    @NonNull
    public final RoundTextView level1;

    @NonNull
    public final RoundTextView level2;

    @NonNull
    public final View v1;

    /**
     * Private, so every instance comes from bind, after each argument has passed a null check
     * there.
     */
    private MemberLevelDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView desc,
            @NonNull View expBar, @NonNull RoundTextView expValue, @NonNull FrameLayout index,
            @NonNull RoundTextView level1, @NonNull RoundTextView level2, @NonNull View v1) {
        this.rootView = rootView;
        this.desc = desc;
        this.expBar = expBar;
        this.expValue = expValue;
        this.index = index;
        this.level1 = level1;
        this.level2 = level2;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes with no container to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout root
        // itself instead of the parent. The parent still supplies LayoutParams, and it must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.member_level_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberLevelDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the shared error path, with id still
        // holding the ID that failed. The lookups therefore run in this order, and only the first
        // missing view is reported.
        missingId: {
            id = R.id.desc;
            RoundTextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.expBar;
            View expBar = rootView.findViewById(id);
            if (expBar == null) {
                break missingId;
            }

            id = R.id.expValue;
            RoundTextView expValue = rootView.findViewById(id);
            if (expValue == null) {
                break missingId;
            }

            id = R.id.index;
            FrameLayout index = rootView.findViewById(id);
            if (index == null) {
                break missingId;
            }

            id = R.id.level1;
            RoundTextView level1 = rootView.findViewById(id);
            if (level1 == null) {
                break missingId;
            }

            id = R.id.level2;
            RoundTextView level2 = rootView.findViewById(id);
            if (level2 == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout,
            // for example a child rather than this layout's root.
            return new MemberLevelDetailBinding((ConstraintLayout) rootView, desc, expBar, expValue, index, level1,
                    level2, v1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
