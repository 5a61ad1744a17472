/*
 * Shows four paged message lists in one screen, switched by radio buttons: tab 0 for hot pushes, 1
 * for replies/comments, 2 for notices and 3 for associations. Each tab index picks its own
 * recycler view, adapter and presenter request. A tab click flows through showWitchMessage and
 * loadData to the presenter, and the matching @MvpNetResult callback routes the result into
 * getListSuccess or getListFailed. The per-tab mLoadTypes array is the shared state that lets each
 * response finish the right refresh or load-more gesture. The intent's "type" extra chooses the
 * first tab, and comment likes and notice deletes are sent through the same presenter.
 */
package com.pribevan.xsb_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.FontSwitcher;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.AssociateAdapter;
import com.pribevan.xsb_mine.adapter.CommentAdapter;
import com.pribevan.xsb_mine.adapter.PushNotifyAdapter;
import com.pribevan.xsb_mine.adapter.MessageAdapter2;
import com.pribevan.xsb_mine.bean.AssociateBean;
import com.pribevan.xsb_mine.bean.Message;
import com.pribevan.xsb_mine.bean.MessageWrapper;
import com.pribevan.xsb_mine.bean.MineCommentBean;
import com.pribevan.xsb_mine.bean.PushNotifiesBean;
import com.pribevan.xsb_mine.presenter.MineMessagePresenter;
import com.pribevan.xsb_mine.response.AssociateResponse;
import com.pribevan.xsb_mine.response.HotResponse;
import com.pribevan.xsb_mine.response.MessageResponse;
import com.pribevan.xsb_mine.response.MineCommentResponse;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.List;

public class MineMessageActivity extends BaseActivity<MineMessagePresenter> {

    CommentAdapter mCommentAdapter;
    MineCommentBean mCommentBean;
    AssociateAdapter mAssociateListAdapter;
    PushNotifyAdapter mHotListAdapter;
    MessageAdapter2 mMessageAdapter;
    MessageWrapper mMessageData;
    /**
     * mMessageData and mMessagePosition hold the row last confirmed for delete. Success removes
     * that row.
     */
    int mMessagePosition;

    /**
     * Load type of the last loadData call across all tabs. Responses are completed with the
     * load type kept for their own tab in mLoadTypes.
     */
    LoadType mLoadType;
    /**
     * One slot per tab index 0..3, written by loadData and read when that tab's response arrives,
     * so the valid tab range is fixed at four.
     */
    private final LoadType[] mLoadTypes = new LoadType[4];
    @BindView(R2.id.rv_notice)
    XRecyclerView mRvNotice;
    @BindView(R2.id.rv_hot)
    XRecyclerView mRvHot;
    @BindView(R2.id.rv_association)
    XRecyclerView mRvAssociation;
    @BindView(R2.id.rv_reply)
    XRecyclerView mRvReply;
    @BindView(R2.id.rb_hot)
    RadioButton mRbHot;
    @BindView(R2.id.rb_notice)
    RadioButton mRbNotice;
    @BindView(R2.id.rg_btn)
    RadioGroup mRgBtn;
    @BindView(R2.id.loadingview)
    LoadingView mLoadingView;
    @BindView(R2.id.rb_reply)
    RadioButton mRbReply;
    @BindView(R2.id.rb_association)
    RadioButton mRbAssociation;

    @Override
    public void initView(final MineMessagePresenter presenter) {
        // Hot tab: refresh restarts from a null cursor, and load-more sends the sort_number of the
        // last shown item as the next cursor.
        mRvHot.setAdapter(mHotListAdapter = new PushNotifyAdapter(R.layout.xsb_mine_item_hot));
        mRvHot.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(0, LoadType.FLASH, null);
            }

