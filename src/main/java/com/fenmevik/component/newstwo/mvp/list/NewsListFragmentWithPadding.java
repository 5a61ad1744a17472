/*
 * A variant of the news list with its own layout. It takes id and name from its own injected
 * fields and hides the right-hand menu row after the parent's setup.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

@Route(path = "/news/news_list_fragment_with_padding")
public class NewsListFragmentWithPadding extends NewsListFragment {
    @BindView(R2.id.news_layout_search_right_menusId)
    LinearLayout rightMenus;
    @Autowired(name = "id")
    String idPadding;
    @Autowired(name = "name")
    String namePadding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The copy runs after super.onViewCreated, so these values replace whatever the parent's
        // injection set. If "id" is absent, id becomes null, and requests fall back to
        // requestDailyList(null) when type is empty.
        id = idPadding;
        name = namePadding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_with_padding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This runs after the parent has wired up the list, refresh and loading views.
        rightMenus.setVisibility(View.GONE);
    }
}
