/*
 * Fills and clears the three view fields of a ProgressIndicator from a root view. The constructor
 * finds each id under source as the stated type; unbind nulls those fields and its own target, so
 * a second unbind on one object throws. ProgressIndicator.show binds through ButterKnife and hide
 * unbinds.
 */
package com.mibeza.cleaning.presentation.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class ProgressIndicator_ViewBinding implements Unbinder {
  private ProgressIndicator target;

  public ProgressIndicator_ViewBinding(ProgressIndicator target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has another type; the quoted text names
    // the field in that error.
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.view_parent, "field 'viewParent'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressMessage = Utils.findRequiredViewAsType(source, R.id.text_progress_message, "field 'mProgressMessage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProgressIndicator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewParent = null;
    target.mProgressBar = null;
    target.mProgressMessage = null;
  }
}
