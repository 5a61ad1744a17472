/*
 * Screen that shows the user's own invite code and how many users they invited, with the list of
 * those invitees below. initData binds the views, then getData starts two independent requests on
 * the io scheduler whose results come back on the main thread: one fills the code and count texts,
 * the other replaces the adapter's rows. Tapping the code text copies it to the clipboard, which
 * only does something once the first request has filled it in. InviteeHolder renders each invitee
 * row as nickname, mobile and formatted creation time.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 我的邀请码: 邀请码 (点击复制) 和已邀请人数, 下面是我邀请的用户
 */
@Route(path = "/mine/invite_code_activity")
public class InviteCodeActivity extends BaseActivity {
    AppCompatTextView tvInviteCode;
    AppCompatTextView tvInviteTotal;
    DataService service;
    private CommonAdapter<Invitee, InviteeHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service is taken from the app component rather than injected; getData uses
        // it, so it must be set before initData runs.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base class as content view; the findViewById calls in initData
        // depend on it.
        return R.layout.mine_activity_invite_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("我的邀请码");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> onBackPressed());
        tvInviteCode = findViewById(R.id.tv_invite_code);
        tvInviteTotal = findViewById(R.id.tv_invite_total);
        // The listener is set before any code has arrived; copyCode ignores taps while the text is
        // still empty.
        tvInviteCode.setOnClickListener(v -> copyCode());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adapter for InviteeHolder rows, attached to the list here and filled only by the second
        // callback in getData.
        adapter = CommonAdapter.create(this, InviteeHolder.class).attach(recyclerView);
        getData();
    }

    private void getData() {
        // Both requests run in parallel and neither depends on the other's result, so the count
        // and the list can appear in either order.
        service.getInvitationAndTotal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MyInviteCode>>() {
                    @Override
                    public void onSuccess(BaseEntity<MyInviteCode> entity) {
                        // A response counts only when flagged successful and carrying data;
                        // otherwise the server's message is shown as a toast.
                        if (entity.isSuccess() && entity.getData() != null) {
                            tvInviteCode.setText(entity.getData().getInvitationCode());
                            // A total of 3 reads "已邀请 3 人".
                            tvInviteTotal.setText("已邀请 " + entity.getData().getTotal() + " 人");
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
        Map<String, String> params = new HashMap<>();
        // Only the first page is requested, so the list shows at most what the server returns for
        // page 1.
        params.put("page", "1");
        service.queryMyInvitationList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LinkedList<Invitee>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<Invitee>> entity) {
                        if (entity.isSuccess() && entity.getData() != null) {
                            // Clearing first makes each successful response replace the rows
                            // instead of appending; a failed or data-less response leaves the
                            // current rows as they are.
                            adapter.clear();
                            adapter.addAll(entity.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    private void copyCode() {
        // The code is read back from the view, so it is whatever the first request last set there.
        String code = tvInviteCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setText(code);
        ToastUtils.showShort("邀请码已复制");
    }

    /**
     * 我邀请的一个用户: 昵称, 手机号, 注册时间
     */
    @LayoutId("mine_item_invitee")
    public static class InviteeHolder extends CommonHolder<Invitee> {
        @ViewId("title")
        public AppCompatTextView name;
        @ViewId("num")
        public AppCompatTextView mobile;
        @ViewId("time")
        public AppCompatTextView time;

        @Override
        public void bindData(Invitee invitee) {
            // Each call overwrites all three texts, so a recycled row keeps nothing from an
            // earlier invitee.
            name.setText(invitee.getNickname());
            mobile.setText(invitee.getMobile());
            time.setText(DateFormatUtils.getNewsDateIndex20190610(invitee.getCreateTime()));
        }
    }
}
