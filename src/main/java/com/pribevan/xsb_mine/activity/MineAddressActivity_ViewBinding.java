/*
 * Binds MineAddressActivity's three ItemLayout rows by id and routes a click on any of them to its
 * onclick method. Each row's view is also kept in a field so that unbind can detach its listener
 * after the target's fields have been nulled. Calling unbind a second time throws.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;

public class MineAddressActivity_ViewBinding implements Unbinder {
    private MineAddressActivity target;

    /**
     * These fields hold the clicked views themselves, not listeners; unbind uses them to remove
     * the click listeners set below.
     */
    private View itemNameClickListener;
    private View itemPhoneClickListener;
    private View itemAddressClickListener;

    @UiThread
    public MineAddressActivity_ViewBinding(MineAddressActivity target) {
        // With only a target given, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
        this.target = target;

                // The same view serves both the field and the click hookup, so the error message
                // names both, and a missing id fails here.
                View item_nameView = Utils.findRequiredView(source,R.id.item_name,"field 'item_name' and method 'onclick'");
                target.item_name = Utils.castView(item_nameView,R.id.item_name,"field 'item_name'",com.pribevan.view.item.ItemLayout.class);
                itemNameClickListener = item_nameView;
                // DebouncingOnClickListener suppresses rapid repeat clicks before calling onclick,
                // in addition to the activity's own ClickTracker check.
                item_nameView.setOnClickListener(new DebouncingOnClickListener(){
                    @Override
                    public void doClick(View paramView) {
                        target.onclick(paramView);
                    }
                });

                View item_phoneView = Utils.findRequiredView(source,R.id.item_phone,"field 'item_phone' and method 'onclick'");
                target.item_phone = Utils.castView(item_phoneView,R.id.item_phone,"field 'item_phone'",com.pribevan.view.item.ItemLayout.class);
                itemPhoneClickListener = item_phoneView;
                item_phoneView.setOnClickListener(new DebouncingOnClickListener(){
                    @Override
                    public void doClick(View paramView) {
                        target.onclick(paramView);
                    }
                });

                View item_addressView = Utils.findRequiredView(source,R.id.item_address,"field 'item_address' and method 'onclick'");
                target.item_address = Utils.castView(item_addressView,R.id.item_address,"field 'item_address'",com.pribevan.view.item.ItemLayout.class);
                itemAddressClickListener = item_addressView;
                item_addressView.setOnClickListener(new DebouncingOnClickListener(){
                    @Override
                    public void doClick(View paramView) {
                        target.onclick(paramView);
                    }
                });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

                target.item_name = null;
                target.item_phone = null;
                target.item_address = null;

                // Listeners are removed from the stored views so the rows no longer call back into
                // the released activity.
                itemNameClickListener.setOnClickListener(null);
                itemNameClickListener=null;
                itemPhoneClickListener.setOnClickListener(null);
                itemPhoneClickListener=null;
                itemAddressClickListener.setOnClickListener(null);
                itemAddressClickListener=null;
    }

}
