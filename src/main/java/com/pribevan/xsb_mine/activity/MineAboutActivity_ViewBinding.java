package com.pribevan.xsb_mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb_mine.R;

public class MineAboutActivity_ViewBinding implements Unbinder {
    private MineAboutActivity target;

    private View protocolItem;
    private View copyrightItem;

    @UiThread
    public MineAboutActivity_ViewBinding(MineAboutActivity target) {
        // The window's decor view is the root in which both rows are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAboutActivity_ViewBinding(final MineAboutActivity target, View source) {
        this.target = target;


        View temp;
        // The description string is used in the error raised when the row is missing from the
        // layout.
        temp = Utils.findRequiredView(source, R.id.item_protocol, "method 'onClick'");
        protocolItem = temp;
        // The debouncing listener drops rapid repeat clicks before onClick runs its own
        // ClickTracker check.
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        temp = Utils.findRequiredView(source, R.id.item_copyright, "method 'onClick'");
        copyrightItem = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAboutActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        protocolItem.setOnClickListener(null);
        protocolItem = null;
        copyrightItem.setOnClickListener(null);
        copyrightItem = null;
    }
}
