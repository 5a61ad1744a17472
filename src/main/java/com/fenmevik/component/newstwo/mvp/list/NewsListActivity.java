/*
 * Shows one news list: the toolbar title is set from title, and the fragment at
 * /news/news_list_fragment is routed with the id and placed in fragment_lay. The values come
 * either from intent extras through ARouter injection or, for deep links, from the params map
 * given to managerParams.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.di.component.AppComponent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

@Route(path = "/news/news_list_activity")
public class NewsListActivity extends BaseDeepLinkActivity {

    @Autowired(name = "title", required = false)
    String title;
    /**
     * required = true only makes injection log an error when id is missing; the activity still
     * starts.
     */
    @Autowired(name = "id", required = true)
    String id;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        publicToolbarTitle.setText(title);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The id goes to the fragment as an extra named "id", passed on even when it is null.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/news_list_fragment").withString("id", id).navigation();
        fragmentTransaction.replace(R.id.fragment_lay, fragment);
        fragmentTransaction.commit();
        // No pager surrounds this fragment to set its visibility hint, so it is set here right
        // after the commit.
        fragment.setUserVisibleHint(true);

    }

    @Override
    protected void managerParams(Map params) {
        // Deep-link values overwrite any injected ones; id is used exactly as given.
        id = (String) params.get("id");
        try {
            String rawTitle = (String) params.get("title");
            // The title arrives URL-encoded, so "Top%20Stories" becomes "Top Stories"; a missing
            // title stays null, and a decoding failure leaves title as it was.
            title = rawTitle == null ? null : URLDecoder.decode(rawTitle,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.v("---wd","---deepLink---"+params);
    }
}
