/*
 * Looks up the activity's timer views by id under a root view, stores them in the target's fields
 * and routes four of them to the target's click handlers. The constructor does all the binding at
 * once. It throws if any required id is missing. unbind undoes it exactly once: it clears the
 * target's fields, then detaches the listeners through the views kept here.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class TimerSimpleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TimerSimpleActivity target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after it has
   * nulled the target's fields.
   */
  private View startButtonRootView;

  private View doneButtonRootView;

  private View btnMenuSettingsView;

  private View timerLogView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the activity's whole
   * view tree.
   */
  public TimerSimpleActivity_ViewBinding(TimerSimpleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimerSimpleActivity_ViewBinding(final TimerSimpleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts this description in the error
    // message, so a layout without start_button_root fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.start_button_root, "field 'startButtonRoot' and method 'onStartClick'");
    target.startButtonRoot = Utils.castView(view, R.id.start_button_root, "field 'startButtonRoot'", LinearLayout.class);
    startButtonRootView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // quick double tap starts onStartClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick(p0);
      }
    });
    target.startButtonImage = Utils.findRequiredViewAsType(source, R.id.start_button_image, "field 'startButtonImage'", ImageView.class);
    target.startButtonLabel = Utils.findRequiredViewAsType(source, R.id.start_button_label, "field 'startButtonLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_button_root, "field 'doneButtonRoot' and method 'onDoneClick'");
    target.doneButtonRoot = Utils.castView(view, R.id.done_button_root, "field 'doneButtonRoot'", LinearLayout.class);
    doneButtonRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick(p0);
      }
    });
    target.doneButtonImage = Utils.findRequiredViewAsType(source, R.id.done_button_image, "field 'doneButtonImage'", ImageView.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    target.locationLabel = Utils.findRequiredViewAsType(source, R.id.location_label, "field 'locationLabel'", TextView.class);
    target.timeTableRoot = Utils.findRequiredViewAsType(source, R.id.time_root, "field 'timeTableRoot'", LinearLayout.class);
    target.startTimeLabel = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTimeLabel'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timerView'", TextView.class);
    target.timeViewBelow = Utils.findRequiredViewAsType(source, R.id.time_view_below, "field 'timeViewBelow'", TextView.class);
    target.systemTimeView = Utils.findRequiredViewAsType(source, R.id.system_time_view, "field 'systemTimeView'", TextView.class);
    target.viewMenu = Utils.findRequiredViewAsType(source, R.id.view_menu, "field 'viewMenu'", LinearLayout.class);
    // Both btn_menu_settings and timer_log call onViewClicked, so that method has to tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_menu_settings, "field 'btnMenuSettings' and method 'onViewClicked'");
    target.btnMenuSettings = Utils.castView(view, R.id.btn_menu_settings, "field 'btnMenuSettings'", AppCompatImageView.class);
    btnMenuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameFull = Utils.findRequiredViewAsType(source, R.id.frame_full, "field 'frameFull'", FrameLayout.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", AppCompatTextView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.textToolbar = Utils.findRequiredViewAsType(source, R.id.text_toolbar, "field 'textToolbar'", AppCompatTextView.class);
    target.cardUser = Utils.findRequiredViewAsType(source, R.id.card_user, "field 'cardUser'", CardView.class);
    // timer_log is bound only for its click; no target field receives it, so timerLogView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.timer_log, "method 'onViewClicked'");
    timerLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a
    // repeated call hits the IllegalStateException instead of nulling fields twice.
    TimerSimpleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startButtonRoot = null;
    target.startButtonImage = null;
    target.startButtonLabel = null;
    target.doneButtonRoot = null;
    target.doneButtonImage = null;
    target.dateTitle = null;
    target.locationLabel = null;
    target.timeTableRoot = null;
    target.startTimeLabel = null;
    target.endTime = null;
    target.timerView = null;
    target.timeViewBelow = null;
    target.systemTimeView = null;
    target.viewMenu = null;
    target.btnMenuSettings = null;
    target.frameFull = null;
    target.textUserName = null;
    target.viewToolbar = null;
    target.textToolbar = null;
    target.cardUser = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to the activity, from views that may outlive it.
    startButtonRootView.setOnClickListener(null);
    startButtonRootView = null;
    doneButtonRootView.setOnClickListener(null);
    doneButtonRootView = null;
    btnMenuSettingsView.setOnClickListener(null);
    btnMenuSettingsView = null;
    timerLogView.setOnClickListener(null);
    timerLogView = null;
  }
}
