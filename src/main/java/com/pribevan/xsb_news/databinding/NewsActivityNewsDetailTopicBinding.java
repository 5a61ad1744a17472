/*
 * Binds the news_activity_news_detail_topic layout. inflate builds the view tree from that layout
 * resource and passes its root to bind. bind looks up five child views by id and stores them, with
 * the root, in final fields. Whether callers go through inflate or hand an existing tree to bind,
 * a missing view aborts construction with an exception, so every field of a returned instance
 * holds a view.
 */
package com.pribevan.xsb_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

/**
 * 专题相关页面
 */
public final class NewsActivityNewsDetailTopicBinding implements
        ViewBinding
{

    /**
     * The layout's top view, returned by getRoot. bind casts the root it receives to FrameLayout,
     * so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView civFigureImg;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LoadingView lvLoading;

    @NonNull
    public final ViewPagerTabLayout vtlTitle;

    @NonNull
    public final XRecyclerView xrvData;

    private NewsActivityNewsDetailTopicBinding(@NonNull FrameLayout rootView,
                                               @NonNull CircleImageView civFigureImg, @NonNull FrameLayout flContent,
                                               @NonNull LoadingView lvLoading,
                                               @NonNull ViewPagerTabLayout vtlTitle,
                                               @NonNull XRecyclerView xrvData) {
        this.rootView = rootView;
        this.civFigureImg = civFigureImg;
        this.flContent = flContent;
        this.lvLoading = lvLoading;
        this.vtlTitle = vtlTitle;
        this.xrvData = xrvData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsActivityNewsDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsActivityNewsDetailTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built against it, but attachToRoot
        // stays false. That way the inflater returns the layout's own root rather than the parent,
        // and attaching is left to addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.news_activity_news_detail_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsActivityNewsDetailTopicBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it names the view that failed.
            // For example, if civ_figureImg is found but fl_content is not, the block exits with
            // id = R.id.fl_content.
            id = R.id.civ_figureImg;
            CircleImageView civFigureImg = rootView.findViewById(id);
            if (civFigureImg == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.lv_loading;
            LoadingView lvLoading = rootView.findViewById(id);
            if (lvLoading == null) {
                break missingId;
            }

            id = R.id.vtl_title;
            ViewPagerTabLayout vtlTitle = rootView.findViewById(id);
            if (vtlTitle == null) {
                break missingId;
            }

            id = R.id.xrv_data;
            XRecyclerView xrvData = rootView.findViewById(id);
            if (xrvData == null) {
                break missingId;
            }

            return new NewsActivityNewsDetailTopicBinding((FrameLayout) rootView, civFigureImg,
                    flContent, lvLoading, vtlTitle, xrvData);
        }
        // Turns the numeric id into its full resource name, so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
