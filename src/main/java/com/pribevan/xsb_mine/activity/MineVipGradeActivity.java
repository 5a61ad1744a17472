/*
 * Shows a member's VIP grades as a scaled carousel positioned on the current grade, with a paged
 * list of items for the selected grade below it. initView sets up the carousel size, the reload
 * and paging listeners and the list adapter, then calls getGradeVp. getGradeVp loads the grades
 * and shows a one-time dialog per grade name. initBottomLayout fetches item pages. currentPage and
 * currentMineVipGradeBean are shared by all these paths. currentMineVipGradeBean is compared by
 * identity so that late responses for a grade no longer shown are dropped.
 */
package com.pribevan.xsb_mine.activity;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.pribevan.mvp.BaseVBActivity;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.transformer.ScaleInTransformer;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.MineVipGradeItemAdapter;
import com.pribevan.xsb_mine.adapter.VipGradeAdapter;
import com.pribevan.xsb_mine.bean.MineVipGradeBean;
import com.pribevan.xsb_mine.binding.ActivityVipGradeBinding;
import com.pribevan.xsb_mine.response.MineVipGradeItemResponse;
import com.pribevan.xsb_mine.response.MineVipGradeResponse;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;

/**
 * 会员等级
 */
public class MineVipGradeActivity extends BaseVBActivity<ActivityVipGradeBinding> implements View.OnClickListener {
    /**
     * Set only after a non-empty successful load; until then the page-change callback does
     * nothing.
     */
    MineVipGradeResponse mineVipGradeResponse;

    XSBDialog xsbDialog;
    //是否已显示过当前等级的弹框
    boolean hasShowDialog;

    /**
     * Created in initView before any request, so bottom-list error views receive a working reload
     * action.
     */
    LoadingView.ReloadListener reloadListener;

    /**
     * The 1-based page of the bottom list. It is reset to 1 on first load, refresh, reload and
     * grade change, and incremented on load more.
     */
    public int currentPage = 1;

    /**
     * The grade most recently requested for the bottom list; responses for any other grade are
     * ignored.
     */
    MineVipGradeBean currentMineVipGradeBean;//当前展示的等级

