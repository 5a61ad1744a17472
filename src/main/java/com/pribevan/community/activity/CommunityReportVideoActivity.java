/*
 * Report screen for a video. initView reads the target id and type from the launching intent and
 * starts a keyboard monitor. Picking a radio button stores its label as the reason and enables the
 * report button. A click checks the input and sends a ReportVideoRequest through the presenter.
 * The methods marked MvpNetResult handle the failure and success outcomes, and success toasts and
 * finishes the screen. Keyboard show and hide scroll the form to the bottom or the top.
 */
package com.pribevan.community.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.community.presenter.CommunityReportPresenter;
import com.pribevan.community.request.ReportVideoRequest;
import com.pribevan.listener.KeyboardStateMonitor;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;

/**
 * Description：举报
 */
public class CommunityReportVideoActivity extends BaseActivity<CommunityReportPresenter> implements KeyboardStateMonitor.KeyboardListener {
    /**
     * 举报类型，默认1
     */
    int target_type = 1;
    /**
     * Read from the "id" extra in initView and sent unchanged in the request.
     */
    String target_id;  //举报的id

    /**
     * Created in initView and released in onDestroy, so initView must have run before the activity
     * is destroyed.
     */
    KeyboardStateMonitor monitor; //键盘状态监听工具

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.edt_content)
    EditText edt_content;

    @BindView(R.id.rg_radioGroup)
    RadioGroup rg_radioGroup;

    @BindView(R.id.rtv_report)
    RoundTextView rtv_report;

    /**
     * Label text of the checked radio button. It stays null until the user picks one, and onClick
     * refuses to submit while it is empty.
     */
    String reason;

    @OnClick(R.id.rtv_report)
    public void onClick(View view){
        if (view.getId() == R.id.rtv_report) {
            if (TextUtils.isEmpty(reason)){
                ToastUtils.showTextToast(this,"请选择一个举报理由");
                return;
            }
            String content = edt_content.getText().toString();
            // The "other" reason is recognised by comparing the displayed label with the string
            // resource, so that radio button's text must equal the resource. Only that reason
            // requires supplementary text.
            if (TextUtils.equals(reason,getString(R.string.CommunityReportVideoActivity_OTHER))&&TextUtils.isEmpty(content)){
                ToastUtils.showTextToast(this,"请填写其他补充说明");
                return;
            }
            ReportVideoRequest request = new ReportVideoRequest(target_type,target_id,reason,content);
            presenter.report(request);
        }
    }



    @Override
    protected void onDestroy() {
        monitor.release();
        super.onDestroy();
    }

    @Override
    public void onKeyboardChange(boolean isShow, int height) {
        if (isShow){//键盘打开
            // Posting defers the scroll until the pending layout pass, so fullScroll measures the
            // resized content.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);//向下滚动
                }
            });
        }else {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);//向上滚动
                }
            });
        }
    }
    @MvpNetResult(isSuccess = false)
    public void onReportFail(String msg, int code) {
        ToastUtils.showTextToast(this,msg);
    }

    @MvpNetResult
    public void onReportSuccess(BaseResponse response) {
        ToastUtils.showTextToast(this,"提交成功");
        finish();
    }


    @Override
    public void initView(CommunityReportPresenter presenter) {
        target_id = JumpUtils.getString("id",getIntent());
        target_type = JumpUtils.getInt("target_type",getIntent());
        // A value of -1 from the extra falls back to the default type 1.
        if (target_type==-1){ target_type = 1;}
        monitor = KeyboardStateMonitor.create(this);
        monitor.setKeyboardListener(this);

        rg_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The label of whichever button is checked becomes the submitted reason, so radio
                // texts double as request values.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                reason = radioButton.getText().toString();
                rtv_report.setEnabled(true);
            }
        });

    }
}
