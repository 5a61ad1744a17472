/*
 * Shows a web page with a toolbar title, a share menu and a comment-entry fragment. initView
 * injects the route extras, clears fullscreen and locks portrait, then returns the layout id.
 * initData fills the title, loads url, and places the comment fragment, obtained by route path,
 * into its container. Back must be pressed twice within 2 seconds to finish the activity.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/common_page_webview_comment_activity")
public class CommonCommentWebViewActivity extends BaseActivity {

    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;

    @Autowired(name = "url")
    String url;

    @Autowired(name = "title")
    String title;

    @Autowired(name = "content")
    String content;

    private ShareUtils shareUtils;
    /**
     * Toast text shown on the first back press of a pair.
     */
    public static final String DATA = "确定退出当前页面吗？";

    CommitCommentFragment commitCommentFragment;

    /**
     * Starts at 0, so the first back press always shows the toast: the current time minus 0 is far
     * above 2000.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms shows the toast; a press at 11500 ms is 1500 ms later,
            // within 2000, so the activity finishes. A press at 12500 ms instead would show the
            // toast again and restart the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, DATA, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else
                finish();
            // Consuming the back key-down means super's default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * true adds fullscreen and layout-no-limits to the window; false removes both. Only false is
     * used here.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Must run before initData, which reads url, title and content.
        ARouter.getInstance().inject(this);
        full(false);
        // initView runs before the layout it returns is bound, so the menu view may still be null.
        // initData sets it visible again.
        if (publicToolbarMenu != null) {
            publicToolbarMenu.setVisibility(View.VISIBLE);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.commonpage_activity_common_comment_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarTitle.setText(title);
        webView.loadUrl(url);
        shareUtils = new ShareUtils(this, getSupportFragmentManager());

        FragmentManager fm = getSupportFragmentManager();
        //开启事务
        FragmentTransaction ft = fm.beginTransaction();

        // The fragment is looked up by route path and cast. The cast throws if that route yields a
        // different type.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .navigation();
        // replace, not add, so the container holds just this fragment.
        ft.replace(R.id.commpnpage_comment_webview_containerId, commitCommentFragment);
        ft.commit();
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        // Clicks on the back button also arrive here, and only the menu id leads to an action.
        if (view.getId() == R.id.public_toolbar_menu) {
            // Shares url, content and title, passing an empty string for the second argument.
            shareUtils.doShare(PointBehavior.Share, "", url, content, null, null, title);
        }
    }

}
