/*
 * Wraps the forum video tab layout as a set of typed view references. inflate turns the layout
 * resource into a view tree, bind looks up each required child by id, and the private constructor
 * stores the results in final fields. The clTitle subtree is not stored as a view; it is passed to
 * AreLayoutForumVideoTitleBinding.bind and kept as a nested binding. A missing child makes bind
 * throw rather than return a partly filled binding.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.MySwipeRefreshLayout;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;

public final class FragmentForumVideoTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds a nested binding object rather than a view; its root is the view found under the
     * clTitle id.
     */
    @NonNull
    public final AreLayoutForumVideoTitleBinding clTitle;

    @NonNull
    public final XRecycleViewFlashView flvRefresh;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final ConstraintLayout llTop;

    @NonNull
    public final XRecycleViewFlashView loadMoreFlashView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RoundTextView rtvLoadMore;

    @NonNull
    public final RoundTextView rtvRefresh;

    @NonNull
    public final MySwipeRefreshLayout srlRefresh;

    @NonNull
    public final ViewPager2 vpVideo;

    private FragmentForumVideoTabBinding(@NonNull FrameLayout rootView,
            @NonNull AreLayoutForumVideoTitleBinding clTitle,
            @NonNull XRecycleViewFlashView flvRefresh, @NonNull ConstraintLayout llBottom,
            @NonNull ConstraintLayout llTop, @NonNull XRecycleViewFlashView loadMoreFlashView,
            @NonNull LoadingView loadingView, @NonNull RoundTextView rtvLoadMore,
            @NonNull RoundTextView rtvRefresh, @NonNull MySwipeRefreshLayout srlRefresh,
            @NonNull ViewPager2 vpVideo) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.flvRefresh = flvRefresh;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.loadMoreFlashView = loadMoreFlashView;
        this.loadingView = loadingView;
        this.rtvLoadMore = rtvLoadMore;
        this.rtvRefresh = rtvRefresh;
        this.srlRefresh = srlRefresh;
        this.vpVideo = vpVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForumVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout attributes are not resolved
        // against any container until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForumVideoTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root, which bind
        // needs. Passing parent still lets it build layout params for that root. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_forum_video_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForumVideoTabBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before the null check. A break out of this block
        // therefore leaves id naming the first child not found. Lookups run in a fixed order and
        // stop at the first miss.
        missingId: {
            id = R.id.clTitle;
            View clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }
            // Built only after its root view is confirmed present, so the nested bind never
            // receives null.
            AreLayoutForumVideoTitleBinding binding_clTitle = AreLayoutForumVideoTitleBinding.bind(clTitle);

            id = R.id.flvRefresh;
            XRecycleViewFlashView flvRefresh = (XRecycleViewFlashView) rootView.findViewById(id);
            if (flvRefresh == null) {
                break missingId;
            }

            id = R.id.llBottom;
            ConstraintLayout llBottom = (ConstraintLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llTop;
            ConstraintLayout llTop = (ConstraintLayout) rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.loadMoreFlashView;
            XRecycleViewFlashView loadMoreFlashView = (XRecycleViewFlashView) rootView.findViewById(id);
            if (loadMoreFlashView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = (LoadingView) rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rtvLoadMore;
            RoundTextView rtvLoadMore = (RoundTextView) rootView.findViewById(id);
            if (rtvLoadMore == null) {
                break missingId;
            }

            id = R.id.rtvRefresh;
            RoundTextView rtvRefresh = (RoundTextView) rootView.findViewById(id);
            if (rtvRefresh == null) {
                break missingId;
            }

            id = R.id.srlRefresh;
            MySwipeRefreshLayout srlRefresh = (MySwipeRefreshLayout) rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.vpVideo;
            ViewPager2 vpVideo = (ViewPager2) rootView.findViewById(id);
            if (vpVideo == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a FrameLayout; any other root type
            // throws ClassCastException here, even when every child was found.
            return new FragmentForumVideoTabBinding((FrameLayout) rootView, binding_clTitle,
                    flvRefresh, llBottom, llTop, loadMoreFlashView, loadingView, rtvLoadMore,
                    rtvRefresh, srlRefresh, vpVideo);
        }
        // Reached only through a break. For example, if only vpVideo is absent, id still holds
        // R.id.vpVideo, and the message ends with its name in package:id/vpVideo form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
