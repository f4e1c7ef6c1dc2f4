/*
 * Connects the six @BindView fields of PeriodicTasksFragment to views found under a root view, and
 * clears them again on unbind. The constructor uses findRequiredViewAsType, which throws if an id
 * is missing or the view has another type, so the layout must contain all six views with matching
 * types.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PeriodicTasksFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the fragment so unbind knows which fields to clear; once it is null it also marks that
   * unbinding already happened.
   */
  private PeriodicTasksFragment target;

  public PeriodicTasksFragment_ViewBinding(PeriodicTasksFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.week_number_title, "field 'dateView'", TextView.class);
    target.datesList = Utils.findRequiredViewAsType(source, R.id.periodic_dates_list, "field 'datesList'", RecyclerView.class);
    target.dailyTasksList = Utils.findRequiredViewAsType(source, R.id.periodic_daily_list, "field 'dailyTasksList'", RecyclerView.class);
    target.instructionRoot = Utils.findRequiredViewAsType(source, R.id.periodic_instruction_view_root, "field 'instructionRoot'", FrameLayout.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.periodic_instruction_view, "field 'instructionView'", PhotoView.class);
    target.closeInstructionButton = Utils.findRequiredViewAsType(source, R.id.periodic_instruction_close_button, "field 'closeInstructionButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PeriodicTasksFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code such as onStart's use of
    // instructionRoot must not run until the fragment is bound again.
    target.dateView = null;
    target.datesList = null;
    target.dailyTasksList = null;
    target.instructionRoot = null;
    target.instructionView = null;
    target.closeInstructionButton = null;
  }
}
