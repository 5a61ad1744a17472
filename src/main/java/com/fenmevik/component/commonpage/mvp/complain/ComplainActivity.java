/*
 * Lets the user report an item. initData binds the toolbar and views, then loads the report
 * reasons and turns each into a CheckBox whose tag is the reason's id. On submit, the checked ids
 * are joined with commas and sent with the typed remark and the reported item's id. Success closes
 * the screen; any other outcome shows a toast and leaves it open. Both requests run on the io
 * scheduler and deliver results on the main thread, where the views are changed.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainBean;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 举报内容: 列出举报理由 (可多选), 可填补充说明, 提交后关闭. "id" 是被举报内容的 id
 */
@Route(path = "/common_page/complain_activity")
public class ComplainActivity extends BaseActivity {
    /**
     * Package-private because the ARouter injector assigns it directly; it stays 0 until ARouter's
     * inject runs.
     */
    @Autowired(name = "id")
    int id;

    private CommonPageService service;
    private LinearLayout reasonsLayout;
    private EditText remarkView;
    private final List<CheckBox> reasonViews = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData and submit both use service, so this must have run before initData.
        service = appComponent.repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base activity to use as the content view.
        return R.layout.commonpage_activity_complain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before any submit, since this call is what fills id from the launching Intent.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("举报");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> finish());
        reasonsLayout = findViewById(R.id.complain_reasons);
        remarkView = findViewById(R.id.complain_remark);
        findViewById(R.id.complain_submit).setOnClickListener(v -> submit());
        requestReasons();
    }

    private void requestReasons() {
        service.reportList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LinkedList<ComplainBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<ComplainBean>> entity) {
                        // A failed response or null data leaves any reason boxes already shown in
                        // place.
                        if (!entity.isSuccess() || entity.getData() == null) {
                            ToastUtils.showShort("获取举报理由失败");
                            return;
                        }
                        // Clearing both first keeps reasonViews matching the layout's children if
                        // reasons are loaded again.
                        reasonsLayout.removeAllViews();
                        reasonViews.clear();
                        for (ComplainBean bean : entity.getData()) {
                            CheckBox reason = new CheckBox(ComplainActivity.this);
                            reason.setText(bean.getName());
                            // The reason's id rides on the tag, and submit turns it back into text
                            // with String.valueOf.
                            reason.setTag(bean.getId());
                            reasonViews.add(reason);
                            reasonsLayout.addView(reason);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("获取举报理由失败");
                    }
                });
    }

    /**
     * 理由的 id 用逗号连起来提交; 没选理由时不提交
     */
    private void submit() {
        // Example: with the reasons of ids 3 and 7 checked, in list order, the request sends
        // "3,7".
        List<String> checked = new ArrayList<>();
        for (CheckBox reason : reasonViews) {
            if (reason.isChecked()) {
                checked.add(String.valueOf(reason.getTag()));
            }
        }
        // No request is made when nothing is checked; an empty remark is allowed.
        if (checked.isEmpty()) {
            ToastUtils.showShort("请选择举报理由");
            return;
        }
        service.addReport(id, TextUtils.join(",", checked), remarkView.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("举报成功");
                            finish();
                        } else {
                            // An unsuccessful response shows the message it carries and keeps the
                            // screen open for another try.
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("举报失败");
                    }
                });
    }
}
