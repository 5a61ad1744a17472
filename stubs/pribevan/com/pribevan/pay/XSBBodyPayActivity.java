// Stand-in for the app's payment screens (Alipay and WeChat Pay, paths path_XSBBodyAlipayActivity and
// path_XSBBodyWXActivity), which hand an H5 page's order to a payment SDK. No payment service is reachable here:
// the screen shows that until the user closes it, then answers "not paid" (Alipay result status 4000, WeChat errCode
// -1); it never pays.
package com.pribevan.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class XSBBodyPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("支付服务不可用，订单未支付");
        setContentView(text);
        boolean wechat = getIntent().getData() != null && String.valueOf(getIntent().getData().getPath()).endsWith("WXActivity");
        Intent result = new Intent();
        if (wechat) {
            result.putExtra("result", -1);
        } else {
            result.putExtra("result", "{\"resultStatus\":\"4000\",\"memo\":\"订单支付失败\"}");
        }
        setResult(RESULT_OK, result);
    }
}
