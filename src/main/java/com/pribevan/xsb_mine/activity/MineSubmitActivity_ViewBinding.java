/*
 * Binds the views of a MineSubmitActivity layout into the activity's fields and forwards edits in
 * the content field to the activity's afterTextChanged. The constructor looks up each view under a
 * source view, which defaults to the window's decor view, and casts it to the expected type.
 * unbind nulls those fields and removes the text watcher. unbind works only once, because the
 * second call finds target cleared and throws.
 */
package com.pribevan.xsb_mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;

public class MineSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MineSubmitActivity target;

    /**
     * The view and watcher are kept so unbind can remove this exact watcher instance, since
     * removeTextChangedListener matches by reference.
     */
    private View viewEtContent;
    private TextWatcher viewEtContentTextWatcher;

    @UiThread
    public MineSubmitActivity_ViewBinding(MineSubmitActivity target) {
        // Searches the whole window, so the activity's content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineSubmitActivity_ViewBinding(final MineSubmitActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the handler, so a missing et_content id
        // produces an error message that mentions both.
        view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'afterTextChanged'");
        target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        viewEtContent = view;
        // Only afterTextChanged is forwarded to the activity; the before and on callbacks are
        // empty.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        MineSubmitActivity target = this.target;
        // A second unbind fails here instead of silently detaching views from an activity that was
        // already released.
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

        ((TextView) viewEtContent).removeTextChangedListener(viewEtContentTextWatcher);
        // Cleared only after the watcher has been removed from the view, because the removal needs
        // the same reference.
        viewEtContentTextWatcher = null;
        viewEtContent = null;
    }
}
