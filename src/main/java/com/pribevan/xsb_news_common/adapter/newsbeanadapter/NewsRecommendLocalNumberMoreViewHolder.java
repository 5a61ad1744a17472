/*
 * Shows a horizontal row of recommended local numbers under a title, building on the no-picture
 * news holder. Each bindData builds a new LocalNumberMoreAdapter over item.localNumberChildren and
 * installs it on the row. The title and every row share one click listener: the title opens the
 * local-number list for its channel tag, and rows open the detail page of their tagged bean.
 * Follow taps either send the user to login or send an attention request, and the result returns
 * to the adapter's @MvpNetResult methods. jumpToLocalNumberDetail, showAttentionFailToast and both
 * request codes are also used by NewsRecommendLocalNumberItemViewHolder.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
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

import java.util.List;

public class NewsRecommendLocalNumberMoreViewHolder extends NewsNoPicViewHolder {

    LocalNumberMoreAdapter adapter;
    RecyclerView recyclerView;
    /**
     * One listener shared by the title view and every row. It branches on the view's id and tags.
     */
    View.OnClickListener itemClickListener;

    /**
     * Result methods in this file and in NewsRecommendLocalNumberItemViewHolder match their
     * callbacks on this code.
     */
    static final int REQUEST_CODE_ATTENTION = 3;
    /**
     * Passed when starting the login page from a follow tap, so the host can tell that result
     * apart.
     */
    public static final int REQUEST_CODE_LOGIN = 1981;
    /**
     * Maximum name length read from an integer resource. Longer names are handed to RoundTextView
     * together with this limit.
     */
    int titleLength;

    NewsRecommendLocalNumberMoreViewHolder(View itemView, int itemType) {
        super(itemView, itemType);
        titleLength = itemView.getResources().getInteger(R.integer.NewsHorizontalViewPagerViewHolder_textLength);
        recyclerView = itemView.findViewById(R.id.rcv_recommend);
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title branch reads the channel id from the R.id.channel tag and passes it to
                // the local-number list under "NewsLocalNumberChannelActivityKey". The cast needs
                // that tag to be a String or null.
                if (v.getId() == R.id.news_list_title) {
                    String channgel_id = (String) v.getTag(R.id.channel);
                    Bundle bundle = new Bundle();
                    bundle.putString("NewsLocalNumberChannelActivityKey", channgel_id);
                    JumpUtils.activityJump(v.getContext(), R.string.NewsLocalNumberListActivity, bundle);
                } else if (v.getTag(R.id.NewsLocalNumberDetailActivity_ID) instanceof NewsLocalNumberBean) {
                    jumpToLocalNumberDetail((NewsLocalNumberBean) v.getTag(R.id.NewsLocalNumberDetailActivity_ID), v.getContext());
                }
            }
        };
        titleView.setOnClickListener(itemClickListener);
        // tv_title may be absent from this layout. When present it is drawn fake-bold at 18sp.
        if (tv_title != null) {
            tv_title.getPaint().setFakeBoldText(true);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        }
    }

    /**
     * A null or empty local_url means nothing happens. Otherwise local_url is the jump target and
     * the whole bean goes along as a Parcelable extra.
     */
    public static void jumpToLocalNumberDetail(NewsLocalNumberBean localNumberBean, Context context) {
        if (TextUtils.isEmpty(localNumberBean.local_url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("NewsLocalNumberDetailActivityKey", localNumberBean);
        JumpUtils.activityJump(context, localNumberBean.local_url, bundle);
    }

    /**
     * Shows the server's error message as a toast, using the view's context.
     */
    public static void showAttentionFailToast(String errorMsg, int error_code, View view) {
        ToastUtils.showTextToast(view.getContext(), errorMsg);
    }

    /**
     * Flips the bean's attention state, turns push off on unfollow and redraws the icon. The view
     * must be an ImageView tagged with the bean under tag_item_position.
     */
    public static void handleAttentionSuccess(BaseResponse success, View view) {
        if (view.getTag(R.id.tag_item_position) instanceof NewsLocalNumberBean) {
            //点击关注
            NewsLocalNumberBean placeBean = (NewsLocalNumberBean) view.getTag(R.id.tag_item_position);
            placeBean.attention = !placeBean.attention;
            if (!placeBean.attention) {
                placeBean.push = false;
            }
            updateAttentionIcon((ImageView) view, placeBean.attention);
        }
    }

    /**
     * A followed number gets the "no_attention" background and icon; one not followed gets the
     * "add_attention" pair.
     */
    public static void updateAttentionIcon(ImageView imageView, boolean attention) {
        imageView.setBackgroundResource(attention ? R.drawable.news_place_add_no_attention_bg : R.drawable.news_place_add_attention_bg);
        imageView.setImageResource(attention ? R.mipmap.place_icon_no_attention : R.mipmap.place_icon_add_attention);
    }

    @Override
    public void bindData(int position, NewsBean item) {
        super.bindData(position, item);
        // Each bind replaces the previous adapter with a new one over this item's children.
        adapter = new LocalNumberMoreAdapter(R.layout.news_item_news_recommend_localnumber_item_more, item.localNumberChildren);
        // The adapter gets the RecyclerView so setViewData can reset its horizontal padding.
        adapter.setParentView(recyclerView);
        recyclerView.setAdapter(adapter);
    }


    public class LocalNumberMoreAdapter extends BaseRecyclerAdapter<NewsLocalNumberBean, BaseRecycleViewHolder> {


        View parentView;

        public LocalNumberMoreAdapter(int resId, List<NewsLocalNumberBean> datas) {
            super(datas, resId);
        }

        public void setParentView(View parentView) {
            this.parentView = parentView;
        }

        @Override
        protected void setViewData(BaseRecycleViewHolder helper, NewsLocalNumberBean item, int position) {
            // The row's tag is what itemClickListener reads to open this number's detail page.
            helper.itemView.setOnClickListener(itemClickListener);
            helper.itemView.setTag(R.id.NewsLocalNumberDetailActivity_ID, item);
            ImageView imageView = (ImageView) helper.getView(R.id.img_logo);

            GlideAppUtils.disPlay(imageView.getContext(), item.url, imageView,R.mipmap.news_item_news_localnumber_img_default);
            RoundTextView textView = (RoundTextView) helper.getView(R.id.rtv_name);

            // Names whose stringLength exceeds titleLength go through the limited setText. For
            // example, with a limit of 4 a length of 6 is passed with 4, and a length of 3 is set
            // unchanged.
            int stringLength = stringLength(item.name);
            if (stringLength > titleLength) {
                String name = item.name;
                textView.setText(name, titleLength);
            } else {
                textView.setText(item.name);
            }
            imageView = (ImageView) helper.getView(R.id.img_attention);
            updateAttentionIcon(imageView,item.attention);
            // A new listener is attached on each bind, capturing the bean for this position. The
            // login flow matches the one in NewsRecommendLocalNumberItemViewHolder.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!XSBCoreApplication.getInstance().isLogin()) {
                        Fragment tFg = BaseFragment.findAttachFragmentByView(v);
                        if (tFg != null) {
                            XSBCoreApplication.getInstance().setTag(R.id.news_view_img_attention, v);
                            JumpUtils.activityJump(tFg, R.string.loginregister_login_path, REQUEST_CODE_LOGIN);
                            return;
                        }
                        JumpUtils.activityJump(v.getContext(), R.string.loginregister_login_path, REQUEST_CODE_LOGIN);
                    } else {
                        // Tags the icon with the bean so handleAttentionSuccess can find it when
                        // the result comes back.
                        v.setTag(R.id.tag_item_position, item);
                        AttentionLocalNumberRequest request = new AttentionLocalNumberRequest(item.id, !item.attention);
                        // Results go to this adapter's annotated methods, with this icon as their
                        // view.
                        CreateTaskFactory.createTask(LocalNumberMoreAdapter.this, v,
                                CreateTaskFactory.createService(NewsCommonApi.class)
                                        .attentionLocalNumber(request), REQUEST_CODE_ATTENTION);
                    }
                }
            });


            // With four or fewer numbers, the screen width is split evenly and the parent's side
            // padding is zeroed. For example, 1080 / 3 gives 360 px per row. This branch runs only
            // while binding a row, so the size is at least 1.
            if (getData().size() <= 4) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
                params.rightMargin = 0;
                params.width = (int) (screenWidth / getData().size());
                helper.itemView.setLayoutParams(params);
                parentView.setPadding(0, parentView.getPaddingTop(),
                        0, parentView.getPaddingBottom());

            } else {
                // With more than four, each row is a fixed screenWidth / 4.5 wide, for example
                // 1080 / 4.5 = 240 px. Four and a half rows are then visible and the rest scroll
                // sideways.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
                int minSpace = 0;
                int maxSpace = 0;
                int space = (int) ((screenWidth- minSpace - maxSpace) / 4.5f);
                int i = getItemCount() - 1;
                params.rightMargin = 0;
                params.width = space;
                helper.itemView.setLayoutParams(params);
                parentView.setPadding(0, parentView.getPaddingTop(),
                        0, parentView.getPaddingBottom());
            }
        }

        /**
         * Called when this adapter's attention request fails. It shows the error toast.
         */
        @MvpNetResult(isSuccess = false, netRequestCode = REQUEST_CODE_ATTENTION)
        public void onAttentionFail(String errorMsg, int error_code, View view) {
            showAttentionFailToast(errorMsg, error_code, view);
           XSBCoreApplication.getInstance().getTag(R.id.news_view_img_attention);

        }

        /**
         * Called when this adapter's attention request succeeds. It flips the bean and updates the
         * tapped icon.
         */
        @MvpNetResult(netRequestCode = REQUEST_CODE_ATTENTION)
        public void onAttentionSuccess(BaseResponse success, View view) {
            handleAttentionSuccess(success, view);
            XSBCoreApplication.getInstance().getTag(R.id.news_view_img_attention);

        }
    }


}
