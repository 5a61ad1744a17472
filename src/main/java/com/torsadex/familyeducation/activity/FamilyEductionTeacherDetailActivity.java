/*
 * Shows a teacher's profile above two course lists in a collapsing header. initView first resolves
 * the teacher id, then builds the two list fragments with that id and keeps the ViewPager and the
 * two radio tabs in step. It then starts listening to the app bar offset and requests the teacher
 * detail with request code 0. getDetailSuccess receives that response and refreshes the header and
 * share data through initTeacherMsg. While the header scrolls, the offset listener fades the
 * toolbar and swaps the icons, title and status bar style.
 */
package com.torsadex.familyeducation.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.torsadex.familyeducation.CharUtil;
import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.adapter.FamilyEductionTeacherDetailPagerAdapter;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.fragment.FamilyEducationCourseClassifiesFragment;
import com.torsadex.widgetadapter.bean.TeachersBean;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.collapsedtext.MyCollapsedTextLayout;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 老师详情界面
 */
public class FamilyEductionTeacherDetailActivity extends BaseActivity {

    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_msg)
    TextView tv_msg;
    @BindView(R2.id.img_header)
    ImageView img_header;
    @BindView(R2.id.tv_titleName)
    TextView tv_titleName;
    @BindView(R2.id.img_share)
    ImageView img_share;
    @BindView(R2.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R2.id.rb_one)
    RadioButton rb_one;
    @BindView(R2.id.rb_two)
    RadioButton rb_two;
    @BindView(5118)
    MyCollapsedTextLayout myCollapsedTextLayout;
    @BindView(R2.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R2.id.toolBar)
    View toolBar;

    @BindView(R2.id.civ_back)
    ImageView civ_back;
    @BindView(R2.id.appBar)
    AppBarLayout appBar;

    FamilyEductionTeacherDetailPagerAdapter pagerAdapter;
    /**
     * Header fade distance in pixels. It stays -1 until initView sets it to 60dp, and the offset
     * listener ignores events while it is -1.
     */
    int figureImgHeight = -1;
    //滑动距离百分比
    float imgPercent;
    Api api = ApiUtils.instance.getApi();

    /**
     * Index 0 backs rb_one and index 1 backs rb_two; the offset listener assumes both entries
     * exist.
     */
    List<FamilyEducationCourseClassifiesFragment> fragments = new ArrayList<>();

    /**
     * Null until initTeacherMsg runs with a teacher, so tapping share before any data arrives
     * passes null to the share dialog.
     */
    UMengToolsInit.ShareBean shareBean;
    TeachersBean teachersBean;//老师Bean
    String teacherId;//老师ID

    @Override
    public void initView(IBasePresenter presenter) {
        myCollapsedTextLayout.setVisibility(View.VISIBLE);
        // Must come before initFragments, because each fragment's arguments copy teacherId when
        // they are built.
        teacherId = getId();
        initFragments();
        pagerAdapter = new FamilyEductionTeacherDetailPagerAdapter(getSupportFragmentManager(), fragments);
        vp_viewpager.setAdapter(pagerAdapter);
        // Swiping to a page checks the matching radio button, and tapping a button changes the
        // page in onClick, so the two stay in step.
        vp_viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rb_one.setChecked(true);
                } else {
                    rb_two.setChecked(true);
                }
            }
        });

        // Bolds the checked tab's label and sets the other to normal.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_one) {
                    rb_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    rb_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    rb_one.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    rb_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        addAppBarListener();
        //图片高度
        figureImgHeight = DensityUtil.dip2px(this, 60);
        // Requests the detail even when the intent already carried a teacher, so the header may be
        // filled twice: first from the intent, then from the response.
        loadData(teacherId);
        // Starts with false, the same state the offset listener uses while imgPercent is at most
        // 0.5.
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
    }

    /**
     * 初始化fragments
     */
    public void initFragments() {
        // Both fragments get the same sort, 15dp top padding and teacherId; only isCurrentCourse
        // differs, true for the first tab and false for the second.
        FamilyEducationCourseClassifiesFragment fragment = new FamilyEducationCourseClassifiesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sort", "-createdTime");
        bundle.putBoolean("isCurrentCourse", true);
        bundle.putInt("paddingTop", DensityUtil.dip2px(getApplicationContext(), 15));
        bundle.putBoolean("loadDataInitView", true);
        bundle.putString("teacherId", teacherId);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        FamilyEducationCourseClassifiesFragment fragment2 = new FamilyEducationCourseClassifiesFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("sort", "-createdTime");
        bundle2.putInt("paddingTop", DensityUtil.dip2px(getApplicationContext(), 15));
        bundle2.putBoolean("isCurrentCourse", false);
        bundle2.putBoolean("loadDataInitView", true);
        bundle2.putString("teacherId", teacherId);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
    }

    @OnClick(value = {R2.id.rb_one, R2.id.rb_two, R2.id.civ_back, R2.id.img_share})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rb_one) {
            vp_viewpager.setCurrentItem(0);
        } else if (id == R.id.rb_two) {
            vp_viewpager.setCurrentItem(1);
        } else if (id == R.id.civ_back) {
            finish();
        } else if (id == R.id.img_share) {
            ShareUtils.showShareDialog(this, shareBean, null);
        }
    }

    /**
     * netRequestCode 0 matches the code that loadData passes to getHttpData, which routes that
     * response here.
     */
    @MvpNetResult(isSuccess = true, netRequestCode = 0)
    public void getDetailSuccess(TeachersBean teachersBean) {
        // A null result keeps the previous teachersBean, and initTeacherMsg returns early on null,
        // so the header stays as it was.
        if (teachersBean != null) {
            this.teachersBean = teachersBean;
        }
        initTeacherMsg(teachersBean);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    public void getDetailFail(String message, int code) {

    }

    public void loadData(String timeId) {
        getHttpData(api.getUser(timeId), 0);
    }

    /**
     * Joins the server root, the path string resource and the query. For id "42" the result ends
     * in "?id=42&tenantId=" followed by the application's tenant id.
     */
    public String getShareUrl(String id) {

        return FamilyEductionUtils.getServerRootUrl() + getResources().getString(R.string.FamilyEductionTeacherDetailActivity) + "?id=" +
                id + "&tenantId=" + XSBCoreApplication.getInstance().getTENANT_ID();
    }

    public void addAppBarListener() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Every offset change calls setIsHuiTan(false) on both fragments before the fade
                // is computed.
                fragments.get(0).setIsHuiTan(false);
                fragments.get(1).setIsHuiTan(false);
                if (figureImgHeight != -1) {
                    int totalScrollRange = appBarLayout.getTotalScrollRange();
                    // The imgPercent expression reduces to |verticalOffset| / figureImgHeight.
                    // With figureImgHeight at 180 px (60dp at density 3), an offset of -90 gives
                    // 0.5, which is still the white-icon state. An offset of -120 gives about
                    // 0.67: the toolbar turns two-thirds opaque white, the dark icons and the
                    // title appear, and the status bar flips. Offsets past 180 px are clamped to
                    // 1.
                    float verticalOffsetFloat = Math.abs(verticalOffset * 1.0f);

                    //控制顶部渐变
                    imgPercent = verticalOffsetFloat / totalScrollRange * 1f / (figureImgHeight * 1f / totalScrollRange);
                    if (imgPercent > 1f) {
                        imgPercent = 1f;
                    }
                    toolBar.setBackgroundColor(Utils.adjustColorAlpha(Color.WHITE, imgPercent));
                    // All four header changes switch at the same threshold, imgPercent above 0.5.
                    img_share.setImageResource(imgPercent > 0.5f ? R.drawable.app_navigation_icon_share : R.drawable.app_navigation_icon_share_white);
                    civ_back.setImageResource(imgPercent > 0.5f ? R.mipmap.app_navigation_icon_back_dark_transparent : R.mipmap.app_navigation_icon_back_white);
                    tv_titleName.setVisibility(imgPercent > 0.5f ? View.VISIBLE : View.GONE);
                    StatusBarUtils.setAndroidNativeLightStatusBar(FamilyEductionTeacherDetailActivity.this, imgPercent > 0.5f);
                }
            }
        });
    }

    /**
     * 初始化老师信息
     */
    public void initTeacherMsg(TeachersBean teachersBean) {
        if (teachersBean == null) {
            return;
        }
        tv_name.setText(teachersBean.truename);
        GlideApp.with(img_header).load(teachersBean.getCover(1)).into(img_header);
        tv_msg.setText(teachersBean.title);
        // A null about becomes an empty string; otherwise the text is shaped by
        // CharUtil.getDisplayText against the collapsed text view and then by formatText.
        myCollapsedTextLayout.setText(teachersBean.about == null ? "" : CharUtil.formatText(CharUtil.getDisplayText(teachersBean.about, myCollapsedTextLayout.getTv_collapsed_text())));
        // Built after setText, because the share description is read back from the collapsed text
        // view's current text.
        shareBean = new UMengToolsInit.ShareBean(teachersBean.truename, getShareUrl(teachersBean.id), teachersBean.getCover(1), myCollapsedTextLayout.getTv_collapsed_text().getText().toString());
        tv_titleName.setText(teachersBean.truename);
    }

    /**
     * 链接跳转获取teacherId
     */
    public String getId() {
        // A teacher passed in the intent under "TEACHER_DETAIL_KEY" is shown at once and supplies
        // the id; without it, the id comes from the "id" extra read through JumpUtils.
        teachersBean = getIntent().getParcelableExtra("TEACHER_DETAIL_KEY");
        if (teachersBean != null) {
            initTeacherMsg(teachersBean);
            return teachersBean.id;
        }
        return JumpUtils.getString("id", getIntent());
    }

    @Override
    public void setStatusBarTextColor() {
        super.setStatusBarTextColor();
        View viewStatusBar = findViewById(R.id.view_status_bar);
        StatusBarUtils.setStatusBar(FamilyEductionTeacherDetailActivity.this, viewStatusBar);
        StatusBarUtils.setStatusBarHeight(viewStatusBar);
    }
}
