/*
 * Connects the fragment's view fields to its inflated layout. The constructor looks up each id in
 * the source view and assigns the view to the matching field of the target, and unbind reverses
 * this by nulling the same fields. Construction must happen after the layout exists and before any
 * method that touches the views.
 */
package com.mibeza.cleaning.presentation.ui.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears only in that error message.
    target.viewTasks = Utils.findRequiredViewAsType(source, R.id.view_tasks, "field 'viewTasks'", LinearLayout.class);
    target.textPeriodicStatus = Utils.findRequiredViewAsType(source, R.id.text_periodic_status, "field 'textPeriodicStatus'", AppCompatTextView.class);
    target.cardPeriodicStatus = Utils.findRequiredViewAsType(source, R.id.card_periodic_status, "field 'cardPeriodicStatus'", LinearLayout.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.view_parent, "field 'viewParent'", NestedScrollView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", AppCompatTextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", AppCompatTextView.class);
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'rvTasks'", RecyclerView.class);
    target.rvPeriodic = Utils.findRequiredViewAsType(source, R.id.rv_periodic, "field 'rvPeriodic'", RecyclerView.class);
    target.rvLogbook = Utils.findRequiredViewAsType(source, R.id.rv_logbook, "field 'rvLogbook'", RecyclerView.class);
    target.cardDashboardStatus = Utils.findRequiredViewAsType(source, R.id.card_dashboard_status, "field 'cardDashboardStatus'", LinearLayout.class);
    target.textDashboardStatus = Utils.findRequiredViewAsType(source, R.id.text_dashboard_status, "field 'textDashboardStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws rather than running again. Clearing target first is what makes that
    // check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its views without holding them in
    // memory.
    target.viewTasks = null;
    target.textPeriodicStatus = null;
    target.cardPeriodicStatus = null;
    target.viewParent = null;
    target.textLocation = null;
    target.textDate = null;
    target.rvTasks = null;
    target.rvPeriodic = null;
    target.rvLogbook = null;
    target.cardDashboardStatus = null;
    target.textDashboardStatus = null;
  }
}
