/*
 * Connects TaskNoActionsFragment's bound fields and click methods to the views of an inflated
 * layout, and undoes that in unbind. The constructor finds each required view by id, casts it to
 * the field's type and assigns it. It also installs debouncing click listeners: both check buttons
 * call onViewClicked, and the send button calls onBtnSendClicked. The clickable views are also
 * kept in fields of this class, so unbind can detach their listeners after the fragment's fields
 * are cleared.
 */
package com.mibeza.cleaning.presentation.ui.task_no_actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class TaskNoActionsFragment_ViewBinding implements Unbinder {
  private TaskNoActionsFragment target;

  private View imgCheckCleanedView;

  private View imgCheckNotCleanedView;

  private View btnSendView;

  public TaskNoActionsFragment_ViewBinding(TaskNoActionsFragment target, View source) {
    this.target = target;

    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", AppCompatTextView.class);
    target.imgRoom = Utils.findRequiredViewAsType(source, R.id.img_room, "field 'imgRoom'", AppCompatImageView.class);
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a renamed id breaks binding at construction.
    View view;
    view = Utils.findRequiredView(source, R.id.img_check_cleaned, "field 'imgCheckCleaned' and method 'onViewClicked'");
    target.imgCheckCleaned = Utils.castView(view, R.id.img_check_cleaned, "field 'imgCheckCleaned'", AppCompatImageButton.class);
    imgCheckCleanedView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a rapid double
    // tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_check_not_cleaned, "field 'imgCheckNotCleaned' and method 'onViewClicked'");
    target.imgCheckNotCleaned = Utils.castView(view, R.id.img_check_not_cleaned, "field 'imgCheckNotCleaned'", AppCompatImageButton.class);
    imgCheckNotCleanedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRoomName = Utils.findRequiredViewAsType(source, R.id.text_room_name, "field 'textRoomName'", AppCompatTextView.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", AppCompatEditText.class);
    // The send button has no field in the fragment, only this listener. btnSendView keeps it
    // solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onBtnSendClicked'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaskNoActionsFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLocation = null;
    target.imgRoom = null;
    target.imgCheckCleaned = null;
    target.imgCheckNotCleaned = null;
    target.textRoomName = null;
    target.editMessage = null;

    imgCheckCleanedView.setOnClickListener(null);
    imgCheckCleanedView = null;
    imgCheckNotCleanedView.setOnClickListener(null);
    imgCheckNotCleanedView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
