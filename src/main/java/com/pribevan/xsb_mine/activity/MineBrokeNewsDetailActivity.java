/*
 * Shows the detail of one submitted tip taken from the launching Intent. initView reads the bean,
 * sizes a three-column grid of its attachments, and inflates a header that initHeader fills from
 * the same bean before it is added to the list. Tapping an attachment passes the whole bean and
 * the tapped position to a preview screen opened through JumpHelper. The bean field is state
 * shared by all three methods: initView sets it before the header is filled or any click can
 * arrive.
 */
package com.pribevan.xsb_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.utils.DensityUtil;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.BrokeAppendixAdapter;
import com.pribevan.xsb_mine.bean.MineBrokeAddress;
import com.pribevan.xsb_mine.bean.MineBrokeAppendixMsgBean;
import com.pribevan.xsb_mine.bean.MineBrokeNewsBean;
import com.pribevan.xsb_mine.bean.MineBrokeTagBean;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * Description: 我要爆料的爆料详情界面Activity
 */
public class MineBrokeNewsDetailActivity extends BaseActivity implements OnItemClickListener<MineBrokeAppendixMsgBean> {

    /**
     * Set in initView from the Intent extra; initHeader and onItemClick read it without a null
     * check, so the extra has to be present.
     */
    MineBrokeNewsBean mineBrokeNewsBean;
    @BindView(R2.id.xrv_imgAndVideo)
    XRecyclerView xrv_imgAndVideo;

    /**
     * Fills the header's text views from the bean; a view whose source is missing (no tag, null
     * address, empty phone) keeps whatever text its layout gives it.
     */
    public void initHeader(View header) {
        TextView rtv_content = header.findViewById(R.id.rtv_content);
        TextView rtv_Type = header.findViewById(R.id.rtv_Type);
        TextView rtv_Time = header.findViewById(R.id.rtv_Time);
        TextView rtv_address = header.findViewById(R.id.rtv_address);
        TextView rtv_name = header.findViewById(R.id.rtv_name);
        TextView rtv_phone = header.findViewById(R.id.rtv_phone);

        rtv_content.setText(mineBrokeNewsBean.articleContent);

        // Only the first tag is shown; an empty or null tag list leaves the type view untouched.
        MineBrokeTagBean mineBroke = null;
        if (!CommonUtils.isEmpty(mineBrokeNewsBean.tagList)) {
            mineBroke = mineBrokeNewsBean.tagList.get(0);
        }
        rtv_Time.setText(NewsCommonUtils.displayTimeByMS(mineBrokeNewsBean.postTime));

        MineBrokeAddress address = mineBrokeNewsBean.address;
        if (address != null) {
            rtv_address.setText(address.detail);
        }

        // A null or empty number skips this view; otherwise the number is shown after the "电话："
        // label.
        if (!TextUtils.isEmpty(mineBrokeNewsBean.phoneNumber)) {
            rtv_phone.setText(String.format("电话：%s",mineBrokeNewsBean.phoneNumber));
        }
        rtv_name.setText(mineBrokeNewsBean.relatedName);
        if (mineBroke != null) {
            rtv_Type.setText(mineBroke.secondTagName);
        }
    }

    @Override
    public void initView(IBasePresenter presenter) {
        mineBrokeNewsBean = getIntent().getParcelableExtra("WANT_BROKE_NEWS_key");
        // item width: screen width minus side margins and gaps, split over three columns
        float scl = (DensityUtil.getScreenWidth(this) - getResources().getDimension(R.dimen.xsb_mine_broke_new_detail_left_right_space) * 2 - getResources().getDimension(R.dimen.xsb_mine_broke_new_detail_img_space) * 2) / 3;
        // For example, a 1080 px screen with 30 px side margins and 15 px gaps gives (1080 - 60 -
        // 30) / 3 = 330; the cast drops any fraction.
        final int itemW = (int) (scl);
        // Inflated against the list without attaching, so its layout params resolve for the list;
        // it is filled first and then added as a header.
        View header = LayoutInflater.from(this).inflate(R.layout.xsb_mine_header_mine_broke_news_detail, xrv_imgAndVideo, false);
        initHeader(header);
        xrv_imgAndVideo.addHeaderView(header);

        // The list is static: refresh, load-more and the bounce flag are off, and all attachments
        // come from the bean in one setData call.
        xrv_imgAndVideo.setFlashEnable(false).setLoadMoreEnable(false).setIsHuiTan(false);
        BaseRecyclerAdapter<MineBrokeAppendixMsgBean, BaseRecycleViewHolder> adapter = new BrokeAppendixAdapter(itemW);
        // The adapter handed to the list is whatever setData returns for the bean's attachment
        // list.
        xrv_imgAndVideo.setAdapter(adapter.setData(mineBrokeNewsBean.appendixMsg));
        xrv_imgAndVideo.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, MineBrokeAppendixMsgBean item, int position) {
        // Repeated quick taps are dropped, so one tap opens one preview.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        view.findViewById(R.id.civ_img);

        Bundle bundle = new Bundle();
        // The preview gets the entire bean and the tapped index rather than a single attachment.
        bundle.putParcelable("MineBrokeNewsBeanKey", mineBrokeNewsBean);
        bundle.putInt("MineBrokeNewsBeanPosKey", position);

        // The target screen is resolved from a route string in resources, not by class.
        JumpHelper.startActivity(this,getString(R.string.xsb_mine_activity_MineBrokeNewsDetailPreviewActivity),bundle);
    }
}
