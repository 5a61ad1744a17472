/*
 * Shows a paged list of point entries, each with a task name, a formatted time and a signed
 * amount. Every request goes through load(), which hands the presenter a fresh params object
 * holding just the wanted page. The reply comes back to onPointDetail or onPointDetailFailed with
 * the LoadType that started it. The params field only remembers the last page received, so that
 * loadMore can ask for the next one.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;

import com.tormenix.bean.PointDetailBean;
import com.tormenix.presenter.PointDetailPresenter;
import com.tormenix.reqeustparams.PointDetailParams;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.BaseVBPActivity;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

import java.util.List;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.databinding.MemberActivityPointdetailBinding;

/**
 * 积分明细: the points earned and spent, newest first, a page at a time (pull to refresh, scroll to
 * load the next page while the server says there is one).
 */
public class PointDetailActivity extends BaseVBPActivity<MemberActivityPointdetailBinding, PointDetailPresenter> {
    private final PointDetailParams params = new PointDetailParams();
    private BaseRecyclerAdapter<PointDetailBean.RstBean.DetailBean, BaseRecycleViewHolder> adapter;

    @Override
    public void initView(MemberActivityPointdetailBinding binding, PointDetailPresenter presenter) {
        binding.xsbViewTitle.setTitle(getString(R.string.member_point_detail));
        adapter = new BaseRecyclerAdapter<PointDetailBean.RstBean.DetailBean, BaseRecycleViewHolder>(R.layout.member_item_point_detail) {
            @Override
            protected void setViewData(BaseRecycleViewHolder holder, PointDetailBean.RstBean.DetailBean item, int position) {
                holder.setText(R.id.title, item.task_name);
                holder.setText(R.id.time, PointDetailPresenter.displayTimeByMS(item.occur_time));
                // 5 gives "+5", -3 keeps its own minus as "-3", and 0 gives "0".
                holder.setText(R.id.point, (item.in_out_point > 0 ? "+" : "") + item.in_out_point);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                load(LoadType.FLASH, 1);
            }

            @Override
            public void loadMore() {
                // params.pageNo moves only on a successful reply, so a failed load-more asks for
                // the same page again next time.
                load(LoadType.MORE, params.pageNo + 1);
            }
        });
        binding.loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                load(LoadType.LOAD, 1);
                return true;
            }
        });
        load(LoadType.LOAD, 1);
    }

    private void load(LoadType type, int pageNo) {
        if (type == LoadType.LOAD) {
            // Only LOAD (opening, or a reload from the loading view) covers the page with the
            // loading view; refresh and load-more use the list's own indicators.
            mViewBinding.loadingView.startLoading();
        }
        PointDetailParams page = new PointDetailParams();
        page.pageNo = pageNo;
        presenter.getPointDetail(page, type);
    }

    /**
     * Success and failure share request code 1 and are told apart by isSuccess.
     */
    @MvpNetResult(netRequestCode = 1)
    public void onPointDetail(PointDetailBean bean, LoadType type) {
        List<PointDetailBean.RstBean.DetailBean> detail = bean == null || bean.rst == null ? null : bean.rst.detail;
        boolean hasNext = bean != null && bean.rst != null && bean.rst.has_next == 1;
        // An empty or missing first page (LOAD or FLASH) clears the list and shows the empty
        // picture; an empty MORE reply skips this branch.
        if (type != LoadType.MORE && (detail == null || detail.isEmpty())) {
            adapter.setData(null);
            mViewBinding.recyclerView.stopFlashOrLoad(type);
            mViewBinding.loadingView.stopLoadingError(R.mipmap.vip_empty_icon, getString(R.string.member_point_detail_empty), false);
            return;
        }
        // A MORE reply moves the counter on, say from 3 to 4; LOAD and FLASH always ask for page
        // 1, so they reset it to 1.
        params.pageNo = type == LoadType.MORE ? params.pageNo + 1 : 1;
        mViewBinding.recyclerView.notifyComplete(type, detail, hasNext);
        mViewBinding.loadingView.stopLoading();
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void onPointDetailFailed(String message, int code, LoadType type) {
        mViewBinding.recyclerView.stopFlashOrLoad(type, message);
        // A failed refresh or load-more keeps the rows already shown and only stops the list's
        // indicator with the message.
        if (type == LoadType.LOAD) {
            mViewBinding.loadingView.stopLoadingError(R.mipmap.defaultpage_load, message, true);
        }
    }
}
