/*
 * Binds a local-number card: a header with logo, name, follower count and follow button, above a
 * nested non-scrolling list of that number's column news. Clicking the header opens the number's
 * detail page through NewsRecommendLocalNumberMoreViewHolder.jumpToLocalNumberDetail. Clicking
 * follow sends a logged-out user to login, or else fires an attention request. The result of that
 * request returns to the @MvpNetResult methods here, matched by REQUEST_CODE_ATTENTION. The bean
 * acted on travels as a view tag set in bindData, so the click handlers and result callbacks work
 * on the bean of the currently bound item.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news_common.NewsCommonApi;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_news_common.request.AttentionLocalNumberRequest;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.List;

/**
 * 本地号
 */
public class NewsRecommendLocalNumberItemViewHolder extends NewsBeanViewHolder {
    View dividerLine,localNumberLayout;
    TextView nameView, attentionView, attentionCountView;
    ImageView logoImage;
    RecyclerView newsRecyclerView;//新闻列表
    NewsBeanListAdapter adapter;
    /**
     * Read once from a dimension resource. bindData uses it as the divider's top margin when there
     * is no news to list.
     */
    int bottomLineTopMargin;
    public NewsRecommendLocalNumberItemViewHolder(View itemView, int itemType) {
        super(itemView, itemType);
        dividerLine = itemView.findViewById(R.id.view_line);
        newsRecyclerView = itemView.findViewById(R.id.rlv_news);
        // The nested list does not scroll vertically, so it lays out all of its rows inside the
        // outer list.
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        attentionCountView = itemView.findViewById(R.id.rtv_dingYue);
        logoImage = itemView.findViewById(R.id.img_localNumberImg);
        nameView = itemView.findViewById(R.id.rtv_localNumberName);
        // After the base binding, any row whose R.id.xsb_view_tag_item tag is a NewsBean has
        // isUseSelfChannelId set, so inner news uses its own position ID. Rows with no such tag
        // are left unchanged.
        adapter = new NewsBeanListAdapter(itemView.getContext()) {
            @Override
            public void onBindViewHolder(NewsBeanViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                Object tag = holder.itemView.getTag(R.id.xsb_view_tag_item);
                if(tag instanceof NewsBean) {
                    ((NewsBean) tag).isUseSelfChannelId = true; // 本地号内部用自己的位置ID
                }
            }
        };
        newsRecyclerView.setAdapter(adapter);
        localNumberLayout = itemView.findViewById(R.id.ll_localNumber);
        // Reads the NewsLocalNumberBean that bindData stored as the plain tag. The helper returns
        // without jumping when local_url is empty.
        localNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getTag() instanceof NewsLocalNumberBean) {
                    NewsRecommendLocalNumberMoreViewHolder.jumpToLocalNumberDetail((NewsLocalNumberBean) v.getTag(),v.getContext());
                }
            }
        });
        attentionView  = itemView.findViewById(R.id.rtv_attention);
        attentionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is stored under the tag_item_position key. onAttentionSuccess later
                // reads it back from the same view under that key.
                if(v.getTag(R.id.tag_item_position) instanceof NewsLocalNumberBean) {
                    NewsLocalNumberBean placeBean = (NewsLocalNumberBean) v.getTag(R.id.tag_item_position);
                    // When logged out and a host fragment is found, the clicked view is stored in
                    // the application under news_view_img_attention, and login starts from the
                    // fragment so the result returns there. Otherwise login starts from the view's
                    // context.
                    if (!XSBCoreApplication.getInstance().isLogin()) {
                        Fragment tFg = BaseFragment.findAttachFragmentByView(v);
                        if (tFg != null) {
                            XSBCoreApplication.getInstance().setTag(R.id.news_view_img_attention, v);
                            JumpUtils.activityJump(tFg, R.string.loginregister_login_path, NewsRecommendLocalNumberMoreViewHolder.REQUEST_CODE_LOGIN);
                            return;
                        }
                        JumpUtils.activityJump(v.getContext(), R.string.loginregister_login_path, NewsRecommendLocalNumberMoreViewHolder.REQUEST_CODE_LOGIN);
                    } else {
                        v.setTag(R.id.tag_item_position, placeBean);
                        // The request asks for the opposite of the current attention state. The
                        // bean and label change only in onAttentionSuccess, so a failed request
                        // leaves them as they were.
                        AttentionLocalNumberRequest request = new AttentionLocalNumberRequest(placeBean.id, !placeBean.attention);
                        // This holder is the result target and v is passed along, so the annotated
                        // methods receive this button as their view argument.
                        CreateTaskFactory.createTask(NewsRecommendLocalNumberItemViewHolder.this, v,
                                CreateTaskFactory.createService(NewsCommonApi.class)
                                        .attentionLocalNumber(request), NewsRecommendLocalNumberMoreViewHolder.REQUEST_CODE_ATTENTION);
                    }
                }
            }
        });

        bottomLineTopMargin = itemView.getResources().getDimensionPixelSize(R.dimen.news_item_bottomLineTop);
    }

    public NewsRecommendLocalNumberItemViewHolder setItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    @Override
    public void bindData(int position, NewsBean item) {
        // A null place_number leaves both tags null and shows the unfollowed label. The lines
        // below then read place_number's fields directly, so from this point it must be non-null.
        this.attentionView.setTag(R.id.tag_item_position, item.place_number);
        this.attentionView.setText(item.place_number != null && item.place_number.attention ? "已关注" : "+关注");
        this.localNumberLayout.setTag(item.place_number);

        GlideAppUtils.disCirclePlay(item.place_number.url, logoImage, R.mipmap.news_item_news_localnumber_img_default);
        nameView.setText(item.place_number.name);
        adapter.setData(item.column_news_list);
        setAttentionCount(item.place_number);

        // With a null or empty news list the divider gets bottomLineTopMargin as its top margin;
        // otherwise it gets 0.
        if(dividerLine != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)dividerLine.getLayoutParams();
            params.topMargin =(item.column_news_list == null || item.column_news_list.size() == 0) ? bottomLineTopMargin : 0;
        }
    }

    /**
     * The count shows only when display_attention is 1 and attention_count is neither empty nor
     * "0". For example "0" hides it and "15" shows it. The text is set in either case.
     */
    public void setAttentionCount(NewsLocalNumberBean placeBean) {
        NewsCommonUtils.setVisibility(attentionCountView,(placeBean.display_attention == 1
                && !TextUtils.isEmpty(placeBean.attention_count)
                && !TextUtils.equals(placeBean.attention_count,"0")) ? View.VISIBLE : View.GONE);
        attentionCountView.setText(String.format("订阅数：%s",placeBean.attention_count));
    }

    /**
     * Called for a failed REQUEST_CODE_ATTENTION request. It shows the server message through the
     * shared toast helper.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = NewsRecommendLocalNumberMoreViewHolder.REQUEST_CODE_ATTENTION)
    public void onAttentionFail(String errorMsg, int error_code, View view) {
        NewsRecommendLocalNumberMoreViewHolder.showAttentionFailToast(errorMsg, error_code, view);
        XSBCoreApplication.getInstance().getTag(R.id.news_view_img_attention);

    }

    /**
     * Called for a successful REQUEST_CODE_ATTENTION request, with the follow button as the view.
     * The cast below requires that button to be a RoundTextView.
     */
    @MvpNetResult(netRequestCode = NewsRecommendLocalNumberMoreViewHolder.REQUEST_CODE_ATTENTION)
    public void onAttentionSuccess(BaseResponse success, View view) {
        if(view.getTag(R.id.tag_item_position) instanceof NewsLocalNumberBean) {
            NewsLocalNumberBean placeBean = (NewsLocalNumberBean)view.getTag(R.id.tag_item_position);
            placeBean.attention = !placeBean.attention;
            // Unfollowing also turns push off.
            if (!placeBean.attention) {
                placeBean.push = false;
            }
            ((RoundTextView) view).setText(placeBean.attention ? "已关注" : "+关注");

            // Adjusts the count locally, without a refetch. "12" becomes "13" on follow and "11"
            // on unfollow, and an empty count is treated as "0". A count that is not an integer
            // throws and is caught, so the count display keeps its old text while the label has
            // already changed.
            try {
                if (TextUtils.isEmpty(placeBean.attention_count)) {
                    placeBean.attention_count = "0";
                }
                int number = Integer.parseInt(placeBean.attention_count); // 本地号更新关注数量
                if (placeBean.attention) {
                    number++;
                } else {
                    number--;
                }
                placeBean.attention_count = String.valueOf(number);
                setAttentionCount(placeBean);
            } catch (Exception e) {
            }

        }
        XSBCoreApplication.getInstance().getTag(R.id.news_view_img_attention);

    }
}
