/*
 * ButterKnife binding for SettingsFragment: the constructor looks up the list and pager views in
 * the inflated layout and stores them in the fragment's fields, and unbind clears them again.
 */
package com.mibeza.cleaning.presentation.ui.settings.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.views.SwipeableViewPager;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has
    // another type.
    target.rvSettings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'rvSettings'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettings = null;
    target.viewPager = null;
  }
}
