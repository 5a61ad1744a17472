/*
 * Shows one year's study statistics: a header with the earned and required score and two counters,
 * above a paged list of learning records whose title bar fades in as the list scrolls. initView
 * reads the arguments, selects the current calendar year, then either fetches the annual credit
 * list or uses the list passed in. onGetCreditList collects the years and requests both the
 * records and the credit summary for the entry whose year matches currentSelectYear. Each request
 * carries a request code, and its result comes back to the @MvpNetResult method with the same
 * code. Picking a year in the picker repeats the fetch for that year, and resetting scrollDistance
 * keeps the title fade in step with the list.
 */
package com.torsadex.familyeducation.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.adapter.StudyStatisticAdapter;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.bean.CreditBean;
import com.torsadex.familyeducation.bean.CreditListBean;
import com.torsadex.familyeducation.bean.StudyStatisticBean;
import com.torsadex.familyeducation.response.StudyStatisticResponse;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class StudyStatisticFragment extends BaseFragment<IBasePresenter> implements XRecyclerView.XRecyclerViewListener {
    private static final int CODE_CREDIT = 12;
    private static final int CODE_CREDIT_LIST = 13;
    private static final int CODE_COURSE_LIST = 14;

    @BindView(R2.id.fl_calender)
    FrameLayout flTitle;
    @BindView(R2.id.xrv_study_statistic)
    XRecyclerView xrvCourse;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.ll_calender)
    LinearLayout llTitle;
    @BindView(R2.id.rtv_calender)
    RoundTextView rtvCalender;
    @BindView(R2.id.iv_calender)
    ImageView ivCalender;
    @BindView(R2.id.loading_view)
    LoadingView loadingView;
    @BindView(R2.id.rtv_go_study)
    RoundTextView rtvGoStudy;

    private StudyStatisticAdapter statisticAdapter;

    /**
     * These header views are assigned only in initHeader, which initView calls before any request
     * is sent, so the result handlers can use them.
     */
    private FrameLayout flScore;
    private LinearLayout llScore;
    private RoundTextView rtvScore;
    private RoundTextView rtvStudyDuration;
    private RoundTextView rtvCourseDuration;
    private RoundTextView rtvStudyHistory;
    private ImageView ivBanner;

    /**
     * Paging offset sent with the learning-records request: 0 for a fresh load, the adapter's
     * current item count for load-more.
     */
    private int offset = 0;

    private Api api = ApiUtils.instance.getApi();

    /**
     * A TreeSet drops duplicate years and keeps them in natural string order, which is the order
     * the picker shows.
     */
    private Set<String> availableYears = new TreeSet<>();

    /**
     * findCurrentData matches this value against CreditListBean.year to choose the credit id and
     * the standard score.
     */
    private String currentSelectYear;
    private List<CreditListBean> listData = new ArrayList<>();
    /**
     * When true, the score row and the adapter's scores are hidden. It is set from the arguments
     * and from each credit response, and the failure handler reads it.
     */
    private boolean inWhiteList = false;

    /**
     * Only sends the request. The loading state is left unchanged, and the result goes to
     * getCreditSuccess or getCreditFailed.
     */
    private void fetchCreditById(String creditId) {
        getHttpData(api.getUserCredit(creditId), CODE_CREDIT);
    }

    /**
     * Hides the list, the empty view and the title. The loading indicator itself is started by
     * loadData, not here.
     */
    private void fetchCreditList() {
        onLoading();
        getHttpData(api.getAnnualCredits(), CODE_CREDIT_LIST);
    }

    /**
     * Inflates with xrvCourse as parent but attachToRoot false, so layout params resolve without
     * adding the view. initView adds it as the list header.
     */
    private View initHeader() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.study_statistic_header, xrvCourse, false);
        ivBanner = headerView.findViewById(R.id.iv_banner);
        flScore = headerView.findViewById(R.id.cv_score);
        llScore = headerView.findViewById(R.id.ll_score);
        rtvScore = headerView.findViewById(R.id.rtv_score);
        rtvStudyDuration = headerView.findViewById(R.id.rtv_study_duration);
        rtvCourseDuration = headerView.findViewById(R.id.rtv_course_duration);
        rtvStudyHistory = headerView.findViewById(R.id.rtv_study_history);
        return headerView;
    }

    private void loadData(LoadType loadType, String creditId) {
        // For load-more, the offset is the number of rows already shown: with 20 items in the
        // adapter, the request asks from "20".
        if (loadType == LoadType.MORE) {
            offset = statisticAdapter.getData().size();
        } else {
            // A fresh load resets the offset, shows the loading view and clears the adapter so
            // rows from another year are not kept.
            offset = 0;
            loadingView.startLoading();
            statisticAdapter.setData(new ArrayList<>());
        }
        // The loadType travels with the request so the result handlers know whether this was a
        // first page or an appended one.
        getHttpData(api.getLearnRecords(creditId, String.valueOf(offset)), loadType, CODE_COURSE_LIST);
    }

    private void onLoading() {
        llEmpty.setVisibility(View.GONE);
        xrvCourse.setVisibility(View.GONE);
        flTitle.setVisibility(View.GONE);
    }

    /**
     * Called once records exist. Calendar text and icon go white, the colour the scroll listener
     * uses at the top of the list.
     */
    private void onShow() {
        xrvCourse.setVisibility(View.VISIBLE);
        flTitle.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);

        rtvCalender.setTextColor(Color.WHITE);
        ivCalender.setColorFilter(Color.WHITE);

        loadingView.stopLoading();
    }

    /**
     * Called when there are no records. The title stays visible so the year can still be changed,
     * with text and icon in the _222222 colour instead of white.
     */
    private void onEmpty() {
        llEmpty.setVisibility(View.VISIBLE);
        xrvCourse.setVisibility(View.GONE);
        flTitle.setVisibility(View.VISIBLE);

        int textColor = getResources().getColor(R.color._222222);
        rtvCalender.setTextColor(textColor);
        ivCalender.setColorFilter(textColor);

        loadingView.stopLoading();
    }

    /**
     * Scrolling back to the top and zeroing scrollDistance happens even when the year is
     * unchanged, so the fade is recomputed from the top.
     */
    private void updateSelectYear(String year, boolean skipReload) {
        if (xrvCourse != null) {
            scrollDistance = 0;
            xrvCourse.scrollToPosition(0);
        }
        if (TextUtils.equals(currentSelectYear, year)) return;

        currentSelectYear = year;

        rtvCalender.setText(year);
        // With no credit entries there is nothing to match. skipReload lets initView set the year
        // while doing its own first load.
        if (listData.isEmpty() || skipReload) return;
        String creditId = findCurrentId();
        if (TextUtils.isEmpty(creditId)) return;
        // Both the summary and the first page are requested for the newly chosen year.
        onLoading();
        fetchCreditById(creditId);
        loadData(LoadType.LOAD, creditId);
    }

    private void showDatePicker() {
        // The set is copied to a list so the picker's selected index (options1) maps back to the
        // same year.
        List<String> years = new ArrayList<>(availableYears.size());
        years.addAll(availableYears);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        updateSelectYear(years.get(options1), false);
                    }
                })
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(getResources().getColor(R.color.color_normal_theme))
                .build();

        pvOptions.setPicker(years);
        // currentSelectYear is always in the set, because the calendar year is added in initView
        // and other years come from the set. indexOf therefore finds it.
        pvOptions.setSelectOptions(years.indexOf(currentSelectYear));
        pvOptions.show();
    }

    /**
     * Running sum of vertical scroll deltas since the last reset in updateSelectYear. It drives
     * the title fade.
     */
    private int scrollDistance = 0;

    /**
     * The order matters: arguments are read before the adapter is used, the header is added before
     * setAdapter, and the year is set before the credit data is loaded so findCurrentId can match
     * it.
     */
    @Override
    public void initView(View view, IBasePresenter presenter) {
        xrvCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        xrvCourse.setFlashEnable(false);
        xrvCourse.setIsHuiTan(false);
        xrvCourse.setLoadMoreEnable(true);
        xrvCourse.setXRecyclerViewListener(this);

        statisticAdapter = new StudyStatisticAdapter(R.layout.item_study_statitic);

        statisticAdapter.setOnItemClickListener(new OnItemClickListener<StudyStatisticBean>() {
            @Override
            public void onItemClick(View view, StudyStatisticBean obj, int position) {
                // Closed courses only show a toast and do not open the detail screen.
                if (TextUtils.equals(obj.status, "closed")) {
                    ToastUtils.showTextToast(getContext(), "课程已下线");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", obj.courseId);
                bundle.putInt("isCurrentAdapterFromClassDetail", 0);
                JumpUtils.activityJump(StudyStatisticFragment.this, getResources().getString(R.string.FamilyEducationCourseDetailActivity), bundle);
            }
        });

        Bundle bundle;
        // Arguments are optional. whiteList defaults to false, and a non-empty creditList replaces
        // listData, which skips the network fetch below.
        if ((bundle = getArguments()) != null) {
            boolean whiteListed = bundle.getBoolean("whiteList", false);
            inWhiteList = whiteListed;
            statisticAdapter.setScoreHidden(whiteListed);
            ArrayList<CreditListBean> creditListArg = bundle.getParcelableArrayList("creditList");
            if (!Utils.isEmpty(creditListArg)) {
                listData.clear();
                listData.addAll(creditListArg);
            }
        }

        xrvCourse.addHeaderView(initHeader());
        xrvCourse.setAdapter(statisticAdapter);

        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View view) {
                // With no id for the selected year, the credit list itself is fetched again.
                // Otherwise only the records are reloaded.
                String creditId = findCurrentId();
                if (TextUtils.isEmpty(creditId)) {
                    fetchCreditList();
                } else {
                    loadData(LoadType.LOAD, creditId);
                }
                return true;
            }
        });

        rtvGoStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is closed.
                Activity activity = getActivity();
                if (activity != null) activity.finish();
            }
        });

        // Fade the title bar in over the banner while the list scrolls
        xrvCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The fade runs over the first 124dp of scroll. Past that, the fully faded state is
            // applied once.
            final int maxDistance = NewsCommonUtils.dp2px(124);
            boolean alphaMaxed = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                // A negative running sum is ignored, leaving the colours as they were.
                if (scrollDistance < 0) return;
                if (scrollDistance > maxDistance) {
                    // alphaMaxed makes the final state apply only on the first scroll past
                    // maxDistance. It is cleared once the distance drops back into range.
                    if (alphaMaxed) return;
                    else alphaMaxed = true;
                    flTitle.setBackgroundColor(Color.WHITE);

                    ivCalender.setColorFilter(Color.BLACK);
                    rtvCalender.setTextColor(Color.BLACK);

                    ViewGroup.MarginLayoutParams maxParams = (ViewGroup.MarginLayoutParams) llTitle.getLayoutParams();
                    maxParams.topMargin = NewsCommonUtils.dp2px(15);
                    maxParams.bottomMargin = NewsCommonUtils.dp2px(15);
                    llTitle.setLayoutParams(maxParams);
                    ivBanner.setBackgroundColor(Color.TRANSPARENT);
                    return;
                }
                alphaMaxed = false;
                // Fade fraction from 0 to 1. At 62dp of scroll, progress is 0.5, so the margins
                // become 25 - 5 = 20dp. The bar is half way from transparent to white, the text is
                // between white and black, and the banner is half way from the theme colour to
                // transparent.
                float progress = scrollDistance * 1f / maxDistance;

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llTitle.getLayoutParams();
                layoutParams.topMargin = NewsCommonUtils.dp2px(25 - 10 * progress);
                layoutParams.bottomMargin = NewsCommonUtils.dp2px(25 - 10 * progress);

                llTitle.setLayoutParams(layoutParams);

                int color = ColorUtils.blendARGB(0, Color.WHITE, progress);
                flTitle.setBackgroundColor(color);

                int tColor = ColorUtils.blendARGB(Color.WHITE, Color.BLACK, progress);
                ivCalender.setColorFilter(tColor);
                rtvCalender.setTextColor(tColor);

                int ibColor = ColorUtils.blendARGB(getResources().getColor(R.color.color_normal_theme), Color.TRANSPARENT, progress);
                ivBanner.setBackgroundColor(ibColor);
            }
        });

        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // The calendar year is always offered in the picker, even without a credit entry.
        // skipReload is used because the load below does the first fetch.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        availableYears.add(year);
        updateSelectYear(year, true);

        if (listData.isEmpty()) {
            fetchCreditList();
        } else {
            onGetCreditList();
        }
    }

    /**
     * Returns null when no credit entry matches currentSelectYear.
     */
    private String findCurrentId() {
        CreditListBean bean = findCurrentData();
        return (bean == null) ? null : bean.id;
    }

    private String findStandardScore() {
        CreditListBean bean = findCurrentData();
        return (bean == null) ? null : bean.credit;
    }

    /**
     * Linear scan by year. If two entries share a year, the first one wins.
     */
    private CreditListBean findCurrentData() {
        if (listData.isEmpty()) return null;
        for (int i = 0; i < listData.size(); i++) {
            if (TextUtils.equals(listData.get(i).year, currentSelectYear)) return listData.get(i);
        }
        return null;
    }

    /**
     * Left empty because pull-to-refresh is disabled with setFlashEnable(false).
     */
    @Override
    public void onFlash() {

    }

    @Override
    public void loadMore() {
        loadData(LoadType.MORE, findCurrentId());
    }

    /**
     * Builds "earned/standard", for example "12/30", with the earned part in the theme colour.
     * Empty values become "0", which gives "0/0" when neither is known.
     */
    private void updateScore(String score) {
        String totalScore = TextUtils.isEmpty(score) ? "0" : score;
        String standardScore = TextUtils.isEmpty(findStandardScore()) ? "0" : findStandardScore();
        String result = String.format("%s/%s", totalScore, standardScore);

        SpannableString spannableString = new SpannableString(result);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_normal_theme)),
                0, totalScore.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        rtvScore.setText(spannableString);
    }

    @MvpNetResult(netRequestCode = CODE_CREDIT)
    public void getCreditSuccess(CreditBean response) {
        if (response != null) {
            // isWhiteList is compared as the string "1". Any other value, or null, counts as not
            // whitelisted.
            inWhiteList = TextUtils.equals(response.isWhiteList, "1");
            statisticAdapter.setScoreHidden(inWhiteList);
            updateScore(response.credit);

            String duration = TextUtils.isEmpty(response.learnedTime) ? "0" : response.learnedTime;

            String courseDuration = TextUtils.isEmpty(response.learnedTaskNum) ? "0" : response.learnedTaskNum;
            rtvStudyDuration.setText(duration);
            rtvCourseDuration.setText(courseDuration);
        }
        // This runs even for a null response, so the row keeps the last known whitelist state.
        int visibility = inWhiteList ? View.GONE : View.VISIBLE;
        llScore.setVisibility(visibility);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = CODE_CREDIT)
    public void getCreditFailed(String msg, int code) {
        int visibility = inWhiteList ? View.GONE : View.VISIBLE;
        llScore.setVisibility(visibility);
        updateScore("0");
        rtvStudyDuration.setText("0");
        rtvCourseDuration.setText("0");
    }

    @MvpNetResult(netRequestCode = CODE_CREDIT_LIST)
    public void getCreditsSuccess(List<CreditListBean> response) {
        // A null response changes nothing. An empty one shows the empty view, and listData keeps
        // its old content.
        if (response == null) return;
        if (Utils.isEmpty(response)) {
            onEmpty();
            return;
        }
        listData.clear();
        listData.addAll(response);
        onGetCreditList();
    }

    /**
     * Collects every entry's year for the picker, then loads the records and the summary for the
     * selected year. The creditId is null when no entry matches.
     */
    private void onGetCreditList() {
        for (CreditListBean bean : listData) {
            availableYears.add(bean.year);
        }
        String creditId = findCurrentId();
        loadData(LoadType.LOAD, creditId);
        fetchCreditById(creditId);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = CODE_CREDIT_LIST)
    public void getCreditsFailed(String msg, int code) {
        // Clearing listData makes the reload listener fetch the credit list again instead of only
        // the records.
        listData.clear();
        FamilyEductionUtils.showLoadErrorWithImage(loadingView, msg, code, true);
    }

    @MvpNetResult(netRequestCode = CODE_COURSE_LIST)
    public void getListSuccess(StudyStatisticResponse response, LoadType loadType) {
        // The third argument is whether the page holds at least paging.limit items. When paging is
        // absent, the size is compared with -1.
        xrvCourse.notifyComplete(loadType, response.data, FamilyEductionUtils.isCollectionSizeAtLeast(response.data, response.paging == null ? -1 : response.paging.limit));
        // Checked after notifyComplete: the empty view appears only when both the new page and the
        // adapter are empty, so an empty later page keeps the existing rows.
        if (Utils.isEmpty(response.data) && Utils.isEmpty(statisticAdapter.getData()))
            onEmpty();
        else onShow();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = CODE_COURSE_LIST)
    public void getListFailed(String msg, int code, LoadType loadType) {
        // The message is always toasted. A failed first page shows the error on the loading view,
        // which can reload, while a failed load-more only resets the list footer.
        ToastUtils.showTextToast(getContext(), msg);
        if (loadType == LoadType.LOAD) {
            FamilyEductionUtils.showLoadErrorWithImage(loadingView, msg, code, true);
        } else if (loadType == LoadType.MORE) {
            xrvCourse.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        }
    }

    /**
     * The first onResume is skipped because initView already started loading. Later resumes, such
     * as returning from course detail, refresh the summary and the records.
     */
    private boolean firstInit = true;

    @Override
    public void onResume() {
        super.onResume();
        if (firstInit) {
            firstInit = false;
            return;
        }
        String creditId = findCurrentId();
        if (TextUtils.isEmpty(creditId)) return;
        fetchCreditById(creditId);
        loadData(LoadType.LOAD, creditId);
    }
}
