/*
 * Butter Knife binder for the search activity. The constructor lets the parent binding fill the
 * inherited fields, then looks up each of this screen's views by id in source and assigns it to
 * the activity's field. source defaults to the window's decor view, and findRequiredViewAsType
 * also checks each view's class. unbind clears those fields and the stored target before the
 * parent clears its own, and a second call throws.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.widget.ScrollTextSwitcher;
import com.pribevan.xsb_news.R;

public class NewsSearch_NewActivity_ViewBinding extends NewsSearchActivity_ViewBinding {
    /**
     * Held only until unbind; null marks the bindings as cleared.
     */
    private NewsSearch_NewActivity target;

    @UiThread
    public NewsSearch_NewActivity_ViewBinding(NewsSearch_NewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsSearch_NewActivity_ViewBinding(NewsSearch_NewActivity target, View source) {
        // The parent binds the fields NewsSearchActivity declares before this class fills the
        // subclass fields.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from source, naming the quoted field in the
        // message.
        target.rcv_service = Utils.findRequiredViewAsType(source, R.id.rcv_service, "field 'rcv_service'", RecyclerView.class);
        target.ll_TopContent = Utils.findRequiredView(source, R.id.ll_TopContent, "field 'll_TopContent'");
        target.rcv_forum_topic = Utils.findRequiredViewAsType(source, R.id.rcv_forum_topic, "field 'rcv_forum_topic'", RecyclerView.class);
        target.vtl_vTab = Utils.findRequiredViewAsType(source, R.id.vtl_vTab, "field 'vtl_vTab'", ViewPagerTabLayout.class);
        target.rbCondition = Utils.findRequiredView(source, R.id.rbCondition, "field 'rbCondition'");
        target.rbConditionAll = Utils.findRequiredViewAsType(source, R.id.rbConditionAll, "field 'rbConditionAll'", RoundTextView.class);
        target.rbConditionTitle = Utils.findRequiredViewAsType(source, R.id.rbConditionTitle, "field 'rbConditionTitle'", RoundTextView.class);
        target.rbConditionContent = Utils.findRequiredViewAsType(source, R.id.rbConditionContent, "field 'rbConditionContent'", RoundTextView.class);
        target.rbConditionAutoType = Utils.findRequiredViewAsType(source, R.id.rbConditionAutoType, "field 'rbConditionAutoType'", RoundTextView.class);
        target.rbConditionTimeType = Utils.findRequiredViewAsType(source, R.id.rbConditionTimeType, "field 'rbConditionTimeType'", RoundTextView.class);
        target.viewConditionTypeLine = Utils.findRequiredView(source, R.id.viewConditionTypeLine, "field 'viewConditionTypeLine'");
        target.scrollTextSwitcher = Utils.findRequiredViewAsType(source, R.id.scrollTextSwitcher, "field 'scrollTextSwitcher'", ScrollTextSwitcher.class);
    }

    @Override
    public void unbind() {
        NewsSearch_NewActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv_service = null;
        target.ll_TopContent = null;
        target.rcv_forum_topic = null;
        target.vtl_vTab = null;
        target.rbCondition = null;
        target.rbConditionAll = null;
        target.rbConditionTitle = null;
        target.rbConditionContent = null;
        target.rbConditionAutoType = null;
        target.rbConditionTimeType = null;
        target.viewConditionTypeLine = null;
        target.scrollTextSwitcher = null;


        // Parent fields are cleared last.
        super.unbind();
    }
}
