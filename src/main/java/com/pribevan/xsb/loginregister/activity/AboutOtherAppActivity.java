/*
 * Loads the list of associated client apps from the network and shows each one in a RecyclerView
 * as its name beside a circular logo. initView starts the load through getApps, which shows a
 * progress dialog and sends the request under request code 0. The two handlers annotated with that
 * code each receive the outcome, and each dismisses the dialog. A success builds a new adapter
 * from the response list.
 */
package com.pribevan.xsb.loginregister.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;
import com.pribevan.xsb.loginregister.response.AboutOtherAppResponse;
import com.pribevan.xsb.loginregister.response.OtherAppBean;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 关联客户端
 */

public class AboutOtherAppActivity extends BaseActivity {

    @BindView(R2.id.rlv_content)
    RecyclerView rlv_content;

    /**
     * Request code 0 matches the netRequestCode of both handlers below. Any new handler for this
     * request must also dismiss the progress dialog shown here.
     */
    public void getApps(){
        showProgressDialog("正在加载...");
        CreateTaskFactory.createTask(this, LoginRegisterApplication.getApi().getOtherAppList(),0);
    }

    /**
     * With isSuccess = false this handles a failed code-0 request. It shows the message as a top
     * toast and leaves the list empty.
     */
    @MvpNetResult(netRequestCode = 0,isSuccess = false)
    public void getFail(String msg, int requestcode) {
        ToastUtils.showTopTextToast(this, msg);
        disMissProgress();
    }

    @MvpNetResult(netRequestCode = 0)
    public void getSuccess(AboutOtherAppResponse response) {
        disMissProgress();
        // Each success sets a fresh adapter, which replaces any earlier one instead of updating
        // it.
        rlv_content.setAdapter(new BaseRecyclerAdapter<OtherAppBean, BaseRecycleViewHolder>(response.list,R.layout.loginregister_item_about_other_app) {


            @Override
            protected void setViewData(BaseRecycleViewHolder holder, OtherAppBean bean, int position) {
                holder.setText(R.id.tv1,bean.name);
                ImageView imgHeader = (ImageView) holder.getView(R.id.img_header);
                // optionalCircleCrop gives the logo a circular crop inside the item's header
                // image.
                GlideApp.with(imgHeader).load(bean.logo)
                        .apply(new RequestOptions().optionalCircleCrop())
                        .into(imgHeader);
            }
        });
    }
    @Override
    public void initView(IBasePresenter presenter) {
        getApps();
    }
}
