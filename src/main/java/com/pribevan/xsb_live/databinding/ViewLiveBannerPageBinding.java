/*
 * Keeps the banner page view's ConstraintLayout root together with its banner image, its close
 * image and textView19. inflate inflates view_live_banner_page without attaching, adds it to the
 * parent only when asked, then calls bind. bind resolves the three children by id in declaration
 * order and throws NullPointerException naming the first id it cannot find.
 */
package com.pribevan.xsb_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_live.R;

public final class ViewLiveBannerPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RoundTextView textView19;

    private ViewLiveBannerPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bannerImage, @NonNull ImageView close,
            @NonNull RoundTextView textView19) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.close = close;
        this.textView19 = textView19;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveBannerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_live_banner_page, parent, false);
        if (attachToParent) {
            // Attaching happens here rather than through the inflater, so parent must not be null
            // when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveBannerPageBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, and a break carries that id to the error path
        // below.
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.textView19;
            RoundTextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            // Reached only when all three lookups have succeeded. The root must be a
            // ConstraintLayout for the cast to work.
            return new ViewLiveBannerPageBinding((ConstraintLayout) rootView, bannerImage, close,
                    textView19);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view, as an unchecked NullPointerException, so the
        // failure appears at runtime when bind is called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
