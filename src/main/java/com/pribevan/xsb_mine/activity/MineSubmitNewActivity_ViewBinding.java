/*
 * Binds the views of the MineSubmitNewActivity layout into the activity's fields. It also forwards
 * content edits to afterTextChanged and clicks on ll_feedClick to onClick. The constructor
 * resolves every view under a source view, which defaults to the window's decor view, and throws
 * if an id is missing or a view has the wrong type. unbind must be called at most once. It nulls
 * every field, then detaches the text watcher and the click listener using the references saved
 * here.
 */
package com.pribevan.xsb_mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_mine.R;

public class MineSubmitNewActivity_ViewBinding implements Unbinder {
    private MineSubmitNewActivity target;

    /**
     * Saved references that let unbind remove exactly the watcher and the click listener that were
     * attached here.
     */
    private View viewEtContent;
    private TextWatcher viewEtContentTextWatcher;
    private View viewLlFeedClick;

    @UiThread
    public MineSubmitNewActivity_ViewBinding(MineSubmitNewActivity target) {
        // Searches the whole window, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineSubmitNewActivity_ViewBinding(final MineSubmitNewActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the handler, so an error for a missing et_content
        // mentions both.
        view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'afterTextChanged'");
        target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        viewEtContent = view;
        // Only afterTextChanged reaches the activity; the other two callbacks are empty.
        viewEtContentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(viewEtContentTextWatcher);
        target.mTvWordsTotal = Utils.findRequiredViewAsType(source, R.id.tv_words_total, "field 'mTvWordsTotal'", TextView.class);
        target.mTvWordsLeft = Utils.findRequiredViewAsType(source, R.id.tv_words_left, "field 'mTvWordsLeft'", TextView.class);
        target.mContactView = Utils.findRequiredView(source, R.id.ll_contact, "field 'mContactView'");
        target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
        target.mDeleteBtn = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteBtn'");
        target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", TextView.class);
        // The tv_arraw field is bound as a CircleImageView, so the layout must declare a view of
        // that type under this id or the typed lookup throws.
        target.tv_arraw = Utils.findRequiredViewAsType(source, R.id.tv_arraw, "field 'tv_arraw'", CircleImageView.class);
        target.category_divider = Utils.findRequiredView(source, R.id.category_divider, "field 'category_divider'");

        target.ll_feedBackNum = Utils.findRequiredView(source, R.id.ll_feedBackNum, "field 'll_feedBackNum'");

        target.rtv_feedBackNum = Utils.findRequiredViewAsType(source, R.id.rtv_feedBackNum, "field 'rtv_feedBackNum'", TextView.class);

        // view is reused here because ll_feedClick needs both the field assignment and a listener.
        view = Utils.findRequiredView(source, R.id.ll_feedClick, "field 'll_feedClick' and method 'onClick'");
        target.ll_feedClick = view;
        viewLlFeedClick = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before onClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineSubmitNewActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtContent = null;
        target.mTvWordsTotal = null;
        target.mTvWordsLeft = null;
        target.mContactView = null;
        target.mEtContact = null;
        target.mEtPhone = null;
        target.mRvPhotos = null;
        target.mDeleteBtn = null;
        target.rl_category = null;
        target.tv_category = null;
        target.et_location = null;
        target.tv_arraw = null;
        target.category_divider = null;
        target.ll_feedBackNum = null;
        target.rtv_feedBackNum = null;
        target.ll_feedClick = null;

        ((TextView) viewEtContent).removeTextChangedListener(viewEtContentTextWatcher);
        viewEtContentTextWatcher = null;
        viewEtContent = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        viewLlFeedClick.setOnClickListener(null);
        viewLlFeedClick = null;
    }
}
