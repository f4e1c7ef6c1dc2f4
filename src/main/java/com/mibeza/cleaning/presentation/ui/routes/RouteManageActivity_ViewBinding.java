/*
 * Binds the four annotated view fields of RouteManageActivity to views in its layout through
 * ButterKnife, and clears them again on unbind.
 */
package com.mibeza.cleaning.presentation.ui.routes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class RouteManageActivity_ViewBinding implements Unbinder {
  private RouteManageActivity target;

  public RouteManageActivity_ViewBinding(RouteManageActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RouteManageActivity_ViewBinding(RouteManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or its view has another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.route_manage_root, "field 'rootView'", RelativeLayout.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.route_manage_back_view, "field 'backView'", LinearLayout.class);
    target.frameLayoutHalfView = Utils.findRequiredViewAsType(source, R.id.frame_layout_half_view, "field 'frameLayoutHalfView'", LinearLayout.class);
    target.inputTextFragment = Utils.findRequiredViewAsType(source, R.id.input_message_view, "field 'inputTextFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RouteManageActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.backView = null;
    target.frameLayoutHalfView = null;
    target.inputTextFragment = null;
  }
}
