/*
 * Looks up the activity card's views by id and assigns them to the holder's fields once the base
 * binding constructor has run. unbind reverses this by nulling these fields before it delegates to
 * the base. Calling unbind a second time throws, because target is already null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ActivityItemHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
    private ActivityItemHolder target;

    @UiThread
    public ActivityItemHolder_ViewBinding(ActivityItemHolder target, View source) {
        super(target, source);
        this.target = target;

        // The quoted string only names the field in the error raised when the id is absent or the
        // view has another type.
        target.status = Utils.findRequiredViewAsType(source, R.id.activity_status, "field 'status'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.activity_status_txt, "field 'date'", AppCompatTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.activity_cover, "field 'cover'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ActivityItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.status = null;
        target.date = null;
        target.title = null;
        target.cover = null;

        super.unbind();
    }
}
