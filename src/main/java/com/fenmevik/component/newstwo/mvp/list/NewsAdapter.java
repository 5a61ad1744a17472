/*
 * Turns the layout id chosen for a row into the view holder that binds it, on top of
 * BaseRecyclerAdapter, which keeps the rows and the MultiTypeSupport. Only the layout id decides:
 * itemType is ignored, some layouts share one holder class, and any layout not listed falls back
 * to RecommendRightImageItemHolder. Three holders, the live player and both short video holders,
 * are given this adapter as well as their view.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.ExpressHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendLeftImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendOneLargeImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendPlainTextItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendRightImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendThreeImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.activity.ActivityItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.carousel.CarouselHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.datacount.DataCountHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.fourvideo.FourVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.govaffair.GovAffairHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.govaffair.GovAffairStripHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.header.HeaderHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headline.HeadLineHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.HeadRotaryByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.HeadRotaryHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.HotVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist.HorizatonLiveListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.liveitem.LiveItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.liveplayer.LivePlayerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.micro.MicroWeChatItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.micro.MicroWeiboItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject.PoliticalSituationSubjectListTitleHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.NewSubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.subject.SubjectHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.town.TownsSubscribeHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMatrixListTitleHolder;

import java.util.List;

/**
 * Generic over the row type, so the same adapter serves any list whose items implement
 * ViewTypeItem.
 */
public class NewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    /**
     * Passes the rows and the layout chooser straight to BaseRecyclerAdapter; this class keeps no
     * state of its own.
     */
    public NewsAdapter(List<T> datas, MultiTypeSupport<T> multiTypeSupport) {
        super(datas, multiTypeSupport);
    }

    /**
     * layoutId is compared against resource ids one branch at a time and the first match returns;
     * each id appears in only one branch, so the order of branches does not change the result.
     * itemType is not read, so two item types that share a layout get the same holder class.
     */
    @Override
    public BaseViewHolder createHolder(View view, int itemType, int layoutId) {
        if (layoutId == R.layout.newstwo_holder_banner) {
            return new BannerHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_express) {
            return new ExpressHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_hot_video) {
            return new HotVideoHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_service) {
            return new ServiceHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_hot_headline) {
            return new HeadLineHolder(view);
        }  else if (layoutId == R.layout.newstwo_holder_four_videos) {
            return new FourVideoHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_carousel) {
            return new CarouselHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_header) {
            return new HeaderHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_live_player) {
            // The live player holder also receives this adapter, unlike the holders above it.
            return new LivePlayerHolder(view, this);
        } else if (layoutId == R.layout.newstwo_holder_gov_affair) {
            return new GovAffairHolder(view);
        }else if (layoutId == R.layout.newstwo_holder_government_affairs_strip_recyclerview) {
            return new GovAffairStripHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_subject) {
            return new SubjectHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_new_matrix_title) {
            // The only holder here taken from the specialstylepage package rather than from
            // list.holder.
            return new NewMatrixListTitleHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_head_rotary) {
            // The plain head-rotary layout and its by_kaihua variant map to two different holder
            // classes.
            return new HeadRotaryHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_head_rotary_by_kaihua) {
            return new HeadRotaryByKaiHuaHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_live_horizaton_list) {
            return new HorizatonLiveListHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_political_situation_subject_list) {
            return new PoliticalSituationSubjectListHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_political_sit_subject_list_title) {
            return new PoliticalSituationSubjectListTitleHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua) {
            // Three by_kaihua layouts in a row, each with its own holder: new subjects,
            // activities, and later a short video variant.
            return new NewSubjectHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_activity_by_kaihua) {
            return new ActivityItemHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_data_count) {
            return new DataCountHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_micro_weibo) {
            return new MicroWeiboItemHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_micro_wechat) {
            return new MicroWeChatItemHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_visual_list) {
            return new NewVisualHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_town_recyclerview_home) {
            // Layout and holder names differ here, town recyclerview against TownsSubscribeHolder,
            // so search by the layout id when tracing this row.
            return new TownsSubscribeHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_recommend_sub_holder_plain_text) {
            return new RecommendPlainTextItemHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_recommend_sub_holder_right_image) {
            return new RecommendRightImageItemHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_recommend_sub_holder_left_image) {
            return new RecommendLeftImageItemHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_recommend_sub_holder_one_large_image || layoutId == R.layout.newstwo_holder_recommend_sub_holder_one_large_image_top_title) {
            return new RecommendOneLargeImageItemHolder(view);
        } else if (layoutId == R.layout.newstwo_holder_recommend_sub_holder_three_image || layoutId == R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top) {
            return new RecommendThreeImageHolder(view);
        }else if (layoutId == R.layout.newstwo_holder_recommend_sub_holder_video) {
            // Both short video holders, plain and by_kaihua, also receive this adapter.
            return new RecommendShortVideoHolder(view, this);
        }else if (layoutId == R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua) {
            return new RecommendShortVideoByKaiHuaHolder(view, this);
        }
        else if (layoutId == R.layout.newstwo_holder_live_item){
            return new LiveItemHolder(view);
        }
        else if (layoutId == R.layout.newstwo_holder_live_banner){
            return new LiveItemHolder(view);
        }
        // Reached by any layout id with no branch above, including a layout newly returned by the
        // MultiTypeSupport; such a row is bound as a right-image item, so a new layout needs its
        // own branch.
        return new RecommendRightImageItemHolder(view);

    }
}
