/*
 * Shows a star-rating dialog for a course and submits the chosen rating as a review. Callers set
 * the target and user ids through the chained setters before showing it. initView recolours the
 * submit text as the rating moves. onClick builds a CourseAppraiseRequest, shows a progress dialog
 * and starts the submitReview task. The MvpNetResult-annotated methods handle the outcome: both
 * close the progress dialog, and only success notifies the listener and closes the dialog.
 */
package com.torsadex.familyeducation.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.request.CourseAppraiseRequest;
import com.pribevan.mvp.BaseDialogFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class CourseAppraiseDialog extends BaseDialogFragment<IBasePresenter> {
    /**
     * Set only through setTargetId and copied into each request; it stays null if the caller never
     * sets it.
     */
    String targetId;
    @BindView(R2.id.rtv_submit)
    TextView rtv_submit;
    @BindView(R2.id.rb_star)
    RatingBar rb_star;
    public String userId;

    @MvpNetResult(isSuccess = false)
    public void appraiseFail(final String reason, final int code) {
        ToastUtils.showTextToast(getContext(), reason);
        disMissProgress();
    }

    @MvpNetResult
    public void appraiseSuccess(final CourseAppraiseRequest courseAppraiseRequest) {
        disMissProgress();
        ToastUtils.showTextToast(getContext(), "评价成功");
        if (onAppraiseListener != null) {
            onAppraiseListener.onAppraised(courseAppraiseRequest == null ? null : courseAppraiseRequest.rating);
        }
        // Allowing state loss lets the dismissal go through even if the result arrives after the
        // host has saved its state.
        this.dismissAllowingStateLoss();
    }

    public interface onAppraiseListener {
        void onAppraised(String stars);
    }

    /**
     * Optional; appraiseSuccess checks it for null before calling it.
     */
    onAppraiseListener onAppraiseListener;

    @Override
    public void initView(View contentView, IBasePresenter presenter) {
        rb_star.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The submit text turns grey below one star, matching onClick, which ignores a
                // submit that truncates to no rating.
                rtv_submit.setTextColor(rating < 1 ? getResources().getColor(R.color._9CA1A7) : getResources().getColor(R.color.color_normal_theme));
            }
        });
    }


    @OnClick(R2.id.rtv_submit)
    public void onClick(View view) {
        if (view.getId() == R.id.rtv_submit) {
            // The float rating is truncated, so 2.5 stars sends "2", and 0.5 gives 0, which
            // returns without any request.
            final int stars = (int) rb_star.getRating();
            if (stars == 0) {
                return;
            }
            CourseAppraiseRequest request = new CourseAppraiseRequest();
            request.rating = String.valueOf(stars);
            request.userId = userId;
            request.targetId = targetId;
            request.content = stars + "颗星";
            request.targetType = "course";
            Api api = ApiUtils.instance.getApi();
            // The progress dialog is shown before the task starts, so either result callback has
            // one to dismiss.
            showProgressDialog("正在提交...");
            CreateTaskFactory.createTask(this, api.submitReview(request), 0);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog itself is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.xsb_view_dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            // The width is a fixed share of the screen: on a 1080 px wide screen, 1080 * 288 / 360
            // = 864 px, multiplied first so integer division loses nothing.
            getDialog().getWindow().setLayout(DensityUtil.getScreenWidth(getContext()) * 288 / 360, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setCancelable(true);
            getDialog().setCancelable(true);
            // Both the back key and a touch outside the dialog close it.
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    public void setOnAppraiseListener(onAppraiseListener onAppraiseListener) {
        this.onAppraiseListener = onAppraiseListener;
    }

    /**
     * Returns this so it can be chained with setUserId; it must be called before submit for the
     * request to carry the id.
     */
    public CourseAppraiseDialog setTargetId(final String targetId) {
        this.targetId = targetId;
        return this;
    }

    public CourseAppraiseDialog setUserId(final String userId) {
        this.userId = userId;
        return this;
    }
}
