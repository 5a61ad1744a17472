/*
 * Shows one block as a cover image with its name in two text views. On tap, it either opens a link
 * through the dispatch service or opens a news list, depending on the block's type.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectItemHolderTwo extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.iv_subject_cover)
    ImageView cover;
    @BindView(R2.id.tv_subject_title)
    AppCompatTextView title;
    @BindView(R2.id.tv_subject_title_twice)
    AppCompatTextView titleBottom;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService ;

    public SubjectItemHolderTwo(View view) {
        super(view);
    }


    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // The square_loading drawable stays in the cover view until the cover image has loaded.
        EasyGlide.loadImage(mContext, bean.getCover(), cover, R.drawable.square_loading);
        title.setText(bean.getName());
        // Both text views get the same name, so neither ever shows a different string.
        titleBottom.setText(bean.getName());
        // The listener is replaced on every bind, so a tap always acts on the bean from the latest
        // setData call.
        itemView.setOnClickListener(v -> {
            // Type "129" goes to NewsUtil.JustGoLink with the fixed tag "BLOCK129", the id parsed
            // as an integer and the redirect URL; Integer.valueOf throws NumberFormatException if
            // the id is not numeric. Any other type opens the news list for this id and name.
            if (bean.getType().equals("129"))
                NewsUtil.JustGoLink(dispatchNewsDetailService,bean.getName(),"BLOCK129", Integer.valueOf(bean.getId()),bean.getRedirect_url());
            else
                NewsUtil.IntentNewsListActivity(bean.getId(),bean.getName());
        });
    }
}
