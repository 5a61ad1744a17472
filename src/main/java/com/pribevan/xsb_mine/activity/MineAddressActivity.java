/*
 * Shows the account's contact person, contact phone and delivery address, and opens an edit screen
 * for each of them. initView styles the right-hand text of two rows and starts request task 0 for
 * the account detail. The success handler caches the response and fills the rows, masking the
 * phone number. A click is allowed only once that cache exists; it sends the current value and the
 * clicked view id to the edit screen with a per-field request code, and onActivityResult writes
 * the returned text into both the cache and the matching row.
 */
package com.pribevan.xsb_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.response.MineAddressResponse;
import com.pribevan.xsb_mine.utils.PhoneFormatUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;

/**
 * @description：账户信息
 */
public class MineAddressActivity extends BaseActivity {
    @BindView(R2.id.item_address)
    ItemLayout item_address;
    @BindView(R2.id.item_name)
    ItemLayout item_name;
    @BindView(R2.id.item_phone)
    ItemLayout item_phone;
    /**
     * The request code tells onActivityResult which field a returned value belongs to.
     */
    public static final int REQUEST_CODE_NAME = 1;//请求码
    public static final int REQUEST_CODE_PHONE = 2;//请求码
    public static final int REQUEST_CODE_ADDRESS = 3;//请求码
    /**
     * stringKey carries the current value and idKey the clicked row id to the edit screen;
     * resultKey carries the edited text back.
     */
    public static final String stringKey="stringKey";//设置用
    public static final String idKey="idKey";//设置用
    public static final String resultKey="resultKey";//结果用
    /**
     * Set only when a response with a non-null rst arrives, so onclick can read rst without a null
     * check.
     */
    MineAddressResponse response;

    @Override
    public void initView(IBasePresenter presenter) {
        // item_phone is not styled here; its text is shortened by PhoneFormatUtils.maskPhone
        // instead.
        setRightText(item_address);
        setRightText(item_name);
        loadData();
    }

    public void loadData() {
        //创建任务
        CreateTaskFactory.createTask(this,ServiceHolder.getService().getAccountDetail(),0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            String addressStr = data.getStringExtra(resultKey);
            // An empty result leaves both the cache and the row unchanged.
            if (!TextUtils.isEmpty(addressStr)) {
                switch (requestCode) {
                    case REQUEST_CODE_NAME://姓名
                        if (response != null && response.rst != null) {
                            response.rst.contact_person = addressStr;
                        }
                        item_name.setTextRight(addressStr);
                        break;
                    case REQUEST_CODE_PHONE://电话
                        // The cache keeps the raw number so that a later edit starts from it,
                        // while the row shows only the masked form.
                        if (response != null && response.rst != null) {
                            response.rst.contact_number = addressStr;
                        }
                        item_phone.setTextRight(PhoneFormatUtils.maskPhone(addressStr));
                        break;
                    case REQUEST_CODE_ADDRESS://地址
                        if (response != null && response.rst != null) {
                            response.rst.delivery_address = addressStr;
                        }
                        item_address.setTextRight(addressStr);
                        break;
                }
            }
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onGetAddressFailed(String msg, int code) {
        ToastUtils.showTextToast(this, msg);
    }

    @MvpNetResult
    public void onGetAddressSuccess(MineAddressResponse info) {
        if (info != null && info.rst != null) {
            response = info;
            item_name.setTextRight(info.rst.contact_person);//姓名 
            // An empty phone number leaves the phone row's text as it was.
            if (!TextUtils.isEmpty(info.rst.contact_number)) {//手机号
                item_phone.setTextRight(PhoneFormatUtils.maskPhone(info.rst.contact_number));
            }
            item_address.setTextRight(info.rst.delivery_address);//地址
        }
    }


    @OnClick({R2.id.item_name, R2.id.item_phone, R2.id.item_address})
    public void onclick(View view) {
        if (response == null) {
            return;//数据未加载完成的情况下
        }
        // A tap that ClickTracker reports as a double click is ignored, so the edit screen is not
        // opened twice.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        int requestCode = 0;
        if (view.getId() == R.id.item_name) {//名称
            bundle.putString(stringKey, response.rst.contact_person);
            requestCode = REQUEST_CODE_NAME;
        } else if (view.getId() == R.id.item_phone) {//电话
            bundle.putString(stringKey, response.rst.contact_number);
            requestCode = REQUEST_CODE_PHONE;
        } else if (view.getId() == R.id.item_address) {//地址
            bundle.putString(stringKey, response.rst.delivery_address);
            requestCode = REQUEST_CODE_ADDRESS;
        }
        // The edit screen uses this view id to choose its title, input limit and which request
        // field to fill.
        bundle.putInt(idKey, view.getId());
        //跳转编辑
        JumpUtils.activityJump(this,R.string.xsb_mine_activity_MineAddressEditInfoActivity,bundle,requestCode);
    }

    public void setRightText(ItemLayout item_address) {
        // Long values wrap to at most two lines, 186dp wide, end with an ellipsis and are
        // right-aligned; this applies to whichever row is passed in.
        item_address.getTextRight().setMaxLines(2);//最大两行
        item_address.getTextRight().setMaxWidth(DensityUtil.dip2px(this, 186));//最大宽度186dp
        item_address.getTextRight().setEllipsize(TextUtils.TruncateAt.END);
        //设置右侧文字居右展示
        item_address.getTextRight().setGravity(Gravity.RIGHT);
    }

}
