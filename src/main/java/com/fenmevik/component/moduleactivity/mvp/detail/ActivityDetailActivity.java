/*
 * Shows one event's details and a sign-up button whose label depends on the event's state.
 * initData reads the routed id and, if it is non-empty, asks the presenter to fetch the detail;
 * the presenter then calls loadEventsDetail on the main thread to fill the views. Tapping the
 * button routes to the sign-up screen with the same id. An event posted with this screen's tag
 * closes it.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.detail.di.DaggerActivityDetailComponent;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/activity/activity_detail", name = "活动详情")
public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {

    @BindView(R2.id.iv_img_activity)
    AppCompatImageView mImgActivity;

    @BindView(R2.id.tv_title_activity)
    AppCompatTextView mTitleActivity;

    @BindView(R2.id.tv_time_activity)
    AppCompatTextView mTimeActivity;

    @BindView(R2.id.tv_location_activity)
    AppCompatTextView mLocation;

    @BindView(R2.id.tv_apply)
    AppCompatTextView mApply;

    @BindView(R2.id.tv_detail_activity)
    AppCompatTextView mDetailActivity;

    /**
     * Filled from the Intent's "id" extra by ARouter.inject in initData, and null until then.
     */
    @Autowired(name = "id")
    String activityId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the id check, because this is where activityId gets set.
        ARouter.getInstance().inject(this);
        // An empty or missing id skips the request, so the views keep their layout defaults.
        if (StringUtils.isNotEmpty(activityId)) {
            mPresenter.getEventsDetail(activityId);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadEventsDetail(ActivityDetail activityDetail) {
        EasyGlide.loadImage(this, activityDetail.getThumb(), mImgActivity);
        mTimeActivity.setText("时间：" + DateFormatUtils.TimeFormat(activityDetail.getStart_time(), "yyyy.MM.dd") + "-" + DateFormatUtils.TimeFormat(activityDetail.getEnd_time(), "yyyy.MM.dd"));
        mLocation.setText(activityDetail.getLocation());
        mTitleActivity.setText(activityDetail.getTitle());
        mDetailActivity.setText(activityDetail.getContent());
        /*是否显示报名按钮 */
        if (activityDetail.getStatus().equals("0")) {//未开始
            // Status "0" and "3" always disable the button and "1" decides from the current time.
            // Any other status leaves the button as the layout defined it.
            mApply.setText("未开始");
            mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        } else if (activityDetail.getStatus().equals("1")) {
            // Seconds since the epoch, the unit in which the start and end times are compared
            // here.
            long currentTime = System.currentTimeMillis() / 1000;
            //截止时间
            if (currentTime > activityDetail.getEnd_time()) {
                mApply.setText("已结束");
                mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
                mApply.setClickable(false);
            }
            // Both comparisons are strict. With start 100 and end 200, now 150 takes this branch
            // and now 250 took the ended branch above. Now at exactly 100 or 200, or before 100,
            // matches neither, so the button keeps its previous label.
            if (currentTime > activityDetail.getStart_time() && currentTime < activityDetail.getEnd_time()) {
                // Only is_signup values 0 and 1 change the button; the sign-up case leaves
                // clickability as it was.
                if (activityDetail.getIs_signup() == 0) {//未报名的
                    mApply.setText("报名");
                    mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalcolor);
                } else if (activityDetail.getIs_signup() == 1) {//已报名
                    mApply.setText("已报名");
                    mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
                    mApply.setClickable(false);
                }
            }
        } else if (activityDetail.getStatus().equals("3")) {//删除
            mApply.setText("已删除");
            mApply.setBackgroundResource(R.drawable.activity_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        }
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.tv_apply})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_back) {
            finish();
        } else if (id == R.id.tv_apply) {
            // Sends the current activityId under the "id" key to the sign-up route.
            ARouter.getInstance().build("/activity/activity_sign_up")
                .withString("id", activityId)
                .navigation();
        }
    }

    /**
     * Any object posted on the event bus with this tag closes the screen, delivered on the main
     * thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void Event(Object object) {
        finish();
    }
}
