/*
 * Edits one account field, the contact person, phone or delivery address, chosen by the view id
 * passed in from MineAddressActivity. initView reads that id and the current value, then sets the
 * title texts, error message, length limit and request type, and prefills the input. The right
 * title button validates the trimmed text, copies it into the update request and starts task 0. On
 * success, content is returned under resultKey with RESULT_OK and the screen closes; the left
 * button closes it without setting a result.
 */
package com.pribevan.xsb_mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.AfterTextChangedListener;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.request.MineAddressEditInfoRequest;
import com.pribevan.xsb_mine.utils.KeyboardHelper;
import com.pribevan.xsb_mine.utils.ServiceHolder;

/**
 * @description：修改账户信息
 */
public class MineAddressEditInfoActivity extends BaseActivity {
    /**
     * The default limit of 1000 applies only when the id matches none of the three rows.
     */
    int maxInputLength = 1000;
    MineAddressEditInfoRequest request;
    String successToast;
    int clickId;
    /**
     * The values 1, 2 and 3 select which request field onRightOneClick fills.
     */
    int type;
    @BindView(R2.id.ret_info)
    EditText ret_info;
    public String toastString;//提示字符

    @Override
    public void initView(IBasePresenter presenter) {
        clickId = JumpUtils.getInt(MineAddressActivity.idKey, getIntent());
        String stringValue = JumpUtils.getString(MineAddressActivity.stringKey, getIntent());
        titleView.setLeftOne(" 取消");//更改左侧按钮文字内容
        titleView.setRightOneText("完成 ");
        //左侧按钮字体大小
        titleView.getTv_left_one().setTextSize(13);
        //右侧按钮字体大小
        titleView.getTv_right_one().setTextSize(13);
        titleView.getTv_right_one().setTextColor(getResources().getColor(R.color.color_normal_theme));
        request = new MineAddressEditInfoRequest();
        // The request always carries the current account's id from the application.
        request.account_id = XSBCoreApplication.getInstance().getAccount().id;
        String title = "";
        if (clickId == R.id.item_name) {//名称
            title = "联系人";
            toastString = "请输入正确的联系人";
            maxInputLength = 20;
            successToast = "成功修改联系人";
            type = 1;
        } else if (clickId == R.id.item_phone) {//电话
            title = "联系电话";
            successToast = "成功修改联系电话";
            maxInputLength = 11;
            toastString = "请输入正确的联系电话";
            ret_info.setInputType(InputType.TYPE_CLASS_NUMBER);
            type = 2;
        } else if (clickId == R.id.item_address) {//地址
            title = "收货地址";
            successToast = "成功修改收货地址";
            maxInputLength = 200;
            toastString = "请输入正确的收货地址";
            type = 3;
        }
        //设置输入监听
        AfterTextChangedListener listener = new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text back to the limit and puts the cursor at its end; for a phone,
                // pasting 13 digits keeps the first 11. The setText call fires this listener
                // again, but the shortened text then passes through unchanged.
                if (s.length() > maxInputLength) {
                    ret_info.setText(s.toString().substring(0, maxInputLength));
                    ret_info.setSelection(maxInputLength);
                }
            }
        };
        // The listener is attached before the prefill below, so an over-long existing value is
        // also cut.
        ret_info.addTextChangedListener(listener);
        titleView.setTitle(title);
        ret_info.setText(stringValue);
        //自动弹出输入法
        KeyboardHelper.showKeyboard(this, ret_info);
        if (!TextUtils.isEmpty(stringValue)) {
            ret_info.setSelection(ret_info.getText().length());
        }
    }


    @OnClick({R2.id.tv_left_one})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_left_one) {
            finish();
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onGetAddressFailed(String msg, int code, String content) {
        ToastUtils.showTextToast(this, msg);
    }

    @MvpNetResult
    public void onGetAddressSuccess(BaseResponse info, String content) {
        ToastUtils.showTextToast(this, successToast);
        //回传数据
        Intent intent = new Intent();
        // MineAddressActivity reads this extra in onActivityResult and ignores it when it is
        // empty.
        intent.putExtra(MineAddressActivity.resultKey, content);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onRightOneClick(View view) {
        // Blank or whitespace-only input is rejected with the field's own message.
        if (ret_info.getText() == null || TextUtils.isEmpty(ret_info.getText().toString().trim())) {//空
            ToastUtils.showTextToast(this, toastString);
            return;
        }
        String info = ret_info.getText().toString().trim();
        if (clickId == R.id.item_phone) {//电话
            if (TextUtils.isEmpty(info)) {
                //未填写手机号
                ToastUtils.showTextToast(this, getString(R.string.xsb_mine_report_phone_empty));
                return;
            }
            // Together with the 11-character cap, only exactly 11 characters are accepted; 10
            // digits get the format message.
            if (info.length() < 11) {
                //请输入正确的手机号
                ToastUtils.showTextToast(this, getString(R.string.xsb_mine_report_phone_format));
                return;
            }
        }
        if (type == 1) {
            request.contact_person = info;
        } else if (type == 2) {
            request.contact_number = info;
        } else {
            request.delivery_address = info;
        }
        // The trimmed text goes along with the task, and success or failure comes back to the
        // handlers marked with @MvpNetResult.
        CreateTaskFactory.createTask(this, info, ServiceHolder.getService().updateAddress(request), 0);

    }


}
