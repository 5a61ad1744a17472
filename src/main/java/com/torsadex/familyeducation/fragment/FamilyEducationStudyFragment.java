/*
 * Shows a vertical, paged list of study items and a credit-score row above it, which opens
 * LearnStatisticActivity when tapped. initView wires the listeners, then starts two independent
 * network chains: the list request (code 0) and the token request (code 9). A successful token
 * leads after 30 ms to the annual credit list (code 10), and from there to the current year's user
 * credit (code 12), which sets the score badge and the white-list flag. Each request is paired
 * with its handlers by the netRequestCode and isSuccess values of @MvpNetResult. A failure
 * anywhere in the credit chain ends in onApiFailed, which shows the row with no badge.
 */
package com.torsadex.familyeducation.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.activity.LearnStatisticActivity;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.bean.CreditBean;
import com.torsadex.familyeducation.bean.CreditListBean;
import com.torsadex.familyeducation.request.GetStudyListRequest;
import com.torsadex.familyeducation.response.GetStudyListResponse;
import com.torsadex.widgetadapter.TorsaDexBaseAdapter;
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
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习列表
 */

public class FamilyEducationStudyFragment extends BaseFragment<IBasePresenter> implements XRecyclerView.XRecyclerViewListener {
    /**
     * Bound by ButterKnife through R2 ids; like the other bound views it is null before binding
     * and again after unbind.
     */
    @BindView(R2.id.xrl_content)
    XRecyclerView xrl_content;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    TorsaDexBaseAdapter torsaDexBaseAdapter;
    /**
     * Shared paging state: offset goes up by one on MORE, is reset to 0 on LOAD and FLASH, and is
     * stepped back when a MORE request fails.
     */
    public GetStudyListRequest request;
    public final static int SPAN_COUNT = 2;
    @BindView(R2.id.rtv_score)
    RoundTextView rtvScore;
    @BindView(R2.id.rtv_search)
    RoundTextView rtvSearch;
    @BindView(R2.id.ll_score)
    LinearLayout llScore;
    /**
     * Has three states: null until the first token result arrives, empty after a failed token
     * fetch, and non-empty after success. The score click handler and onResume branch on these
     * states.
     */
    public String token;
    /**
     * Read once when the fragment is constructed; loadData skips the list request when it is null.
     */
    Api api = ApiUtils.instance.getApi();
    /**
     * True only when the last user credit response had isWhiteList equal to "1"; passed to
     * LearnStatisticActivity.
     */
    private boolean inWhiteList = false;
    /**
     * Holds the annual credit list from the last non-empty code 10 result, passed as a parcelable
     * extra when the row is tapped.
     */
    private ArrayList<CreditListBean> listData = new ArrayList<>();
    /**
     * Intent extra keys used when opening LearnStatisticActivity.
     */
    public static final String CREDIT_LIST_KEY = "creditList";
    public static final String WHITE_LIST_KEY = "whiteList";

