/*
 * Binds the fragment's four text views and its reconfigure button to the inflated layout with
 * ButterKnife, and routes button clicks to onViewClicked. The constructor looks up each view by id
 * and fails if a view is missing or has the wrong type. unbind reverses this by nulling the
 * fragment's fields and removing the click listener, and it may run only once.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.configuration;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class ConfigurationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private ConfigurationFragment target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View btnReconfigureView;

  public ConfigurationFragment_ViewBinding(final ConfigurationFragment target, View source) {
    this.target = target;

    View view;
    target.textPlatformValue = Utils.findRequiredViewAsType(source, R.id.text_platform_value, "field 'textPlatformValue'", AppCompatTextView.class);
    target.textLocationValue = Utils.findRequiredViewAsType(source, R.id.text_location_value, "field 'textLocationValue'", AppCompatTextView.class);
    target.textModeValue = Utils.findRequiredViewAsType(source, R.id.text_mode_value, "field 'textModeValue'", AppCompatTextView.class);
    // The description string appears in the error message if the button view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_reconfigure, "field 'btnReconfigure' and method 'onViewClicked'");
    target.btnReconfigure = Utils.castView(view, R.id.btn_reconfigure, "field 'btnReconfigure'", AppCompatButton.class);
    btnReconfigureView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so one tap does not
    // start sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textJobValue = Utils.findRequiredViewAsType(source, R.id.text_job_value, "field 'textJobValue'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ConfigurationFragment target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPlatformValue = null;
    target.textLocationValue = null;
    target.textModeValue = null;
    target.btnReconfigure = null;
    target.textJobValue = null;

    btnReconfigureView.setOnClickListener(null);
    btnReconfigureView = null;
  }
}