    /**
     * 获取会员等级
     */
    public void getGradeVp(){
        mViewBinding.parentLoadingView.startLoading("正在加载...");
        CreateTaskFactory.createTask(ServiceHolder.getService().getVipGradeDetail(), new NetCallBack() {
            @MvpNetResult(isSuccess = false)
            public void error(String msg, int errorCode) {
                ToastUtils.showTopTextToast(MineVipGradeActivity.this, msg);
                MineViewUtils.showLoadError(mViewBinding.parentLoadingView, errorCode, R.mipmap.defaultpage_load, msg, null, null);
            }

            @MvpNetResult
            @SuppressLint("SetTextI18n")
            public void success(MineVipGradeResponse response) {
                mViewBinding.parentLoadingView.stopLoading();
                // Stops loading first, so a null or empty list ends in the empty-data page and not
                // a spinner.
                if (response == null || response.mineVipGradeBeans == null || response.mineVipGradeBeans.size() == 0) {
                    MineViewUtils.showLoadError(mViewBinding.parentLoadingView, 0, R.mipmap.defaultpage_load, "暂无数据", null, null);
                    return;
                }
                //1.获取 当前等级 的位置
                int currentGradePosition = 0;
                // The last entry with status 1 wins, and position 0 is used if none has it; for
                // statuses [2, 1, 0] the position is 1.
                for (int i = 0; i < response.mineVipGradeBeans.size(); i++) {
                    if (response.mineVipGradeBeans.get(i).status == 1) {
                        currentGradePosition = i;
                    }
                }
                //2.获取是否显示过当前等级的弹框
                hasShowDialog = SPUtil.get().getBoolean(response.currentGradeName, false);
                //3.未显示时，弹出dialog
                if (!hasShowDialog) {
                    xsbDialog = XSBDialog.create(MineVipGradeActivity.this);
                    xsbDialog.setContentLayout(R.layout.xsb_mine_dialog_vip_grade);
                    xsbDialog.show();
                    //3.1.按屏幕宽度计算弹框宽高
                    View flPopupLayout = xsbDialog.findViewById(R.id.fl_popupLayout);
                    // Default side padding of 51dp, used only if the popup layout is not found.
                    int padding = DensityUtil.dip2px(MineVipGradeActivity.this, 51.0F);
                    if (flPopupLayout != null) {
                        ViewGroup.LayoutParams params = flPopupLayout.getLayoutParams();
                        // Keeps the 306:375 width ratio and 359:306 aspect with integer math. On a
                        // 1080px screen, width is 881, height is 1033 and padding is 146.
                        params.width = DensityUtil.getScreenWidth(MineVipGradeActivity.this) * 306 / 375;
                        params.height = params.width * 359 / 306;
                        flPopupLayout.setLayoutParams(params);
                        //重新计算左右边距
                        padding = params.width * 51 / 306;
                    }
                    //3.2.去关闭
                    View close = xsbDialog.findViewById(R.id.close);
                    if (close != null) {
                        // The tag carries the grade name so onClick can mark the right preference
                        // key.
                        close.setTag(response.currentGradeName);
                        close.setOnClickListener(MineVipGradeActivity.this);
                    }
                    //3.3.去使用
                    View imgUse = xsbDialog.findViewById(R.id.imgUse);
                    if (imgUse != null) {
                        imgUse.setTag(response.currentGradeName);
                        imgUse.setOnClickListener(MineVipGradeActivity.this);
                    }
                    //3.4.颜色富文本
                    RoundTextView rtvMessage = xsbDialog.findViewById(R.id.rtvMessage);
                    if (rtvMessage != null) {
                        //为适配两边留空，字上下行间距，此用左右边距适配
                        int startLenth = 6, endLenth = ("您当前已获取" + response.currentGradeValue).length();
                        String start = "您当前已获取" + response.currentGradeValue + "经验值，正式升级成为";
                        int endLenth2 = (start + response.currentGradeName).length();
                        String end = start + response.currentGradeName + "，拥有更多会员权益，赶紧去使用吧！";
                        SpannableString rtvText = new SpannableString(end);
                        // The size of 20 is in dp because the second argument is true; the value
                        // and the grade name each get the same size and colour.
                        rtvText.setSpan(new AbsoluteSizeSpan(20, true), startLenth, endLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        rtvText.setSpan(new ForegroundColorSpan(0xFFF69115), startLenth, endLenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        rtvText.setSpan(new AbsoluteSizeSpan(20, true), start.length(), endLenth2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        rtvText.setSpan(new ForegroundColorSpan(0xFFF69115), start.length(), endLenth2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        rtvMessage.setText(rtvText);
                        rtvMessage.setPadding(padding, 0, padding, 0);
                    }
                }
                //4.滚动到当前等级
                mineVipGradeResponse = response;
                mViewBinding.vpGrade.setAdapter(new VipGradeAdapter(response.mineVipGradeBeans));
                // Jumps without animation; the page-change callback then loads the bottom list for
                // that position.
                mViewBinding.vpGrade.setCurrentItem(currentGradePosition, false);
                //获取底部资源
                currentPage = 1;
                // Loads page 1 of the current grade's items as a full LOAD.
                initBottomLayout(response.mineVipGradeBeans == null ? null : response.mineVipGradeBeans.get(currentGradePosition), LoadType.LOAD, currentPage+"");
            }
        });
        //切换等级时重新加载底部资源
        mViewBinding.vpGrade.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mineVipGradeResponse != null && mineVipGradeResponse.mineVipGradeBeans != null) {
                    currentPage = 1;
                    // Scrolls the list to the top before the new grade's first page replaces it.
                    mViewBinding.rlContent.scrollToPosition(0);
                    initBottomLayout(mineVipGradeResponse.mineVipGradeBeans.get(position), LoadType.LOAD, currentPage+"");
                }
            }
        });
    }

