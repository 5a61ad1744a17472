/*
 * Hosts the news channel tabs: a SlidingTabLayout over a ViewPager whose pages come from the
 * injected NewsNavigationAdapter, plus a search bar, a weather badge and a top advert image.
 * Loading is lazy. lazyLoadData injects the ARouter fields, then requestData asks the presenter
 * for the advert and the channels for this type and fetches the weather. A channel dialog opens
 * with the selected and unselected channels. A NewChannelEvent received on the bus is stored and
 * sent as a sort request, and refreshTabLayout then restores the current page, tracked by
 * mSelectedIndex and mSelectedChannelId.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.SortBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

/**
 * <p>描述：新闻导航页
 */
@Route(path = "/news/news_navigation_fragment")
public class NewsNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter>
        implements NewsNavigationContract.View, FragmentBackHandler {
    /**
     * Must be injected by the Dagger component in setupFragmentComponent before initData attaches
     * it to viewPager.
     */
    @Inject
    NewsNavigationAdapter mAdapter;
    @BindView(R2.id.tab_tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.tab_viewPager)
    ViewPager viewPager;
    /**
     * Indexes in this list are taken to match the pager pages, because onPageSelected and
     * refreshTabLayout read the channel at the page index.
     */
    @Inject
    List<MenuEntity.SubBean> mSelectData;
    /**
     * Read only to fill the unselected side of the channel dialog.
     */
    @Inject
    List<MenuEntity.OtherBean> mUnSelectData;
    /**
     * Kept together with mSelectedChannelId so the selection can be restored after the channel
     * list is reordered.
     */
    private int mSelectedIndex;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.guoqi_imageview)
    ImageView guoqiImageView;
    /**
     * After a reorder, this id (not the index) is used to find the same channel again.
     */
    private String mSelectedChannelId;
    private DataService service;
    /**
     * Set by updateChannel and consumed and cleared by refreshTabLayout. While it is null,
     * refreshTabLayout only redraws the tabs.
     */
    private NewChannelEvent newChannelEvent;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.iv_weather_logo)
    ImageView ivWeatherLogo;
    @BindView(R2.id.tv_weather_logo)
    TextView tvWeatherLogo;
    /**
     * Filled by the injection in lazyLoadData. requestData skips the weather request while this
     * field is null.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Read from the fragment arguments during injection and passed to requestNavigationData as the
     * wanted channel type.
     */
    @Autowired(name = "type")
    String type;

    @Override
    public void lazyLoadData() {
        // Injection must come before requestData, which reads type and weatherService. Both stay
        // null until the first lazy load.
        ARouter.getInstance().inject(this);
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestData() {
        // Both presenter requests run on every requestData call, including retries from the
        // loading layout.
        mPresenter.advertTop();
        mPresenter.requestNavigationData(type);
        if (weatherService != null) {
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadAllWeatherData(AllWeatherBean weatherBean) {

                }

                @Override
                public void loadBaseWeatherData(BaseWeatherBean weatherBean) {
                    if (weatherBean != null) {
                        // Temperature and icon come from the first entry of lives. A null or empty
                        // lives list, or any other exception, is caught and leaves the badge as it
                        // was.
                        try {
                            tvWeatherLogo.setText(weatherBean.getLives().get(0).getTemperature() + " C°");
                            tvWeatherLogo.setTypeface(null);

                            ivWeatherLogo.setImageResource(weatherBean.getLives().get(0).getWeatherIcon());
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_nav;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsNavigationFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        service = appComponent.repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //替換占位圖
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // A retry reruns the whole requestData, so the advert, the navigation and the weather are
        // all fetched again.
        loadingLayout.setOnRetryClickListener(v -> requestData());

        // The offscreen limit of 10 keeps up to ten pages alive on each side of the current one.
        // POSITION_NONE still rebuilds them on notifyDataSetChanged.
        viewPager.setAdapter(mAdapter);
        //使用适配器将ViewPager与Fragment绑定在一起
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both the index and the id are recorded. An index past the end of mSelectData
                // would throw, so the list must stay in step with the adapter's pages.
                mSelectedIndex = position;
                mSelectedChannelId = mSelectData.get(position).getId();
                // If the current player's state is 1 or 2, all videos are released.
                // goOnPlayOnPause is then called on every tab change.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    int state = JZVideoPlayerManager.getCurrentJzvd().currentState;
                    if (state == 1 || state == 2) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });
        // 将Tab与viewPager绑定在一起
        tabLayout.setViewPager(viewPager);
    }


    @Override
    public void advertTopSuccess(String imgUrl) {
        // #00000000 has zero alpha, so the search bar background becomes fully transparent before
        // the advert loads into guoqiImageView.
        rlSearch.setBackgroundColor(Color.parseColor("#00000000"));
        EasyGlide.loadImage(getActivity(), imgUrl, guoqiImageView);
    }


    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding the loader switches to the content view, while showError switches to the error
        // view, whose retry reruns requestData.
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showError() {loadingLayout.showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshTabLayout() {
        // The tabs are redrawn on every call, but the selection changes only when a channel edit
        // is pending.
        tabLayout.notifyDataSetChanged();
        if (newChannelEvent == null) return;
        List<String> ids = new ArrayList<>();
        for (Channel channel : newChannelEvent.selectedDatas) {
            ids.add(channel.getChannelId());
        }
        // With no newly added channel, the old page is kept if its id is still selected. Otherwise
        // the index is clamped to the last page and the id is read again there. For example, index
        // 5 with 4 channels left becomes 3.
        if (TextUtils.isEmpty(newChannelEvent.firstAddChannelId)) {
            if (!ids.contains(mSelectedChannelId)) {
                mSelectedIndex = Math.min(mSelectedIndex, mSelectData.size() - 1);
                mSelectedChannelId = mSelectData.get(mSelectedIndex).getId();
                viewPager.setCurrentItem(mSelectedIndex, false);
            } else {
                setViewpagerPosition(mSelectedChannelId);
            }
        } else {
            // A newly added channel takes priority and becomes the current page.
            setViewpagerPosition(newChannelEvent.firstAddChannelId);
        }
        // Clearing the event means later refreshes leave the selection alone until another edit
        // arrives.
        newChannelEvent = null;
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        return getActivity();
    }


    /**
     * The weather icon and the weather text both open the weather page, and the add button opens
     * the channel dialog.
     */
    @OnClick({R2.id.nlsh_ll_search, R2.id.iv_weather_logo, R2.id.tv_weather_logo, R2.id.tab_add_tvId})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.nlsh_ll_search) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        } else if (id == R.id.iv_weather_logo || id == R.id.tv_weather_logo) {
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        } else if (id == R.id.tab_add_tvId) {
            showTabDialog();
        }
    }


    //展示弹窗
    private void showTabDialog() {
        // Nothing opens until the presenter exists and there is at least one selected channel.
        // mUnSelectData is not checked, so it must be non-null.
        if (mPresenter == null || mSelectData == null || mSelectData.size() == 0) return;
        DialogFragment dialogFragment = null;
        ArrayList<Channel> dataSelected = new ArrayList<>();
        ArrayList<Channel> dataUnSelected = new ArrayList<>();
        // Each channel becomes a Channel with its id, name and sort id, and the select flag marks
        // which side of the dialog it belongs on.
        for (MenuEntity.SubBean entity : mSelectData) {
            Channel channel = new Channel();
            channel.setChannelId(entity.getId());
            channel.setChannelName(entity.getName());
            channel.setChannelSortId(entity.getSort());
            channel.setChannelSelect(true);
            dataSelected.add(channel);
        }

        for (MenuEntity.OtherBean entity : mUnSelectData) {
            Channel channel = new Channel();
            channel.setChannelId(entity.getId());
            channel.setChannelName(entity.getName());
            channel.setChannelSortId(entity.getSort());
            channel.setChannelSelect(false);
            dataUnSelected.add(channel);
        }
        // The cast assumes this route yields a DialogFragment. The dialog is shown on the child
        // fragment manager under the tag TAB_DIALOG.
        dialogFragment = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment")
                .withParcelableArrayList("dataSelected", dataSelected)
                .withParcelableArrayList("dataUnSelected", dataUnSelected)
                .navigation();
        dialogFragment.show(getChildFragmentManager(), "TAB_DIALOG");
    }

    /**
     * A bus event carrying the id of a channel to jump to.
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
    private void selectChannelEvent(String channelId) {
        setViewpagerPosition(channelId);
    }

    @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
    private void updateChannel(NewChannelEvent channel) {
        // A null event is ignored. Otherwise the event is kept for refreshTabLayout even when
        // selectedDatas is null, but no sort request is sent in that case.
        if (channel == null) return;
        newChannelEvent = channel;
        if (channel.selectedDatas != null) {
            requestSort(channel);
        }
    }

    private void setViewpagerPosition(String channelId) {
        //当前集合为NULL或者传入的数据 为空时 直接return
        if (mSelectData == null || StringUtils.isEmpty(channelId))
            return;
        //查找对应的位置
        for (int i = 0; i < mSelectData.size(); i++) {
            // An unknown id leaves mSelectedIndex and mSelectedChannelId unchanged, so the pager
            // goes back to the previous page.
            if (TextUtils.equals(mSelectData.get(i).getId(), channelId)) {
                mSelectedChannelId = mSelectData.get(i).getId();
                mSelectedIndex = i;
                break;
            }
        }
        // The move runs 100 ms later and reads mSelectedIndex at that moment, so any change made
        // before then wins. The null check skips the move if viewPager has been cleared by then.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewPager != null)
                    viewPager.setCurrentItem(mSelectedIndex, false);
            }
        }, 100);
    }


    private void requestSort(NewChannelEvent channel) {
        // The existing sort ids are sorted in ascending order and handed out by position, so the
        // dialog's order decides which channel gets which slot. For example, channels A, B and C
        // with sort ids 7, 3 and 5 become A=3, B=5 and C=7, and Gson sends the result as a JSON
        // array.
        List<Integer> sorts = new ArrayList<>();
        for (Channel entity : channel.selectedDatas) {
            sorts.add(entity.getChannelSortId());
        }
        Collections.sort(sorts);
        List<SortBean> sortBeans = new ArrayList<>();
        for (int i = 0; i < channel.selectedDatas.size(); i++) {
            SortBean bean = new SortBean();
            bean.setId(channel.selectedDatas.get(i).getChannelId());
            bean.setSort(sorts.get(i));
            sortBeans.add(bean);
        }
        mPresenter.sort(new Gson().toJson(sortBeans));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every JZ video player when this fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();//释放掉

    }

    @Override
    public boolean onBackPressed() {
        if (JZVideoPlayer.backPress()) { //如果全屏,就直接退出全屏
            return true;
        }
        // Otherwise child fragments get the back press, and their result is returned.
        return BackHandlerHelper.handleBackPress(this);
    }


}