            @Override
            public void loadMore() {
                int itemCount = mHotListAdapter.getItemCount();
                // An empty list has no last item to take a cursor from, so load-more sends no
                // request.
                if (itemCount <= 0) {
                    return;
                }
                List<PushNotifiesBean> data = mHotListAdapter.getData();
                PushNotifiesBean bean = data.get(itemCount - 1);
                loadData(0, LoadType.MORE, bean.sort_number);
            }
        });
        mHotListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The listener is untyped here, so items that are not PushNotifiesBean are
                // ignored.
                if (item instanceof PushNotifiesBean) {
                    PushNotifiesBean notifiesBean = (PushNotifiesBean) item;
                    JumpUtils.activityJump(view.getContext(), notifiesBean.url);
                }
            }
        });

        mRvAssociation.setAdapter(mAssociateListAdapter = new AssociateAdapter());
        mRvAssociation.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(3, LoadType.FLASH, null);
            }

            @Override
            public void loadMore() {
                int itemCount = mAssociateListAdapter.getItemCount();
                if (itemCount <= 0) {
                    return;
                }
                List<AssociateBean> data = mAssociateListAdapter.getData();
                AssociateBean bean = data.get(itemCount - 1);
                // The association tab pages by created_at of the last item rather than a sort
                // number.
                loadData(3, LoadType.MORE, bean.created_at);
            }
        });
        mAssociateListAdapter.setOnItemClickListener(new OnItemClickListener<AssociateBean>() {
            @Override
            public void onItemClick(View view, AssociateBean bean, int position) {
                int message_type = bean.message_type;
                // Only message types 1, 2, 11 and 12 react to a tap; a blank url for those shows a
                // toast instead of navigating.
                if (message_type == 1 || message_type == 2 || message_type == 11 || message_type == 12) {
                    if (!TextUtils.isEmpty(bean.url)) {
                        JumpUtils.activityJump(view.getContext(), bean.url);
                    } else {
                        ToastUtils.showTextToast(MineMessageActivity.this, "原贴已被删除");
                    }
                }
            }
        });

        mRvReply.setAdapter(mCommentAdapter = new CommentAdapter(true));
        mCommentAdapter.setOnSaySomethingClickListener(new NewsCommentHeaderViewHolder.OnSaySomethingClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked child view carries its MineCommentBean as a tag; the bean is kept in
                // a field and shared by the three click branches below.
                mCommentBean = (MineCommentBean) v.getTag(R.id.xsb_view_tag_item);
                if (mCommentBean == null) {
                    return;
                }
                if (v.getId() == R.id.itl_zan) {
                    // 点击了评论点赞
                    presenter.swMaiMaZanEvent(mCommentBean);
                    if (mCommentBean.liked) {
                        //已经点赞过了，不能再点了
                        ToastUtils.showTextToast(MineMessageActivity.this, getString(R.string.xsb_mine_comment_already_zan));
                    } else {
                        // The like is shown locally before presenter.zan is sent: a count of 0
                        // becomes 1 and the label shows parserLongNum(1). The placeholder text
                        // appears only if the count is still at or below zero after the increment.
                        mCommentBean.liked = true;
                        mCommentBean.like_count++;
                        if (v instanceof ImgTextLayout) {
                            ImgTextLayout layout = (ImgTextLayout) v;
                            layout.setChoose(true).setText(mCommentBean.like_count <= 0 ?
                                    layout.getContext().getString(com.pribevan.xsb_news_common.R.string.news_comment_zan_text)
                                    : NewsCommonUtils.parserLongNum(mCommentBean.like_count));
                        }
                        presenter.zan(mCommentBean.id);
                    }
                } else if (v.getId() == R.id.rtv_content) {
                    // Opens the reply screen with the comment's nick name, article id and the
                    // comment id as parent_id.
                    Bundle bundle = new Bundle();
                    bundle.putString("userName", mCommentBean.nick_name);
                    bundle.putString("id", mCommentBean.channel_article_id);
                    bundle.putString("parent_id", mCommentBean.id);
                    JumpHelper.startActivity(MineMessageActivity.this, getString(R.string.NewsReplyCommentActivity), bundle);
                } else if (v.getId() == R.id.ll_article) {
                    // A comment with no article id cannot open an article, so the tap is ignored.
                    if (TextUtils.isEmpty(mCommentBean.channel_article_id)) {
                        return;
                    }
                    NewsBean bean = new NewsBean();
                    bean.id = mCommentBean.channel_article_id;
                    bean.url = mCommentBean.url;
                    CommonUtils.jumpToNews(bean,getMyContext());

                }
            }

            @Override
            public void onLongClick(View v, NewsCommentBean item, int position) {

            }
        });
        mRvReply.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(1, LoadType.FLASH, null);
            }

            @Override
            public void loadMore() {
                int itemCount = mCommentAdapter.getItemCount();
                if (itemCount <= 0) {
                    return;
                }
                NewsCommentBean bean = mCommentAdapter.getData().get(itemCount - 1);
                // In this tab sort_number is a string, so it must parse as a long or
                // Long.parseLong throws NumberFormatException.
                loadData(1, LoadType.MORE, Long.parseLong(bean.sort_number));
            }
        });

        mRvNotice.setAdapter(mMessageAdapter = new MessageAdapter2(R.layout.xsb_mine_adapter_notice_item,
                new MessageAdapter2.MessageLongClickListener() {
                    @Override
                    public void onItemLongClick(final MessageWrapper account_notice_dto, final int position) {

                        //消息中心弹框
                        XSBDialog.createDialog(MineMessageActivity.this, getString(R.string.xsb_mine_message_notice_delete), null
                                , getString(R.string.xsb_mine_cancel)
                                , getString(R.string.xsb_mine_delete)).setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(XSBDialog dialog, boolean ensure) {
                                // The dialog closes on both buttons; only the delete button stores
                                // the row and sends the delete request.
                                dialog.dismiss();
                                if (ensure) {
                                    mMessageData = account_notice_dto;
                                    mMessagePosition = position;
                                    presenter.swMaiMaEvent("“消息中心”→长按点击删除（Android）", "AppTabClick", "A0032"
                                            , "消息中心页", "长按删除");
                                    presenter.deleteMessage(account_notice_dto.account_notice_dto.id);
                                }
                            }
                        }).show();
                    }
                }
        ));
        mRvNotice.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(2, LoadType.FLASH, null);
            }

            @Override
            public void loadMore() {
                int itemCount = mMessageAdapter.getItemCount();
                if (itemCount <= 0) {
                    return;
                }
                List<MessageWrapper> data = mMessageAdapter.getData();
                // Notices page by push_time of the wrapped message in the last row.
                Message message = data.get(itemCount - 1).account_notice_dto;
                loadData(2, LoadType.MORE, message.push_time);
            }
        });

        //默认显示哪个分类的消息列表
        int type = JumpUtils.getInt("type", getIntent());
        // A missing extra reads as -1 and falls back to the hot tab; getView also maps any other
        // value outside 1..3 to the hot button.
        if (type == -1) {
            type = 0;
        }
        View view = getView(type);
        // performClick goes through the @OnClick handler, so this one call checks the button,
        // styles the tabs and starts the first LOAD.
        view.performClick();

        FontSwitcher.getInstance(this).applyFont(mRbNotice);
        FontSwitcher.getInstance(this).applyFont(mRbReply);
        FontSwitcher.getInstance(this).applyFont(mRbHot);
        FontSwitcher.getInstance(this).applyFont(mRbAssociation);
    }

    @OnClick({R2.id.rb_reply, R2.id.rb_notice, R2.id.rb_hot,R2.id.rb_association})
    public void onCheckedChanged(View radioButton) {
        // Any id other than the reply, notice and association buttons falls through to tab 0.
        int id = radioButton.getId();
        if (id == R.id.rb_reply) {
            //我的评论
            showWitchMessage(1);
        } else if (id == R.id.rb_notice) {
            //系统通知
            showWitchMessage(2);
        } else if (id==R.id.rb_association) {
            //我的关联
            showWitchMessage(3);
        } else {
            //热门推送
            showWitchMessage(0);
        }
    }

    /**
     * Shows only the recycler view for the given tab and enlarges and bolds its button, for
     * example type 2 gives the notice button the 18 size and bold text while the other three get
     * 16. It then always starts a fresh LOAD, so switching back to a tab reloads it.
     */
    public void showWitchMessage(int type) {
        CommonUtils.setVisibility(mRvHot, type == 0 ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(mRvReply, type == 1 ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(mRvNotice, type == 2 ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(mRvAssociation, type == 3 ? View.VISIBLE : View.GONE);
        mRbHot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(getTextSizeResId(type == 0)));
        mRbReply.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(getTextSizeResId(type == 1)));
        mRbNotice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(getTextSizeResId(type == 2)));
        mRbAssociation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(getTextSizeResId(type == 3)));
        mRbHot.getPaint().setFakeBoldText(type == 0);
        mRbReply.getPaint().setFakeBoldText(type == 1);
        mRbNotice.getPaint().setFakeBoldText(type == 2);
        mRbAssociation.getPaint().setFakeBoldText(type == 3);

        loadData(type, LoadType.LOAD, null);
    }

    public TextView getView(int type) {
        final TextView view;
        if (type == 3) {
           view = mRbAssociation;
        } else if (type == 1) {
            view = mRbReply;
        } else if(type==2){
            view = mRbNotice;
        }else {
            view = mRbHot;
        }
        return view;
    }

    //获取字体大小
    public int getTextSizeResId(boolean selected) {
        // Returns dimension resource ids; callers resolve them to pixels with getDimension and set
        // them with COMPLEX_UNIT_PX.
        return selected ? R.dimen.xsb_textSize_Title_18 : R.dimen.xsb_textSize_Caption_16;
    }

    private void loadData(final int type, LoadType loadType, Long sort_number) {
        String loadingNotice = getString(R.string.xsb_mine_loading);
        mLoadType = loadType;
        // Must be stored before the request is sent, because the callback reads this slot to
        // finish the matching gesture.
        mLoadTypes[type] = loadType;
        // Only a full LOAD covers the screen with the loading view; FLASH and MORE rely on the
        // list's own pull or footer indicator.
        if (loadType == LoadType.LOAD) {
            mLoadingView.startLoading(loadingNotice);
        }
        // A null sort_number asks for the first page; a non-null value is the cursor taken from
        // the last shown item.
        if (type == 1) {
            //我的评论
            presenter.getMyReplyList(sort_number);
        } else if(type==2) {
            //系统通知
            presenter.getMessageList(sort_number);
        }else if (type==3){
            //我的关联
            presenter.getAssociateList(sort_number);
        }
        else {
            //热门推送
            presenter.getHotList(sort_number);
        }
    }
    //我的关联列表获取数据成功
    @MvpNetResult(netRequestCode = 5, isSuccess = true)
    public void geAssociateListSuccess(AssociateResponse data) {
        // netRequestCode ties this callback to the association request; the values 1, 3, 4 and 5
        // used here must match the codes the presenter sends with each request.
        getListSuccess(3, data.message_list);
    }
    //我的关联列表获取数据失败
    @MvpNetResult(netRequestCode = 5, isSuccess = false)
    public void getAssociateListFailed(String msg, int code) {
        getListFailed(3, msg, code);
    }
    // 热门列表获取数据失败
    @MvpNetResult(netRequestCode = 4, isSuccess = false)
    public void getHotListFailed(String msg, int code) {
        getListFailed(0, msg, code);
    }

    //热门列表获取数据成功
    @MvpNetResult(netRequestCode = 4, isSuccess = true)
    public void getHotListSuccess(HotResponse data) {
        getListSuccess(0, data.push_notifies);
    }

    /**
     * Picks the failed tab's recycler view by the same index rules as loadData, ends its refresh
     * or load-more with the load type saved for that tab, and shows an error page whose reload
     * restarts that tab with a full LOAD.
     */
    protected void getListFailed(final int type, String msg, int code) {
        XRecyclerView recyclerView = null;
        if (type == 1) {
            recyclerView = mRvReply;
        } else if (type == 2) {
            recyclerView = mRvNotice;
        }else if (type==3) {
            recyclerView = mRvAssociation;
        }else {
            recyclerView = mRvHot;
        }
        recyclerView.stopFlashOrLoad(mLoadTypes[type]);
        MineViewUtils.showLoadError(mLoadingView, code, R.mipmap.defaultpage_news, msg, null, new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                loadData(type, LoadType.LOAD, null);
                return true;
            }
        });
    }

    //我的评论获取列表失败
    @MvpNetResult(isSuccess = false)
    public void getReplyListFailed(String msg, int code) {
        getListFailed(1, msg, code);
    }

    //我的评论获取列表成功
    @MvpNetResult
    public void getReplyListSuccess(MineCommentResponse data) {
        getListSuccess(1, data.getComment_list());
    }

    //系统通知、我的评论 获取列表数据成功
    private void getListSuccess(int type, List data) {
        // Success is routed by the tab index each callback passes in, not by the current tab.
        BaseRecyclerAdapter adapter = null;
        XRecyclerView recyclerView = null;
        if (type == 1) {
            adapter = mCommentAdapter;
            recyclerView = mRvReply;
        } else if (type == 2) {
            adapter = mMessageAdapter;
            recyclerView = mRvNotice;
        }else if (type==3) {
            adapter = mAssociateListAdapter;
            recyclerView = mRvAssociation;
        }
        else {
            adapter = mHotListAdapter;
            recyclerView = mRvHot;
        }
        // The empty page shows only when the list has no rows and the response has none; empty
        // data on a list that already has rows goes to notifyComplete instead. For example, a
        // load-more returning zero items on a 20-row list keeps the rows.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            //显示空界面
            String empty;
            if (type == 1) {
                empty = getString(R.string.xsb_mine_message_reply);
            } else if (type == 2) {
                empty = getString(R.string.xsb_mine_message_notice);
            }else if (type == 3) {
                empty = getString(R.string.xsb_mine_message_association);
            } else {
                empty = getString(R.string.xsb_mine_message_hot);
            }
            MineViewUtils.showLoadError(mLoadingView,
                    View.VISIBLE,
                    R.mipmap.defaultpage_news,
                    "暂无" + empty,
                    null,
                    null);
        } else {
            //隐藏空页面
            boolean hasData = MineViewUtils.isFullPage(data);
            recyclerView.notifyComplete(mLoadTypes[type], data, hasData);
            mLoadingView.stopLoading();
        }
    }

    @MvpNetResult(netRequestCode = 3, isSuccess = false)
    public void deleteMessageFailed(String msg, int code) {
        //删除失败
        ToastUtils.showTextToast(MineMessageActivity.this, msg);
    }

    /**
     * Removes the row stored when the delete was confirmed, using the kept position together with
     * the wrapper.
     */
    @MvpNetResult(netRequestCode = 3, isSuccess = true)
    public void deleteMessageSuccess(BaseResponse data) {
        //删除成功
        mMessageAdapter.removeItem(mMessageData, mMessagePosition);
    }

    //系统通知列表获取数据失败
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void getMessageListFailed(String msg, int code) {
        getListFailed(2, msg, code);
    }

    //系统通知列表获取数据成功
    @MvpNetResult(netRequestCode = 1, isSuccess = true)
    public void getMessageListSuccess(MessageResponse data) {
        getListSuccess(2, data.notice_list);
    }

}
