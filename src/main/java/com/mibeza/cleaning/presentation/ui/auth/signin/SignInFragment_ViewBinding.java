/*
 * Wires the sign-in fragment's layout to its fields and click handlers. The constructor looks up
 * four views in the source view and assigns them to the fragment's fields. It also attaches
 * debounced click listeners that forward to onCardUserClicked and onBtnLoginClicked. unbind
 * reverses this by nulling the fields and detaching the listeners, and may run only once per
 * instance.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  /**
   * Kept only so unbind can detach the card's click listener; the fragment's own cardUser field is
   * cleared separately.
   */
  private View cardUserView;

  private View btnLoginView;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    target.textViewType = Utils.findRequiredViewAsType(source, R.id.text_view_type, "field 'textViewType'", AppCompatTextView.class);
    // findRequiredView throws if card_user is absent, and its message names both the field and the
    // method, so a layout without this id fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.card_user, "field 'cardUser' and method 'onCardUserClicked'");
    target.cardUser = Utils.castView(view, R.id.card_user, "field 'cardUser'", CardView.class);
    cardUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardUserClicked();
      }
    });
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onBtnLoginClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewType = null;
    target.cardUser = null;
    target.editEmail = null;
    target.btnLogin = null;

    cardUserView.setOnClickListener(null);
    cardUserView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
