/*
 * Extends the parent binding with the cv_card lookup for NewsReplyCommentActivity. The parent
 * constructor binds its own fields first, against the same source view. unbind releases this level
 * before the parent's.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.pribevan.xsb_news.R;

public class NewsReplyCommentActivity_ViewBinding extends NewsReplyNewsDetailActivity_ViewBinding {
    /**
     * Kept apart from the parent's reference, so this level can detect its own repeated unbind.
     */
    private NewsReplyCommentActivity activity4;

    @UiThread
    public NewsReplyCommentActivity_ViewBinding(NewsReplyCommentActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }


    @UiThread
    public NewsReplyCommentActivity_ViewBinding(NewsReplyCommentActivity newsReplyCommentActivity, View source) {
        super(newsReplyCommentActivity, source);
        this.activity4 = newsReplyCommentActivity;
        newsReplyCommentActivity.cv_card = Utils.findRequiredViewAsType(source, R.id.cv_card, "field 'cv_card'", CardView.class);
    }

    @Override
    public void unbind() {
        NewsReplyCommentActivity newsReplyCommentActivity = this.activity4;
        if (newsReplyCommentActivity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity4 = null;
        newsReplyCommentActivity.cv_card = null;
        // This level's field is cleared before the parent releases the rest; a second call throws
        // here before reaching the parent.
        super.unbind();
    }
}
