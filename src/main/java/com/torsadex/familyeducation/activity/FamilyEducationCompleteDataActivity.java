/*
 * Lets a logged-in user pick the course categories to follow and submit them as one comma-joined
 * string. initView checks login first and either loads data or opens login with request code 101,
 * and onActivityResult then reloads or closes the screen. loadData fetches all categories (request
 * 0); its success handler builds the grid adapter and only then requests the user's own data
 * (request 2), whose categories prefill the selection. The chooseIds list is the shared state:
 * binding, click toggling, prefill and submission all read or change it. Submitting posts the ids
 * as request 1, and success closes the screen.
 */
package com.torsadex.familyeducation.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.bean.CourseClassify;
import com.torsadex.familyeducation.request.AttentionRequest;
import com.torsadex.familyeducation.response.CourseCategoriesResponse;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class FamilyEducationCompleteDataActivity extends BaseActivity<IBasePresenter> {
    /**
     * Fetched once when the activity object is built; all three requests in this screen go through
     * this instance.
     */
    Api api = ApiUtils.instance.getApi();
    @BindView(R2.id.rlv_content)
    RecyclerView rlv_content;
    @BindView(R2.id.tv_submit)
    TextView tv_submit;

    /**
     * Null until getTabsSuccess runs; getMineDataCategorySuccess dereferences it, which is why
     * request 2 is only sent after the adapter is set.
     */
    BaseRecyclerAdapter<CourseClassify, BaseRecycleViewHolder> adapter;
    /**
     * Ten dp in pixels; assigned in initView before any layout pass, so the item decoration reads
     * a real value.
     */
    public int dp_10;
    /**
     * Selected category ids; every add is guarded by a contains check, so an id appears at most
     * once and remove drops it completely.
     */
    List<String> chooseIds = new ArrayList<>();
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    /**
     * Request code for the login screen, matched again in onActivityResult.
     */
    static final int toLoginRequest = 101;
    @Override
    public void initView(IBasePresenter presenter) {
        // When not logged in nothing is loaded here; loading is deferred until the login screen
        // returns.
        if (XSBCoreApplication.getInstance().isLogin()) {
            loadData();
        } else {
            JumpUtils.activityJump(this, R.string.loginregister_login_path, toLoginRequest);
        }

        dp_10 = DensityUtil.dip2px(this, 10);
        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View view) {
                loadData();
                return false;
            }
        });
        rlv_content.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Worked example: position 5 gives 5 % 4 = 1, so it gets a right gap, and 5 > 3
                // gives it a top gap; position 3 is the last column of the first row, so it gets
                // neither.
                int position = parent.getChildAdapterPosition(view);

                // 每行4个：除最后一列外右侧留间距，除第一行外顶部留间距
                if (position % 4 < 3) {
                    outRect.right = dp_10;
                } else {
                    outRect.right = 0;
                }

                if (position > 3) {
                    outRect.top = dp_10;
                } else {
                    outRect.top = 0;
                }
            }
        });
    }

    public void loadData() {
        loadingView.startLoading();
        // Request code 0 with the default success handler getTabsSuccess; failures are shown by
        // getTabFail.
        getHttpData(api.getCourseCategories(), 0);
    }

    @MvpNetResult
    public void getTabsSuccess(CourseCategoriesResponse response) {
        loadingView.stopLoading();
        // A new adapter is built on every successful load, including reloads from the error view,
        // bound to response.tasks.
        rlv_content.setAdapter(adapter = new BaseRecyclerAdapter<CourseClassify, BaseRecycleViewHolder>(response.tasks, R.layout.familyeducation_item_course_complete_data) {

            @Override
            protected void setViewData(BaseRecycleViewHolder holder, CourseClassify data, int position) {
                TextView tv_name = holder.getView(R.id.tv_name);
                tv_name.setText(data.name);
                // Both colour and background come from chooseIds, so any rebind, such as after the
                // prefill, shows the current selection.
                tv_name.setTextColor(getResources().getColor(chooseIds.contains(data.id) ? R.color.white : R.color._222222));
                tv_name.setBackgroundResource(chooseIds.contains(data.id) ? R.drawable.familyeduction_normal_btn_theme_bg : R.drawable.familyeduction_normal_btn_efefef_bg);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<CourseClassify>() {
            @Override
            public void onItemClick(View view, CourseClassify data, int pos) {
                // The tapped cell is restyled directly rather than through the adapter, so
                // chooseIds and the visible cell must be changed together here.
                TextView tv_name = view.findViewById(R.id.tv_name);
                if (chooseIds.contains(data.id)) {
                    tv_name.setTextColor(getResources().getColor(R.color._222222));
                    chooseIds.remove(data.id);
                    tv_name.setBackgroundResource(R.drawable.familyeduction_normal_btn_efefef_bg);
                } else {
                    tv_name.setBackgroundResource(R.drawable.familyeduction_normal_btn_theme_bg);
                    chooseIds.add(data.id);
                    tv_name.setTextColor(getResources().getColor(R.color.white));
                }
                // The submit button only looks disabled when nothing is chosen; onClick enforces
                // the empty check itself.
                tv_submit.setBackgroundResource(chooseIds.size() == 0 ? R.drawable.familyeduction_normal_btn_enable_false_bg : R.drawable.familyeduction_normal_btn_theme_bg);
            }
        });
        // Request 2 fetches the user's existing categories; it is sent here so that the adapter
        // exists when the response arrives.
        getHttpData(api.getMe(), 2);
    }

    @MvpNetResult(netRequestCode = 2)
    public void getMineDataCategorySuccess(CourseCategoriesResponse response) {
        // A null response or null category list leaves the selection as it is; otherwise ids are
        // merged in, so choices made before the response arrives are kept.
        if (response != null) {
            if (response.categorys != null) {
                for (CourseClassify categorys : response.categorys) {
                    if (!chooseIds.contains(categorys.id)) chooseIds.add(categorys.id);
                }
            }
        }
        tv_submit.setBackgroundResource(chooseIds.size() == 0 ? R.drawable.familyeduction_normal_btn_enable_false_bg : R.drawable.familyeduction_normal_btn_theme_bg);
        // Rebinds every cell so the prefilled ids show as selected.
        adapter.notifyDataSetChanged();
    }

    @MvpNetResult(isSuccess = false)
    public void getTabFail(String msg, int errorCode) {
        // Shows the error on the loading view, whose reload listener calls loadData again.
        FamilyEductionUtils.showLoadErrorWithImage(loadingView, msg, errorCode, true);
    }

    @OnClick(R2.id.tv_submit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Nothing is sent when no category is selected.
            if (chooseIds.size() > 0) {
                AttentionRequest request = new AttentionRequest();
                StringBuilder stringBuilder = new StringBuilder();
                for (String chooseId : chooseIds) {
                    stringBuilder.append(chooseId).append(",");
                }
                // Drops the trailing comma: ids "3" and "7" build "3,7," and become "3,7"; the
                // builder is never empty here because the list has at least one id.
                request.categorys = stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString();
                showProgressDialog("正在提交...");
                // Request code 1 routes the result to attentionSuccess or attentionFail.
                getHttpData(api.updateAttention(request), 1);
            }
        }
    }

    @MvpNetResult(isSuccess = true, netRequestCode = 1)
    public void attentionSuccess(BaseResponse response) {
        disMissProgress();
        ToastUtils.showTextToast(this, "关注成功");
        finish();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void attentionFail(String msg, int errorCode) {
        // The screen stays open on failure so the user can submit again.
        ToastUtils.showTextToast(this, msg);
        disMissProgress();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from login: load if the user is now logged in, otherwise close the screen since
        // nothing can be shown.
        if (requestCode == toLoginRequest) {
            if (XSBCoreApplication.getInstance().isLogin()) {
                loadData();
            } else {
                finish();
            }
        }
    }
}
