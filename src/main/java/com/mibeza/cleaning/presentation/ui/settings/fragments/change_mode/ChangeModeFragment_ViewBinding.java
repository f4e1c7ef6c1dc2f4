package com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

/**
 * Binds ChangeModeFragment's annotated fields to views in its layout and routes the two button
 * clicks to its handler methods. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it, and attaches listeners to both buttons. unbind reverses this by
 * clearing the fields and listeners.
 */
public class ChangeModeFragment_ViewBinding implements Unbinder {
  private ChangeModeFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View btnChangeModeView;

  private View btnSelectJobView;

  public ChangeModeFragment_ViewBinding(final ChangeModeFragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes this lookup throw, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_change_mode, "field 'btnChangeMode' and method 'onBtnChangeModeClick'");
    target.btnChangeMode = Utils.castView(view, R.id.btn_change_mode, "field 'btnChangeMode'", AppCompatButton.class);
    btnChangeModeView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChangeModeClick();
      }
    });
    target.selectJobRoot = Utils.findRequiredViewAsType(source, R.id.select_job_root, "field 'selectJobRoot'", RelativeLayout.class);
    target.selectJobTitle = Utils.findRequiredViewAsType(source, R.id.change_job_title, "field 'selectJobTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_job, "field 'btnSelectJob' and method 'onBtnSelectJobClick'");
    target.btnSelectJob = Utils.castView(view, R.id.btn_select_job, "field 'btnSelectJob'", AppCompatButton.class);
    btnSelectJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectJobClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeModeFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChangeMode = null;
    target.selectJobRoot = null;
    target.selectJobTitle = null;
    target.btnSelectJob = null;

    btnChangeModeView.setOnClickListener(null);
    btnChangeModeView = null;
    btnSelectJobView.setOnClickListener(null);
    btnSelectJobView = null;
  }
}
