package com.pribevan.xsb_mine.activity;

import android.view.View;

import butterknife.OnClick;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;

public class MineAboutActivity extends BaseActivity {



    @Override
    public void initView(IBasePresenter presenter) {

    }

    /**
     * The annotation uses R2 ids, while the runtime comparison below uses R ids for the same rows.
     */
    @OnClick({
            R2.id.item_copyright,
            R2.id.item_protocol
    })
    public void onClick(View view) {
        // A tap that ClickTracker classes as a double click is ignored before any branch runs.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.item_protocol) {
            //协议和隐私
        } else if (id == R.id.item_copyright) {
            //版权信息
        }
    }
}
