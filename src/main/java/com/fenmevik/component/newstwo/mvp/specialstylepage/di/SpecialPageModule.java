/*
 * Supplies the fragment-scoped objects the special-style pages share: the news model binding, a
 * LinearLayoutManager built from the view's activity, two separate empty item lists told apart by
 * name, and a SpecialNewsAdapter. The adapter is handed the "NewData" list, so items the page
 * places there are what the adapter holds, while "OldData" is a distinct instance. Within one
 * component, each scoped binding is created once and then reused.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class SpecialPageModule {

    /**
     * Any request for NewsListContract.Model receives the NewsFragmentModel that Dagger builds for
     * it.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view){
        // The view's activity is the manager's context, so the view bound in the builder decides
        // which activity this is.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        // The manager recycles its children when it is detached from the RecyclerView, so those
        // views become reusable right away instead of staying attached to a detached list.
        layoutManager.setRecycleChildrenOnDetach(true);
        return layoutManager;
    }



    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList(){
        return new ArrayList<>();
    }

    /**
     * The adapter receives the scoped "NewData" list itself, so code that fills that same list is
     * filling the adapter's data.
     */
    @FragmentScope
    @Provides
    static SpecialNewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list){
        return new SpecialNewsAdapter(list, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getLayoutId(ViewTypeItem item, int position) {

                // Matching uses equals with the constant first, so a null view type matches no
                // branch and reaches the final else. For example, "BLOCK129" returns the same
                // layout as "BLOCK20", and an unlisted "BLOCK99" gets the readpaper2 layout, just
                // like "1".
                if ("BLOCKnew32".equals(item.getViewType())) {
                    return R.layout.newstwo_new_micromatrix_list;

                } else if ("oldmatrix1".equals(item.getViewType())) {
                    return R.layout.newstwo_old_micromatrix_list_item;

                }else if ("BLOCKoldmatrix31".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_micro_matrix_round_navigation;

                } else if ("1".equals(item.getViewType())) {
                    // 阅读报专属
                    return R.layout.newstwo_holder_readpaper2;

                } else if ("BLOCK20".equals(item.getViewType()) || "BLOCK129".equals(item.getViewType())) {
                    // 专题列表
                    return R.layout.newstwo_holder_subjecttwo_item;

                } else if ("BLOCK77".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list;

                } else if ("BLOCK42".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_list;

                } else if ("BLOCK74".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_visual_list;

                }else if ("24".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_short_video_list_item;

                }else {

                    // Any view type not listed above, including null, shares the layout used for
                    // "1".
                    return R.layout.newstwo_holder_readpaper2;
                }
            }
        });
    }
}
