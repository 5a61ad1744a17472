/*
 * Displays the scanned text that ScannerActivity passes under ScannerResultActivityKey, reading it
 * once from the intent in initView.
 */
package com.pribevan.scanner.ui;

import android.widget.TextView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.scanner.R;

//扫描结果显示
public class ScannerResultActivity extends BaseActivity {
    /**
     * Key also used by ScannerActivity.handlerSuccess when it opens this screen.
     */
    public static final String ScannerResultActivityKey="ScannerResultActivityKey";
    TextView tvTextResult;
    @Override
    public void initView(IBasePresenter presenter) {
        tvTextResult = (TextView) findViewById(R.id.tv_text_result);
        setResultText();

    }

    private void setResultText()
    {
        String text= JumpUtils.getString(ScannerResultActivityKey,getIntent());
        tvTextResult.setText(text);
    }
}
