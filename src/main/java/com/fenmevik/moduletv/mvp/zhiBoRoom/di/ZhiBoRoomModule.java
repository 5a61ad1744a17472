/*
 * Declares what the live-room graph provides: ZhiBoRoomModel as the contract's Model, an empty
 * program list, the time list from WeekUtil, and a list adapter built over that program list.
 * Under FragmentScope, each of the provided values is created once per component.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel;
import com.fenmevik.moduletv.mvp.zhiBoRoom.holder.ZhiBoRoomHolder;
import com.fenmevik.moduletv.util.WeekUtil;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
abstract public class ZhiBoRoomModule {
    @Binds
    abstract ZhiBoRoomContract.Model bindActivityModel(ZhiBoRoomModel model);

    @FragmentScope
    @Provides
    static List<TvProgram.ProgramBean.ListBean> sets(){
        // Always returns a new, empty list. Scoping makes it the single list shared by the adapter
        // and the injected mData field.
        return new ArrayList();
    }

    @FragmentScope
    @Provides
    static List<String> provideTimeList(){
        return WeekUtil.getTimeList();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideZhiBoRoomListAdapter(List<TvProgram.ProgramBean.ListBean> list) {
        return new BaseRecyclerAdapter<TvProgram.ProgramBean.ListBean>(list,R.layout.tv_item_zhibo_room) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new ZhiBoRoomHolder(v);
            }
        };
    }

}
