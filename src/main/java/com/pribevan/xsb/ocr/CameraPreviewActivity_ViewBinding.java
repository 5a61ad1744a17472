/*
 * Binds CameraPreviewActivity's surface view, line overlay and close button from a source view and
 * sends debounced close-button clicks to the activity's onClick. unbind clears those fields and
 * the listener and may run only once.
 */
package com.pribevan.xsb.ocr;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb.ocr.camera.FlowLineView;

public class CameraPreviewActivity_ViewBinding implements Unbinder {
  private CameraPreviewActivity target;

  private View closeButtonView;

  @UiThread
  public CameraPreviewActivity_ViewBinding(CameraPreviewActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraPreviewActivity_ViewBinding(final CameraPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.mFlowLineView = Utils.findRequiredViewAsType(source, R.id.autoscanner_view, "field 'mFlowLineView'", FlowLineView.class);
    view = Utils.findRequiredView(source, R.id.cameraclose_btn, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.cameraclose_btn, "field 'mButton'", Button.class);
    // The button is kept so unbind can detach its click listener.
    closeButtonView = view;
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
    CameraPreviewActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.mFlowLineView = null;
    target.mButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
