/*
 * Binds three views of SignInActivity to its fields with ButterKnife and clears them again on
 * unbind; the one-argument constructor searches the whole window from the decor view.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type.
    target.cardLeft = Utils.findRequiredViewAsType(source, R.id.card_left, "field 'cardLeft'", CardView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.textPlatformLocation = Utils.findRequiredViewAsType(source, R.id.text_platform_location, "field 'textPlatformLocation'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLeft = null;
    target.frameLayout = null;
    target.textPlatformLocation = null;
  }
}
