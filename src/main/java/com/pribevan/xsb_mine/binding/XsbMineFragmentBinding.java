/*
 * Gives typed access to the mine fragment layout. Its FrameLayout root contains a CircleImageView,
 * a NestedRecyclerView, a ScrollDragView, a TitleView and five included sublayouts. For each
 * sublayout, bind finds its root view by ID and passes it to that sublayout's own binding class,
 * so the result is a tree of bindings reachable through fields such as rlHeader. Lookups run in a
 * fixed order and stop at the first failure, which bind reports by resource name. Both inflate
 * overloads end in bind.
 */
package com.pribevan.xsb_mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.widget.ScrollDragView;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;

/**
 * xsb_mine_fragment.xml
 */
public final class XsbMineFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView civHeaderBg;

    /**
     * Holds a binding object rather than a View; its root is the view found under fl_ItemParent.
     */
    @NonNull
    public final ItemParentLayoutBinding flItemParent;

    @NonNull
    public final ForumManagerLayoutBinding llForumManager;

    @NonNull
    public final VipMallBinding2 llVipAndMall;

    @NonNull
    public final NestedRecyclerView nrvNews;

    @NonNull
    public final HeaderBinding rlHeader;

    @NonNull
    public final CommentCollectionRecyclerViewBinding rlvShowItem;

    @NonNull
    public final ScrollDragView sdvScrollDragView;

    @NonNull
    public final TitleView xsbViewTitle;

    private XsbMineFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull CircleImageView civHeaderBg,
            @NonNull ItemParentLayoutBinding flItemParent,
            @NonNull ForumManagerLayoutBinding llForumManager,
            @NonNull VipMallBinding2 llVipAndMall,
            @NonNull NestedRecyclerView nrvNews,
            @NonNull HeaderBinding rlHeader,
            @NonNull CommentCollectionRecyclerViewBinding rlvShowItem,
            @NonNull ScrollDragView sdvScrollDragView,
            @NonNull TitleView xsbViewTitle) {
        this.rootView = rootView;
        this.civHeaderBg = civHeaderBg;
        this.flItemParent = flItemParent;
        this.llForumManager = llForumManager;
        this.llVipAndMall = llVipAndMall;
        this.nrvNews = nrvNews;
        this.rlHeader = rlHeader;
        this.rlvShowItem = rlvShowItem;
        this.sdvScrollDragView = sdvScrollDragView;
        this.xsbViewTitle = xsbViewTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XsbMineFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.civ_headerBg;
            CircleImageView civHeaderBg = rootView.findViewById(id);
            if (civHeaderBg == null) {
                break missingId;
            }

            id = R.id.fl_ItemParent;
            // Each included sublayout is first found as a plain View, so this null check reports
            // the include's own ID; the typed lookups happen inside the nested bind.
            View flItemParentView = rootView.findViewById(id);
            if (flItemParentView == null) {
                break missingId;
            }
            // The nested bind runs at once, so any failure inside it surfaces before
            // ll_forumManager and the later IDs are checked.
            ItemParentLayoutBinding vflItemParent = ItemParentLayoutBinding.bind(flItemParentView);

            id = R.id.ll_forumManager;
            View llForumManagerView = rootView.findViewById(id);
            if (llForumManagerView == null) {
                break missingId;
            }
            ForumManagerLayoutBinding vllForumManager = ForumManagerLayoutBinding.bind(llForumManagerView);

            id = R.id.llVipAndMall;
            View llVipAndMallView = rootView.findViewById(id);
            if (llVipAndMallView == null) {
                break missingId;
            }
            VipMallBinding2 vllVipAndMall = VipMallBinding2.bind(llVipAndMallView);

            id = R.id.nrv_News;
            NestedRecyclerView nrvNews = rootView.findViewById(id);
            if (nrvNews == null) {
                break missingId;
            }

            id = R.id.rl_header;
            View rlHeaderView = rootView.findViewById(id);
            if (rlHeaderView == null) {
                break missingId;
            }
            HeaderBinding vrlHeader = HeaderBinding.bind(rlHeaderView);

            id = R.id.rlv_showItem;
            View rlvShowItemView = rootView.findViewById(id);
            if (rlvShowItemView == null) {
                break missingId;
            }
            CommentCollectionRecyclerViewBinding vrlvShowItem = CommentCollectionRecyclerViewBinding.bind(rlvShowItemView);

            id = R.id.sdv_ScrollDragView;
            // ScrollDragView and NestedRecyclerView come from other packages but are looked up the
            // same way; a class mismatch throws ClassCastException before the null check.
            ScrollDragView sdvScrollDragView = rootView.findViewById(id);
            if (sdvScrollDragView == null) {
                break missingId;
            }

            id = R.id.xsb_view_title;
            TitleView xsbViewTitle = rootView.findViewById(id);
            if (xsbViewTitle == null) {
                break missingId;
            }

            // Five of the nine fields passed here are nested bindings, not views; all are non-null
            // at this point.
            return new XsbMineFragmentBinding(
                    (FrameLayout) rootView, civHeaderBg, vflItemParent, vllForumManager,
                    vllVipAndMall, nrvNews, vrlHeader, vrlvShowItem,
                    sdvScrollDragView, xsbViewTitle);
        }
        // Only failures of this class's own lookups reach here; if rl_header were absent, the
        // message would end in id/rl_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static XsbMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the FrameLayout root gets no LayoutParams from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XsbMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The whole tree is inflated here, so bind only searches views that already exist.
        View root = inflater.inflate(R.layout.xsb_mine_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
