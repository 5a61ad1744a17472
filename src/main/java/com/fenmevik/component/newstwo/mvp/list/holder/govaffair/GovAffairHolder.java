/*
 * Shows one category as a title plus a nested two-column grid of its entries, each drawn by
 * GovAffairItemHolder. A click on an entry is routed by its item type. Type 1 opens the entry's
 * link through the dispatch service. Types 2 and 3 fire a VIEW intent on the entry's
 * android_activity string. Type 4 appends the session id to the link, then opens it through the
 * dispatch service. The grid adapter and the click listener read the same list from the bound
 * category, so a click position indexes the entry that was drawn; when the injected service is
 * null, types 1 and 4 do nothing.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class GovAffairHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean> {

    @BindView(R2.id.item_conven_services_textviewId)
    TextView categoryTextView;

    /**
     * Filled by annotation-driven injection, not by the constructor, so it can still be null when
     * a click arrives; each use below checks for that.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.item_conven_services_recycleviewId)
    RecyclerView recyclerView;
    public GovAffairHolder(View view) {
        super(view);
    }

    @Override
    public void setData(GovAffairListBean.CategoryInfoBean categoryInfoBean, int position) {
        categoryTextView.setText(categoryInfoBean.getName());
        // Layout inflated for every grid cell; the adapter hands each inflated view to
        // createHolder below.
        int layoutId = R.layout.newstwo_holder_gov_affair_holder;
        // A new layout manager and adapter are set on every bind, so a recycled holder never shows
        // the previous category's entries.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> baseRecyclerAdapter = new BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean>(categoryInfoBean.getItems().getList(), layoutId) {

            @Override
            public BaseViewHolder createHolder(View v, int viewType, int adapterData) {
                return new GovAffairItemHolder(v);
            }

        };
        recyclerView.setAdapter(baseRecyclerAdapter);

        baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int adpPos) {
                // Re-reads the list at click time instead of capturing it, so adpPos indexes the
                // same list the adapter was built from.
                List<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> list = categoryInfoBean.getItems().getList();

                GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean item = list.get(adpPos);
                // Any type other than 1 to 4 falls through every branch and the click does
                // nothing.
                if(item.getItem_type()==1){

                    if (dispatchNewsDetailService != null) {
                        dispatchNewsDetailService.startLinkActivity(list.get(adpPos).getId(),list.get(adpPos).getLink(),"newblue", "GovAffairHolder");
                    }

                }else if(item.getItem_type()==3||item.getItem_type()==2 ){

                    try {

                        // If no installed activity handles the parsed URI, startActivity throws
                        // and the catch below reports it instead of crashing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAndroid_activity()));
                        recyclerView.getContext().startActivity(intent);

                    } catch (Exception e) {
                        // The kind of feedback depends on the URI text: when it contains the
                        // checked substring, a "not installed" dialog with a single confirm button
                        // is shown; otherwise a short "link cannot respond" toast appears.
                        if(item.getAndroid_activity().contains("alipay")){
                            new QMUIDialog.MessageDialogBuilder(recyclerView.getContext())
                                    .setTitle("")
                                    .setMessage("您还未安装支付宝")
                                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
                        }else{
                            ToastUtils.showShort("该链接无法响应");
                        }
                        e.printStackTrace();

                    }

                }else if(item.getItem_type()==4 ){
                    if (dispatchNewsDetailService != null) {

                        String appendStr;
                        String linkStr = list.get(adpPos).getLink();
                        // Chooses the separator so the query stays well formed, with the same
                        // session id sent as both token and sessionid; e.g. "…/a?id=1" becomes
                        // "…/a?id=1&token=S&sessionid=S", while "…/a" becomes
                        // "…/a?token=S&sessionid=S".
                        if(linkStr.contains("?")){
                            appendStr="&token="+ UserConfigUtil.getSessionId()+"&sessionid="+UserConfigUtil.getSessionId();
                        }else{
                            appendStr="?token="+ UserConfigUtil.getSessionId()+"&sessionid="+UserConfigUtil.getSessionId();
                        }
                        linkStr+=appendStr;

                        dispatchNewsDetailService.startLinkActivity(list.get(adpPos).getId(),linkStr,"newblue", "GovAffairHolder");
                    }

                }


            }
        });
    }

}