    /**
     * The listeners are set before getToken and loadData so that results and reload taps always
     * find a live adapter and handlers.
     */
    @Override
    public void initView(View view, IBasePresenter presenter) {
        request = new GetStudyListRequest("published", "list");
        xrl_content.setXRecyclerViewListener(this);
        torsaDexBaseAdapter = new TorsaDexBaseAdapter();
        xrl_content.setAdapter(torsaDexBaseAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        xrl_content.setLayoutManager(linearLayoutManager);
        // A tap on the error state retries the first-page load with the full-screen spinner.
        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View view) {
                loadData(LoadType.LOAD);
                return true;
            }
        });
        rtvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.activityJump(FamilyEducationStudyFragment.this, R.string.familySearchActivity);
            }
        });
        llScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null token means no token result has arrived yet, so the tap is ignored; an
                // empty token means the fetch failed, so only a toast is shown.
                if (token == null) {
                    return;
                }

                if (token.isEmpty()) {
                    ToastUtils.showTopTextToast(getContext(), "用户身份认证失败");
                } else {
                    Intent intent = new Intent(getContext(), LearnStatisticActivity.class);
                    intent.putExtra(WHITE_LIST_KEY, inWhiteList);
                    intent.putParcelableArrayListExtra(CREDIT_LIST_KEY, listData);
                    startActivity(intent);
                }
            }
        });
        // The token and list requests run independently, so the list can appear whether or not the
        // credit chain succeeds.
        getToken();
        loadData(LoadType.LOAD);
    }

    /**
     * Only LOAD shows the full-screen spinner, since FLASH and MORE animate inside the list. For
     * example, two MORE calls take offset from 0 to 2, and a FLASH then resets it to 0.
     */
    public void loadData(LoadType loadType) {
        if (loadType == LoadType.LOAD) {

            loadingView.startLoading();
        }
        if (loadType == LoadType.MORE) {
            request.offset++;
        } else {
            request.offset = 0;
        }
        if (api != null) {
            // Request code 0 sends the result to onGetFail or onGetSuccess, along with the same
            // loadType.
            getHttpData(api.getDiscoveryPages(request), loadType, 0);
        }
    }

    @Override
    public void loadMore() {
        loadData(LoadType.MORE);
    }

    /**
     * Scrolls to the top before starting the refresh animation. Nothing happens if no layout
     * manager has been set yet.
     */
    @Override
    public void notifyFragmentFlash() {
        if (xrl_content.getLayoutManager() != null) {
            xrl_content.getLayoutManager().scrollToPosition(0);
            xrl_content.startFlashing(true);
        }
    }

    @Override
    public void onFlash() {
        loadData(LoadType.FLASH);
    }

    /**
     * LOAD errors replace the content with an error image, while FLASH and MORE errors only stop
     * the list animation. A failed MORE undoes its increment, so with offset 3 the failure leaves
     * it at 2, and the next MORE asks for 3 again. A toast is shown in every case.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    public void onGetFail(String apiErrMsg, int errCode, LoadType loadType) {
        if (loadType == LoadType.LOAD) {
            FamilyEductionUtils.showLoadErrorWithImage(loadingView, apiErrMsg, errCode, true);
        } else {
            xrl_content.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
            if (loadType == LoadType.MORE) {
                request.offset--;
            }
        }
        ToastUtils.showTextToast(getContext(), apiErrMsg);
    }

    /**
     * The map's values are copied in its iteration order, which for a LinkedHashMap is insertion
     * order, so the list keeps the order of the response.
     */
    @MvpNetResult(isSuccess = true, netRequestCode = 0)
    public void onGetSuccess(LinkedHashMap<String, GetStudyListResponse> videoListResponseMap, LoadType loadType) {
        if (loadType == LoadType.LOAD) {
            loadingView.stopLoading();
        }
        List<GetStudyListResponse> videoListResponseList = new ArrayList<>();
        for (Map.Entry<String, GetStudyListResponse> entry : videoListResponseMap.entrySet()) {
            videoListResponseList.add(entry.getValue());
        }
        xrl_content.notifyComplete(loadType, videoListResponseList, false);
    }

    private void fetchCreditList() {
        getHttpData(api.getAnnualCredits(), 10);
    }

    private void getToken() {
        getHttpData(api.getToken(), 9);
    }

    /**
     * The local token shadows the field. A non-empty value is stored both in the field and as an
     * application tag under study_token_tag. A null map or an empty token counts as a failure.
     */
    @MvpNetResult(netRequestCode = 9)
    public void onGetToken(Map<String, String> response) {
        if (response != null) {
            String token = response.get("token");
            if (!TextUtils.isEmpty(token)) {
                this.token = token;
                XSBCoreApplication.getInstance().setTag(R.id.study_token_tag, this.token);
                //稍作延迟后再获取学分列表
                rtvSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchCreditList();
                    }
                }, 30);
            } else {
                this.token = "";
                onApiFailed();
            }
        } else {
            this.token = "";
            onApiFailed();
        }
    }

    /**
     * Leaves the score row visible and tappable but hides the badge, so a tap still opens
     * statistics or shows the authentication toast, depending on the token.
     */
    private void onApiFailed() {
        llScore.setVisibility(View.VISIBLE);
        rtvScore.setVisibility(View.GONE);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 9)
    public void onGetTokenFailed(String errMsg, int errCode) {
        this.token = "";
        onApiFailed();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 10)
    public void getCreditsFailed(String errMsg, int errCode) {
        onApiFailed();
    }

    /**
     * A null or empty list counts as a failure. Otherwise listData is replaced, and only the first
     * entry whose year equals the current calendar year as a string gets a code 12 request. If no
     * entry matches, no request is made and the row's visibility is left unchanged.
     */
    @MvpNetResult(netRequestCode = 10)
    public void getCreditsSuccess(List<CreditListBean> response) {
        if (response == null) {
            onApiFailed();
        } else if (Utils.isEmpty(response)) {
            onApiFailed();
        } else {
            listData.clear();
            listData.addAll(response);
            String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            for (int i = 0; i < response.size(); i++) {
                if (TextUtils.equals(response.get(i).year, currentYear)) {
                    getHttpData(api.getUserCredit(response.get(i).id), 12);
                    break;
                }
            }
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 12)
    public void getCreditFailed(String errMsg, int errCode) {
        onApiFailed();
    }

    /**
     * The row is always made visible. The badge shows only a non-empty credit other than "0", so
     * "12" is shown, while "0" or an empty value hides it.
     */
    @MvpNetResult(netRequestCode = 12)
    public void getCreditSuccess(CreditBean response) {
        llScore.setVisibility(View.VISIBLE);
        if (response == null) {
            onApiFailed();
        } else {
            String score = response.credit;
            if (!TextUtils.isEmpty(score) && !TextUtils.equals(score, "0")) {
                rtvScore.setVisibility(View.VISIBLE);
                rtvScore.setText(score);
            } else {
                rtvScore.setVisibility(View.GONE);
            }
            this.inWhiteList = TextUtils.equals(response.isWhiteList, "1");
        }
    }

    /**
     * Skipped while the token is still null, because initView's first token request is still
     * pending. Each later resume re-runs the whole token and credit chain, which refreshes the
     * score.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (token == null) {
            return;
        }
        getToken();
    }
}
