/*
 * Fallback fragment registered at /degrade/fragment, whose whole content is one centered TextView.
 * createView is package-private so that DegradeActivity can reuse it.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 降级页: 目标页面不可用时展示
 */
@Route(path = "/degrade/fragment")
public class DegradeFragment extends Fragment {
    /**
     * Builds a new view on each call, so two hosts never share one view instance.
     */
    static View createView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText("页面暂不可用");
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is not used and nothing is attached to it here.
        return createView(inflater.getContext());
    }
}
