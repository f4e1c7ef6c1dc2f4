/*
 * Binds the fragment's button and edit field from its inflated view by id, failing if either is
 * missing or of the wrong type; unbind clears them.
 */
package com.mibeza.cleaning.presentation.ui.input_text;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class InputTextFragment_ViewBinding implements Unbinder {
  private InputTextFragment target;

  public InputTextFragment_ViewBinding(InputTextFragment target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.input_message_button, "field 'okButton'", Button.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_message_text, "field 'inputText'", EditText.class);
  }

  @Override
  public void unbind() {
    InputTextFragment target = this.target;
    // target is nulled first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.inputText = null;
  }
}
