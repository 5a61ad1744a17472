/*
 * Adapts the shared news comment row for the user's own comment lists. After the base class binds
 * a comment, this shows the parent-comment block and hides the parent name, content and divider
 * when there is no parent. It also fills the linked article preview and tags the content and
 * article views with position and bean. The isMine flag chooses the nickname text and whether the
 * reply-to-you label shows. bindOriginal is a separate binding that fills remark, time and
 * original content, and tapping the original text opens its article.
 */
package com.pribevan.xsb_mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.utils.EmojiUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineCommentBean;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.GlideImageLoader;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class MineCommentViewHolder extends NewsCommentViewHolder {
    private View llArticle, rtvContent;
    private boolean isMine;

    public MineCommentViewHolder(View convertView, int style, boolean isMine) {
        super(convertView, style);
        this.isMine = isMine;
        llArticle = getView(R.id.ll_article);
        rtvContent = getView(R.id.rtv_content);
    }

    @Override
    public String getNickName(NewsCommentBean commentBean) {
        // With isMine false every row shows the fixed string "我" instead of the comment's
        // nick_name; with it true the bean's nick_name is used.
        return !isMine ? "我" : commentBean.nick_name;
    }

    @Override
    public void bindData(int pos, NewsCommentBean root) {
        super.bindData(pos, root);
        // The cast means callers must bind MineCommentBean instances; any other NewsCommentBean
        // throws ClassCastException.
        MineCommentBean rootBean = (MineCommentBean) root;
        getView(R.id.ll_parentComment).setVisibility(View.VISIBLE);
        // A null or empty parent_id is treated as a top-level comment, since TextUtils.isEmpty
        // covers both cases.
        if (TextUtils.isEmpty(rootBean.parent_id)) {
            getView(R.id.rtv_parentName).setVisibility(View.GONE);
            getView(R.id.rtv_parentContent).setVisibility(View.GONE);
            getView(R.id.v_divider).setVisibility(View.GONE);
        } else {
            getView(R.id.rtv_parentName).setVisibility(View.VISIBLE);
            getView(R.id.rtv_parentContent).setVisibility(View.VISIBLE);
            getView(R.id.v_divider).setVisibility(View.VISIBLE);
        }

        GlideImageLoader.loadImageWithPlaceholder(itemView.getContext(), rootBean.list_pic, (ImageView) getView(R.id.iv_article), R.mipmap.xsb_mine_article_link);
        // An empty channel_article_id shows the deleted-article string resource instead of the
        // title.
        setText(R.id.tv_article, TextUtils.isEmpty(rootBean.channel_article_id) ? itemView.getContext().getString(R.string.xsb_mine_comment_article_deleted) : rootBean.title);
        // The common module's tag keys are used so a click handler can read which position and
        // bean the clicked view belongs to.
        rtvContent.setTag(com.pribevan.xsb_news_common.R.id.xsb_view_tag_item_position, pos);
        rtvContent.setTag(com.pribevan.xsb_news_common.R.id.xsb_view_tag_item, rootBean);
        llArticle.setTag(com.pribevan.xsb_news_common.R.id.xsb_view_tag_item_position, pos);
        llArticle.setTag(com.pribevan.xsb_news_common.R.id.xsb_view_tag_item, rootBean);
        getView(R.id.tv_reply_to_you).setVisibility(isMine ? View.VISIBLE : View.GONE);
    }

    @Override
    public NewsCommentViewHolder setClickListener(final NewsCommentHeaderViewHolder.OnSaySomethingClickListener listener) {
        NewsCommentViewHolder newsCommentViewHolder = super.setClickListener(listener);
        // Removes any long-press handler on the row root once the base setup has run.
        itemView.setOnLongClickListener(null);
        // Without a listener, the article and content views get no click handlers here.
        if (listener != null) {
            if (llArticle != null) {
                llArticle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(view);
                    }
                });
            }
            if (rtvContent != null) {
                rtvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(view);
                    }
                });
                // 长按不消费事件
                rtvContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return false;
                    }
                });
            }
        }
        return newsCommentViewHolder;
    }

    public void bindOriginal(final int pos, final NewsCommentBean bean) {
        MineCommentBean rootBean = (MineCommentBean) bean;
        TextView rtv_content = (TextView) this.getView(R.id.rtv_content);
        if (rtv_content != null) {
            rtv_content.setText(rootBean.remark);
        }
        TextView rtv_time = (TextView) this.getView(R.id.rtv_time);
        if (rtv_time != null) {
            String time = NewsCommonUtils.displayTimeByMS(rootBean.created_at);
            rtv_time.setText(time);
        }

        TextView rtv_original = (TextView) this.getView(R.id.rtv_original);
        if (rtv_original != null) {
            EmojiUtils.Companion.setText(rtv_original, rootBean.content, null);
            rtv_original.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsBean newsBean = new NewsBean();
                    // Only the url and article id are copied into a fresh NewsBean before it is
                    // passed to jumpToNews.
                    newsBean.url = bean.url;
                    newsBean.id = bean.channel_article_id;
                    CommonUtils.jumpToNews(newsBean, view.getContext());
                }
            });
        }

        // Attached images are bound last, through the inherited bindImageLists.
        bindImageLists(bean);
    }

    @Override
    public boolean isMedalEnabled() {
        // Medals are turned off for every row this holder binds.
        return false;
    }
}