    /**
     * 获取底部
     * @param currentMineVipGradeBean 当前等级对象
     * @param loadType 加载类型
     */
    public void initBottomLayout(MineVipGradeBean currentMineVipGradeBean, LoadType loadType, String page){
        // With no grade there is nothing to request, so only the loader is stopped.
        if (currentMineVipGradeBean == null) {
            mViewBinding.loadingView.stopLoading();
            return;
        }
        // Only the initial load shows the full loading view; refresh and load more use the list's
        // own indicators.
        if(loadType == LoadType.LOAD) {
            mViewBinding.loadingView.startLoading("正在加载...");
        }
        // Recorded before the request so the callbacks can tell whether this grade is still the
        // one shown.
        this.currentMineVipGradeBean = currentMineVipGradeBean;
        CreateTaskFactory.createTask(ServiceHolder.getService().getVipGradeItemDetail(currentMineVipGradeBean.id, page), new NetCallBack() {
            @MvpNetResult(isSuccess = false)
            public void fail(String msg, int errorCode) {
                //加载第一次时错误
                if(loadType == LoadType.LOAD) {
                    MineViewUtils.showLoadError(mViewBinding.loadingView, 0, R.mipmap.defaultpage_load, msg, "重新加载", reloadListener);
                }
                //刷新，加载更多错误
                if (loadType == LoadType.MORE && MineVipGradeActivity.this.currentMineVipGradeBean == currentMineVipGradeBean) {
                    currentPage--;
                }
                mViewBinding.rlContent.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
            }

            @MvpNetResult
            public void success(MineVipGradeItemResponse response) {
                // Drops the result if the user switched grades while this request was in flight.
                if (MineVipGradeActivity.this.currentMineVipGradeBean != currentMineVipGradeBean) {
                    return;
                }
                // Appends or replaces items according to loadType, and has_more tells the list
                // whether further pages exist.
                mViewBinding.rlContent.notifyComplete(loadType, response.mineVipGradeItemBeans, response.has_more);
                mViewBinding.loadingView.stopLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and use behave the same: both dismiss the dialog and mark the grade's dialog as
        // shown.
        if (id == R.id.close || id == R.id.imgUse) {
            if (xsbDialog != null) {
                xsbDialog.dismiss();
            }
            //记录当前等级的弹框已显示
            String tag = (String) v.getTag();
            // Uses the grade name stored as the view's tag as the preference key read in
            // getGradeVp.
            SPUtil.get().put(tag, true);
        }
    }

    @Override
    public void initView(ActivityVipGradeBinding viewBinding) {
        //1.当前vip
        int scale = DensityUtil.dip2px(this, 8.0F), maxMargin = DensityUtil.dip2px(this, 7.0F);
        //1.1.更改viewpager比例
        viewBinding.vpGrade.getLayoutParams().height = DensityUtil.getScreenWidth(this) * 150 / 375;
        //1.2.页面缩放效果
        ScaleInTransformer.apply(viewBinding.vpGrade, scale, scale, maxMargin, 0.85f);
        //2.底部统一布局
        //2.1 重新加载响应
        reloadListener = new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                // Restarts from page 1 for the grade last requested; nothing happens before a
                // grade is known.
                currentPage = 1;
                //重新加载当前等级的数据
                if (currentMineVipGradeBean != null) {
                    initBottomLayout(currentMineVipGradeBean, LoadType.LOAD, currentPage+"");
                }
                return false;
            }
        };
        //2.2 加载更多，刷新监听器
        viewBinding.rlContent.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void loadMore() {
                // Incremented before the request; the fail callback undoes this for the same
                // grade.
                currentPage++;
                initBottomLayout(currentMineVipGradeBean, LoadType.MORE, currentPage+"");
            }

            @Override
            public void onFlash() {
                currentPage = 1;
                initBottomLayout(currentMineVipGradeBean, LoadType.FLASH, currentPage+"");
            }
        });
        //2.3 底部列表适配器
        viewBinding.rlContent.setAdapter(new MineVipGradeItemAdapter(R.layout.xsb_mine_item_vip_grade_item_layout));
        //3.获取等级资料
        getGradeVp();
    }
}
