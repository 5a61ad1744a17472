/*
 * Connects PermissionSettingActivity's annotated view fields and click handler to real views using
 * ButterKnife's helpers. The constructor looks up the title and the four status text views by id,
 * and fails if a view is missing or of the wrong type. It then attaches a click listener to each
 * of the four rows, and every listener forwards to onViewClicked. unbind undoes this exactly once:
 * it nulls the activity's fields, detaches the listeners and clears its own references.
 */
package com.fenmevik.component.mine.mvp.permission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; unbind treats a null target as a sign that the
   * bindings were already cleared.
   */
  private PermissionSettingActivity target;

  /**
   * The row views are kept only so unbind can remove the listeners attached to them.
   */
  private View rlLocationView;
  private View rlCameraView;
  private View rlAlbumView;
  private View rlMicrophoneView;

  @UiThread
  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionSettingActivity_ViewBinding(final PermissionSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'tvLocation'", AppCompatTextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera_status, "field 'tvCamera'", AppCompatTextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album_status, "field 'tvAlbum'", AppCompatTextView.class);
    target.tvMicrophone = Utils.findRequiredViewAsType(source, R.id.tv_microphone_status, "field 'tvMicrophone'", AppCompatTextView.class);
    // The view variable is reused for each row in turn, and each row is stored in its own field
    // before its listener is set.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    rlLocationView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // opens the settings page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onViewClicked'");
    rlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_album, "method 'onViewClicked'");
    rlAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_microphone, "method 'onViewClicked'");
    rlMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionSettingActivity target = this.target;
    // The target check comes first, so a second unbind call throws here instead of failing on the
    // row views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLocation = null;
    target.tvCamera = null;
    target.tvAlbum = null;
    target.tvMicrophone = null;

    // Removing each listener drops the anonymous class that holds the target, so the row views no
    // longer keep the activity reachable.
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlCameraView.setOnClickListener(null);
    rlCameraView = null;
    rlAlbumView.setOnClickListener(null);
    rlAlbumView = null;
    rlMicrophoneView.setOnClickListener(null);
    rlMicrophoneView = null;
  }
}
