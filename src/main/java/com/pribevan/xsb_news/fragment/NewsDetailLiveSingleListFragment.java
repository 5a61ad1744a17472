/*
 * Shows a fixed list of live materials that setQ hands in with the live menu; nothing here
 * requests data. initView binds each material to a title, an image and a video badge, opens its
 * link on tap, turns load-more off and shows an empty-state text when the list is empty.
 * itemLayout and layoutManager are the hooks for a different row layout or arrangement.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailLiveSingleListBean;
import com.pribevan.xsb_news.presenter.NewsDetailLiveInformationPresenter;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

import java.util.List;

/**
 * 直播详情的单列素材列表：素材随直播菜单下发（materialList），点击打开素材链接
 */
public class NewsDetailLiveSingleListFragment<P extends NewsDetailLiveInformationPresenter> extends BaseFragment<P> {
    public XRecyclerView rcv_content;
    public LoadingView loadingView;
    public String q;
    public List<NewsDetailLiveSingleListBean> materialList;

    /**
     * Call before initView, which reads materialList once to fill the list.
     */
    public void setQ(String q, List<NewsDetailLiveSingleListBean> materialList) {
        this.q = q;
        this.materialList = materialList;
    }

    @Override
    public int layoutId() {
        return R.layout.news_fragment_news_detail_live_single_list;
    }

    public int itemLayout() {
        return R.layout.news_item_detail_live_single_list;
    }

    public RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initView(View view, P presenter) {
        // Views are looked up only when not already assigned, so fields set beforehand are kept.
        if (rcv_content == null) {
            rcv_content = view.findViewById(R.id.rcv_content);
            loadingView = view.findViewById(R.id.loadingView);
        }
        rcv_content.setLayoutManager(layoutManager());
        BaseRecyclerAdapter<NewsDetailLiveSingleListBean, BaseRecycleViewHolder> adapter = new BaseRecyclerAdapter<NewsDetailLiveSingleListBean, BaseRecycleViewHolder>(itemLayout()) {
            @Override
            protected void setViewData(BaseRecycleViewHolder holder, NewsDetailLiveSingleListBean bean, int position) {
                ((TextView) holder.getView(R.id.tv_title)).setText(bean.title);
                // Image is video_snapshot when snap_media_id is set, otherwise media_url.
                GlideAppUtils.disPlay(holder.itemView.getContext(), bean.snap_media_id != null ? bean.video_snapshot : bean.media_url, (ImageView) holder.getView(R.id.civ_img));
                // Set on every bind because rows are recycled; only material_type "video" shows
                // the badge.
                Utils.setVisibilityIfChanged(holder.getView(R.id.img_video), "video".equals(bean.material_type) ? View.VISIBLE : View.GONE);
                // Opens article_url when present, falling back to link_address.
                holder.itemView.setOnClickListener(v -> JumpUtils.activityJump(v.getContext(),
                        bean.article_url != null ? bean.article_url : bean.link_address));
            }
        };
        rcv_content.setAdapter(adapter);
        // The whole list arrives at once as a LOAD with no further pages, so load-more stays off.
        rcv_content.setLoadMoreEnable(false);
        rcv_content.notifyComplete(LoadType.LOAD, materialList, false);
        // Empty or null list shows the "no content" text; otherwise the loading view is stopped.
        if (Utils.isEmpty(materialList) && loadingView != null) {
            Utils.showLoadingStateWithText(loadingView, "\n暂无内容", 0);
        } else if (loadingView != null) {
            loadingView.stopLoading();
        }
    }
}
