/*
 * Binds the news_activity_news_detail_topic_new layout, whose root is a LinearLayout. It holds
 * thirteen child views: app bar and collapsing toolbar, back, share and collection icons, title
 * and summary texts, a group list and a news list. inflate creates the tree and delegates to bind.
 * bind resolves each view by id in a fixed order and builds the instance only when all of them are
 * present; otherwise it throws, naming the first absent id. The public fields are final and set
 * once in the private constructor, so a binding always describes the tree it was built from.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsTopicGroupRecyclerView;
import com.pribevan.xsb_news.R;

public final class NewsActivityNewsDetailTopicNewBinding implements
        ViewBinding
{

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout, so callers can use it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CircleImageView civBack;

    /**
     * Declared as a plain ImageView here, although the same id is bound as a CircleImageView in
     * the topic binding. The layout's view under civ_figureImg must be assignable to ImageView, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView civFigureImg;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final CircleImageView imgCollection;

    @NonNull
    public final CircleImageView imgShare;

    @NonNull
    public final LoadingView lvLoading;

    @NonNull
    public final NewsTopicGroupRecyclerView rcvGroup;

    @NonNull
    public final RoundTextView rtvTopicSummary;

    @NonNull
    public final RoundTextView rtvTopicTitle;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final XRecyclerView xrvNewsList;

    private NewsActivityNewsDetailTopicNewBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CircleImageView civBack,
            @NonNull ImageView civFigureImg, @NonNull FrameLayout flContent,
            @NonNull CircleImageView imgCollection, @NonNull CircleImageView imgShare,
            @NonNull LoadingView lvLoading, @NonNull NewsTopicGroupRecyclerView rcvGroup,
            @NonNull RoundTextView rtvTopicSummary, @NonNull RoundTextView rtvTopicTitle,
            @NonNull Toolbar toolBar, @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull XRecyclerView xrvNewsList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.civBack = civBack;
        this.civFigureImg = civFigureImg;
        this.flContent = flContent;
        this.imgCollection = imgCollection;
        this.imgShare = imgShare;
        this.lvLoading = lvLoading;
        this.rcvGroup = rcvGroup;
        this.rtvTopicSummary = rtvTopicSummary;
        this.rtvTopicTitle = rtvTopicTitle;
        this.toolBar = toolBar;
        this.toolbarLayout = toolbarLayout;
        this.xrvNewsList = xrvNewsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsActivityNewsDetailTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attaching; the caller places the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsActivityNewsDetailTopicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root and not the parent, which
        // bind depends on. Attaching, when requested, is done separately and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.news_activity_news_detail_topic_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsActivityNewsDetailTopicNewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId:
        {
            // findViewById searches the root and all its descendants, and each result is checked
            // before the next lookup. If appBar is absent, none of the later twelve ids are tried,
            // and the message names appBar.
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.civ_back;
            CircleImageView civBack = rootView.findViewById(id);
            if (civBack == null) {
                break missingId;
            }

            id = R.id.civ_figureImg;
            // The generic findViewById result is cast to the declared type at each assignment. A
            // view with the right id but an incompatible class throws ClassCastException here, not
            // the NullPointerException used for absent views.
            ImageView civFigureImg = rootView.findViewById(id);
            if (civFigureImg == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.img_collection;
            CircleImageView imgCollection = rootView.findViewById(id);
            if (imgCollection == null) {
                break missingId;
            }

            id = R.id.img_share;
            CircleImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.lv_loading;
            LoadingView lvLoading = rootView.findViewById(id);
            if (lvLoading == null) {
                break missingId;
            }

            id = R.id.rcv_group;
            NewsTopicGroupRecyclerView rcvGroup = rootView.findViewById(id);
            if (rcvGroup == null) {
                break missingId;
            }

            id = R.id.rtv_topic_summary;
            RoundTextView rtvTopicSummary = rootView.findViewById(id);
            if (rtvTopicSummary == null) {
                break missingId;
            }

            id = R.id.rtv_topic_title;
            RoundTextView rtvTopicTitle = rootView.findViewById(id);
            if (rtvTopicTitle == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.xrv_newsList;
            XRecyclerView xrvNewsList = rootView.findViewById(id);
            if (xrvNewsList == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The root must be a LinearLayout for
            // this cast to pass.
            return new NewsActivityNewsDetailTopicNewBinding((LinearLayout) rootView, appBar,
                    civBack, civFigureImg, flContent, imgCollection, imgShare, lvLoading, rcvGroup,
                    rtvTopicSummary, rtvTopicTitle, toolBar, toolbarLayout, xrvNewsList);
        }
        // id still holds the id whose lookup broke out of the block; getResourceName maps it to
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
