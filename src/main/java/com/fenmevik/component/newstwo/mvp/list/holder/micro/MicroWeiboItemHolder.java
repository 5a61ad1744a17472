/*
 * Binds a block as a header plus a BulletinView. The header has an optional head image, the logo
 * and the name, and the BulletinView shows the block's items through WeiBoAdapter. Tapping the
 * logo opens the block's news list; tapping a bulletin entry opens that item's detail through the
 * dispatch service. A new adapter and item listener are set on each bind, and both read this
 * bind's item list.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

import me.bzcoder.easyglide.EasyGlide;

public class MicroWeiboItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.micro_head)
    AppCompatImageView head;
    @BindView(R2.id.micro_cover)
    AppCompatImageView cover;
    @BindView(R2.id.micro_title)
    AppCompatTextView title;
    @BindView(R2.id.bulletinviewId)
    BulletinView bulletinView;

    public MicroWeiboItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data, int position) {
        head.setVisibility(data.isHasHead()?View.VISIBLE:View.GONE);
        EasyGlide.loadImage(mContext, data.getLogo(), cover);
        // A null name is treated as empty; otherwise the name itself is shown.
        final  String titles = data.getName() == null? "" : data.getName() ;
        title.setText(TextUtils.isEmpty(titles)?"": data.getName());
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.IntentNewsListActivity(data.getId(),data.getName());
            }
        });
        // The adapter and the item click use the same list, so a bulletin position maps straight
        // to its item.
        WeiBoAdapter weiBoAdapter = new WeiBoAdapter(bulletinView.getContext(), data.getItems());
        bulletinView.setAdapter(weiBoAdapter);
        bulletinView.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener()
        {

            @Override
            public void onBulletinItemClick(int position)
            {
                // Example: a tap on bulletin position 1 opens the second item's detail, with its
                // id passed as a string.
                NewsListEntity.BlockBean.SubblockBean.ItemsBean stickBean = data.getItems().get(position);
                dispatchNewsDetailService.startNewsDetailActivity(stickBean.getType(),  stickBean.getId()+"",stickBean.getRedirect_url());

            }
        });
    }
}
