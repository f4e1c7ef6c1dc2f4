/*
 * Connects a TaskFragment to its inflated layout. The constructor looks up seven views by id in
 * the source view, casts each to its declared type and stores it in the fragment's fields. It also
 * hooks the start view's clicks to onViewClicked. unbind reverses this exactly once, clearing the
 * fields and the click listener. A non-null target field marks that the binding is still active.
 */
package com.mibeza.cleaning.presentation.ui.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  private View startView;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", AppCompatTextView.class);
    target.imgRoom = Utils.findRequiredViewAsType(source, R.id.img_room, "field 'imgRoom'", AppCompatImageView.class);
    target.textRoomName = Utils.findRequiredViewAsType(source, R.id.text_room_name, "field 'textRoomName'", AppCompatTextView.class);
    target.rvTaskActions = Utils.findRequiredViewAsType(source, R.id.rv_task_actions, "field 'rvTaskActions'", RecyclerView.class);
    // view_start is looked up as a plain View first, so one reference can carry both the field and
    // the click listener. It is kept in startView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart' and method 'onViewClicked'");
    target.viewStart = Utils.castView(view, R.id.view_start, "field 'viewStart'", LinearLayout.class);
    startView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvLogbook = Utils.findRequiredViewAsType(source, R.id.rv_logbook, "field 'rvLogbook'", RecyclerView.class);
    target.viewCompleted = Utils.findRequiredViewAsType(source, R.id.view_completed, "field 'viewCompleted'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLocation = null;
    target.imgRoom = null;
    target.textRoomName = null;
    target.rvTaskActions = null;
    target.viewStart = null;
    target.rvLogbook = null;
    target.viewCompleted = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
