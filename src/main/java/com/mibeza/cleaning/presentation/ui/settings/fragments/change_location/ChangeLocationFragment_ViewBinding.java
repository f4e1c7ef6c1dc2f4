/*
 * Wires ChangeLocationFragment to its layout with ButterKnife: btn_location becomes the
 * btnLocation field and calls onLocationClicked, btn_save calls onViewClicked, and unbind undoes
 * both.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_location;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class ChangeLocationFragment_ViewBinding implements Unbinder {
  private ChangeLocationFragment target;

  private View btnLocationView;

  private View btnSaveView;

  public ChangeLocationFragment_ViewBinding(final ChangeLocationFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onLocationClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", AppCompatButton.class);
    btnLocationView = view;
    // DebouncingOnClickListener ignores further clicks on any button using it until the main
    // thread runs the reset it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLocation = null;

    // Removing the listeners drops their references to the fragment along with the views.
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
