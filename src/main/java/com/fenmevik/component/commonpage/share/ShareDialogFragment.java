/*
 * Shows the share grid and a close control in a dialog pinned to the bottom of the screen. The
 * click listener must be set through setGridViewListener before the view is created, because
 * initView passes the stored listener to the grid only once, in onCreateView. Window setup is
 * spread over the lifecycle: title removal and a transparent background at view creation, the
 * animation style in onActivityCreated, and full width, bottom gravity and no dimming in onStart.
 */
package com.fenmevik.component.commonpage.share;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenmevik.component.commonres.R;

public class ShareDialogFragment extends DialogFragment {
  GridView shareGridView;
  private AdapterView.OnItemClickListener mListener;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Window features must be requested before content is added, so this runs before the layout is
    // inflated and returned.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(true);
    // A transparent window background lets the layout's own background show instead of the default
    // dialog frame.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    View view = inflater.inflate(R.layout.public_popout_share, null);
    shareGridView = (GridView) view.findViewById(R.id.share_grid_view);

    view.findViewById(R.id.rl_exit_text_view).setOnClickListener(view1 -> dismiss());

    initView();
    return view;
  }

  private void initView() {
    ShareDialogAdapter shareDialogAdapter = new ShareDialogAdapter(getActivity());
    shareGridView.setAdapter(shareDialogAdapter);
    // If no listener was set beforehand, mListener is null here and taps on the grid do nothing.
    shareGridView.setOnItemClickListener(mListener);
  }

  public void setGridViewListener(AdapterView.OnItemClickListener onItemClickListener) {
    this.mListener = onItemClickListener;
  }

  @Override
  public void onStart() {

    super.onStart();
    DisplayMetrics metric = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
    // Widens the window to the full screen width while keeping its current height.
    getDialog().getWindow().setLayout(metric.widthPixels, getDialog().getWindow().getAttributes().height);

    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.width = dm.widthPixels;
    // Together with the full width, bottom gravity places the panel along the lower edge of the
    // screen.
    params.gravity = Gravity.BOTTOM;
    getDialog().getWindow().setAttributes(params);

    Window win = getDialog().getWindow();
    WindowManager.LayoutParams winParam = win.getAttributes();
    //去掉模态对话框背景掉昏暗效果
    winParam.dimAmount = 0.0f;
    win.setAttributes(winParam);
  }

  public static ShareDialogFragment getInstance() {
    // Each call returns a new dialog with no arguments bundle.
    return new ShareDialogFragment();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // The style is written straight into the window attributes before the dialog is shown in
    // onStart.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.public_share_dialog;
    super.onActivityCreated(savedInstanceState);
  }
}
