/*
 * Shows the web page as a centred window with no title and the full-screen flag set. The
 * titleless, full-screen window setup is applied before the base class sets up its layout. On
 * start, the title bar is hidden, the backgrounds are made transparent, and the window is sized as
 * fractions of the screen taken from the "width" and "height" intent extras. The close button
 * finishes the activity.
 */
package com.pribevan.web;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pribevan.xsb_news.R;

public class DialogWebActivity extends BaseWebActivity {

    @Override
    public void layoutAnnInitBind() {
        // Window features must be requested before the content view is set, so this runs before
        // super.layoutAnnInitBind.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        super.layoutAnnInitBind();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // titleView must already be set by layout binding, because it is used here without a null
        // check.
        titleView.setVisibility(View.GONE);
        if (ll_webContent != null)
            ll_webContent.setBackground(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The extras are fractions of the screen. For example, a width of 0.8 on a 1080-pixel-wide
        // display gives 864 pixels. A missing extra defaults to 0, which gives a size of 0.
        lp.width = (int) (getIntent().getDoubleExtra("width", 0) * getResources().getDisplayMetrics().widthPixels);
        lp.height = (int) (getIntent().getDoubleExtra("height", 0) * getResources().getDisplayMetrics().heightPixels);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void initView(BaseWebPresenter baseWebPresenter) {
        super.initView(baseWebPresenter);
        // The layout must contain iv_close; the listener is attached right after the base view
        // setup.
        findViewById(R.id.iv_close).
                setOnClickListener(view -> {
                    finish();
                });
    }
}
