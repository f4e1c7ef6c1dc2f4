/*
 * Binds a TimerSimpleFragment's fields to views found by id inside a source view, and wires the
 * done and start buttons to the fragment's onDoneClick and onStartClick through debouncing click
 * listeners. The constructor does every lookup at once, and each required lookup throws if its id
 * is missing or the view has the wrong type. unbind undoes this: it nulls every bound field and
 * detaches both listeners, and it may be called only once per binding.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class TimerSimpleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TimerSimpleFragment target;

  /**
   * Kept apart from target.doneButtonRoot so unbind can still reach the view and clear its
   * listener after the fragment's fields are nulled.
   */
  private View doneButtonRootView;

  private View startButtonRootView;

  public TimerSimpleFragment_ViewBinding(final TimerSimpleFragment target, View source) {
    this.target = target;

    View view;
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    target.systemTimeView = Utils.findRequiredViewAsType(source, R.id.system_time_view, "field 'systemTimeView'", TextView.class);
    target.timeRoot = Utils.findRequiredViewAsType(source, R.id.time_root, "field 'timeRoot'", LinearLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
    target.timeViewBelow = Utils.findRequiredViewAsType(source, R.id.time_view_below, "field 'timeViewBelow'", TextView.class);
    target.startButtonLabel = Utils.findRequiredViewAsType(source, R.id.start_button_label, "field 'startButtonLabel'", TextView.class);
    target.locationLabel = Utils.findRequiredViewAsType(source, R.id.location_label, "field 'locationLabel'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    // Looked up first as a plain View, so one reference serves both the cast field and the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.done_button_root, "field 'doneButtonRoot' and method 'onDoneClick'");
    target.doneButtonRoot = Utils.castView(view, R.id.done_button_root, "field 'doneButtonRoot'", LinearLayout.class);
    doneButtonRootView = view;
    // The debouncing listener drops rapid repeat clicks before passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick(p0);
      }
    });
    target.startButtonImage = Utils.findRequiredViewAsType(source, R.id.start_button_image, "field 'startButtonImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_button_root, "field 'startButtonRoot' and method 'onStartClick'");
    target.startButtonRoot = Utils.castView(view, R.id.start_button_root, "field 'startButtonRoot'", LinearLayout.class);
    startButtonRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimerSimpleFragment target = this.target;
    // target is nulled just below, so a second unbind always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTitle = null;
    target.systemTimeView = null;
    target.timeRoot = null;
    target.timeView = null;
    target.timeViewBelow = null;
    target.startButtonLabel = null;
    target.locationLabel = null;
    target.endTime = null;
    target.startTime = null;
    target.doneButtonRoot = null;
    target.startButtonImage = null;
    target.startButtonRoot = null;

    // Removing the listeners also drops the anonymous listeners' references to the fragment.
    doneButtonRootView.setOnClickListener(null);
    doneButtonRootView = null;
    startButtonRootView.setOnClickListener(null);
    startButtonRootView = null;
  }
}
