/*
 * Binds MainTabActivity's layout views to its fields, wires their click handlers, and undoes both
 * in unbind. The constructor looks up each required view by id under a source view and casts it to
 * the field's type. For clickable views it installs a debouncing listener that forwards to one of
 * the activity's onViewClicked overloads. Clickable views are also kept in this object's own
 * fields so unbind can detach their listeners. The target reference is the shared state, and
 * clearing it makes a second unbind fail.
 */
package com.mibeza.cleaning.presentation.ui.main_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class MainTabActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  private MainTabActivity target;

  /**
   * Held separately from the target's fields so unbind can still remove the listener after those
   * fields are nulled; the other fields ending in View follow the same rule.
   */
  private View btnMenuQrcodeView;

  private View btnMenuDashboardView;

  private View btnMenuCalendarView;

  private View btnMenuLogbookView;

  private View btnMenuSettingsView;

  /**
   * The only clickable view with no matching field on the activity, so this reference is the sole
   * handle for detaching its listener.
   */
  private View frameLayoutHalfBackgroundImageView;

  private View btnMenuTimerView;

  public MainTabActivity_ViewBinding(MainTabActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainTabActivity_ViewBinding(final MainTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_menu_qrcode, "field 'btnMenuQrcode' and method 'onViewClicked'");
    // castView fails if the found view is not an AppCompatImageView, so a layout type change
    // surfaces here at bind time.
    target.btnMenuQrcode = Utils.castView(view, R.id.btn_menu_qrcode, "field 'btnMenuQrcode'", AppCompatImageView.class);
    btnMenuQrcodeView = view;
    // The listener drops rapid repeat clicks; p0 is the clicked view, which lets one
    // onViewClicked(View) tell the menu buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_dashboard, "field 'btnMenuDashboard' and method 'onViewClicked'");
    target.btnMenuDashboard = Utils.castView(view, R.id.btn_menu_dashboard, "field 'btnMenuDashboard'", AppCompatImageView.class);
    btnMenuDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_calendar, "field 'btnMenuCalendar' and method 'onViewClicked'");
    target.btnMenuCalendar = Utils.castView(view, R.id.btn_menu_calendar, "field 'btnMenuCalendar'", AppCompatImageView.class);
    btnMenuCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_logbook, "field 'btnMenuLogbook' and method 'onViewClicked'");
    target.btnMenuLogbook = Utils.castView(view, R.id.btn_menu_logbook, "field 'btnMenuLogbook'", AppCompatImageView.class);
    btnMenuLogbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_settings, "field 'btnMenuSettings' and method 'onViewClicked'");
    target.btnMenuSettings = Utils.castView(view, R.id.btn_menu_settings, "field 'btnMenuSettings'", AppCompatImageView.class);
    btnMenuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that only need a field and get no
    // listener.
    target.viewMenu = Utils.findRequiredViewAsType(source, R.id.view_menu, "field 'viewMenu'", LinearLayout.class);
    target.frameLayoutHalfView = Utils.findRequiredViewAsType(source, R.id.frame_layout_half_view, "field 'frameLayoutHalfView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frame_layout_half_background_image, "method 'onViewClicked'");
    frameLayoutHalfBackgroundImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked overload, so this tap reaches the activity without
        // the clicked view.
        target.onViewClicked();
      }
    });
    target.frameFull = Utils.findRequiredViewAsType(source, R.id.frame_full, "field 'frameFull'", FrameLayout.class);
    target.frameFullRounded = Utils.findRequiredViewAsType(source, R.id.frame_full_rounded, "field 'frameFullRounded'", FrameLayout.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", AppCompatTextView.class);
    target.viewToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'viewToolbar'", RelativeLayout.class);
    target.textToolbar = Utils.findRequiredViewAsType(source, R.id.text_toolbar, "field 'textToolbar'", AppCompatTextView.class);
    target.cardUser = Utils.findRequiredViewAsType(source, R.id.card_user, "field 'cardUser'", CardView.class);
    target.frameLayoutHalf = Utils.findRequiredViewAsType(source, R.id.frame_layout_half, "field 'frameLayoutHalf'", FrameLayout.class);
    // Wired exactly like the other menu buttons even though it is bound after the layout fields;
    // it also routes to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.btn_menu_timer, "field 'btnMenuTimer' and method 'onViewClicked'");
    target.btnMenuTimer = Utils.castView(view, R.id.btn_menu_timer, "field 'btnMenuTimer'", AppCompatImageView.class);
    btnMenuTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    // Makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below so the guard still applies if a later step throws.
    this.target = null;

    // Dropping these references lets the activity stop holding its views once it is done with
    // them.
    target.btnMenuQrcode = null;
    target.btnMenuDashboard = null;
    target.btnMenuCalendar = null;
    target.btnMenuLogbook = null;
    target.btnMenuSettings = null;
    target.viewMenu = null;
    target.frameLayoutHalfView = null;
    target.frameFull = null;
    target.frameFullRounded = null;
    target.textUserName = null;
    target.viewToolbar = null;
    target.textToolbar = null;
    target.cardUser = null;
    target.frameLayoutHalf = null;
    target.btnMenuTimer = null;

    // Each listener captures target; removing them stops clicks from reaching the activity after
    // unbind and releases that reference.
    btnMenuQrcodeView.setOnClickListener(null);
    btnMenuQrcodeView = null;
    btnMenuDashboardView.setOnClickListener(null);
    btnMenuDashboardView = null;
    btnMenuCalendarView.setOnClickListener(null);
    btnMenuCalendarView = null;
    btnMenuLogbookView.setOnClickListener(null);
    btnMenuLogbookView = null;
    btnMenuSettingsView.setOnClickListener(null);
    btnMenuSettingsView = null;
    frameLayoutHalfBackgroundImageView.setOnClickListener(null);
    frameLayoutHalfBackgroundImageView = null;
    btnMenuTimerView.setOnClickListener(null);
    btnMenuTimerView = null;
  }
}
