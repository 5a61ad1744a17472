/*
 * Supplies the fact list screen's RecyclerView pieces and binds the Model interface to
 * FactListModel. The three provides methods are fragment scoped, so one component holds a single
 * layout manager, a single list and a single adapter over that list.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder2;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FactListModule {
  /**
   * The LayoutManager used by the fact list.
   */
  @FragmentScope
  @Provides
  static RecyclerView.LayoutManager provideLayoutManager(FactListContract.View view) {
    // A LinearLayoutManager in its default vertical orientation, using the view's activity as
    // context.
    return new LinearLayoutManager(view.getActivity());
  }

  @FragmentScope
  @Provides
  static List<Tip> provideList() {
    // Starts empty; this one instance is both the adapter's data and the fragment's list, so
    // filling it fills the adapter.
    return new ArrayList<>();
  }

  @FragmentScope
  @Provides
  static BaseRecyclerAdapter provideActivityListAdapter(List<Tip> list) {
    // Every row is inflated from fact_item_list2 and bound by a FactListHolder2, whatever the
    // viewType or position.
    return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_list2) {
      @Override
      public BaseViewHolder createHolder(View v, int viewType,int position) {
        return new FactListHolder2(v);
      }
    };

  }

  /**
   * Any request for FactListContract.Model is served by FactListModel.
   */
  @Binds
  abstract FactListContract.Model bindActivityModel(FactListModel model);
}
