/*
 * Attaches a debounced click listener to btn_login that forwards to the fragment's onViewClicked,
 * and unbind detaches it. No fragment field holds the button; only btnLoginView keeps it, so the
 * listener can be removed later.
 */
package com.mibeza.cleaning.presentation.ui.auth.success_setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class AccountSetupSuccessFragment_ViewBinding implements Unbinder {
  private AccountSetupSuccessFragment target;

  private View btnLoginView;

  public AccountSetupSuccessFragment_ViewBinding(final AccountSetupSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if btn_login is missing from the layout, with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSetupSuccessFragment target = this.target;
    // A second call throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
