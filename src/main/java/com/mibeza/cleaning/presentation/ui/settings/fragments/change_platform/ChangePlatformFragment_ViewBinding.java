/*
 * Connects a ChangePlatformFragment to its inflated layout: the constructor finds both buttons by
 * id, stores them in the fragment's fields and routes their clicks to the fragment's click
 * methods, and unbind undoes all of it. The found views are kept here so that their listeners can
 * be removed later.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class ChangePlatformFragment_ViewBinding implements Unbinder {
  private ChangePlatformFragment target;

  private View btnLocationView;

  private View btnChangeLocationView;

  public ChangePlatformFragment_ViewBinding(ChangePlatformFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onBtnLocationClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", AppCompatButton.class);
    btnLocationView = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_location, "field 'btnChangeLocation' and method 'onBtnChangeLocationClicked'");
    target.btnChangeLocation = Utils.castView(view, R.id.btn_change_location, "field 'btnChangeLocation'", AppCompatButton.class);
    btnChangeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChangeLocationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePlatformFragment target = this.target;
    // A second unbind is an error, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLocation = null;
    target.btnChangeLocation = null;

    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
    btnChangeLocationView.setOnClickListener(null);
    btnChangeLocationView = null;
  }
}
