/*
 * Wires CreateLogbookEntryFragment's fields and click handlers to views found under source, and
 * unbind undoes this. The constructor looks up each id, casts it to the field's type and assigns
 * it. For clickable ids it also keeps the View, so that unbind can remove the listener later. Each
 * listener is a DebouncingOnClickListener, which drops a click that arrives right after another,
 * and forwards to the matching fragment method.
 */
package com.mibeza.cleaning.presentation.ui.create_logbook_entry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class CreateLogbookEntryFragment_ViewBinding implements Unbinder {
  private CreateLogbookEntryFragment target;

  private View btnCalendarView;

  private View btnChooseImgView;

  private View btnCreateView;

  private View btnCloseView;

  public CreateLogbookEntryFragment_ViewBinding(final CreateLogbookEntryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or has another type; the
    // quoted text names the field in that error.
    target.viewImgEntry = Utils.findRequiredViewAsType(source, R.id.view_img_entry, "field 'viewImgEntry'", LinearLayout.class);
    target.viewImages = Utils.findRequiredViewAsType(source, R.id.view_images, "field 'viewImages'", LinearLayout.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", AppCompatEditText.class);
    // btn_calendar is both a bound field and a click target, so one lookup feeds both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_calendar, "field 'btnCalendar' and method 'onViewCalendarClicked'");
    target.btnCalendar = Utils.castView(view, R.id.btn_calendar, "field 'btnCalendar'", AppCompatEditText.class);
    btnCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCalendarClicked();
      }
    });
    target.btnRoom = Utils.findRequiredViewAsType(source, R.id.btn_room, "field 'btnRoom'", Spinner.class);
    // btn_choose_img, btn_create and btn_close have no fields; only their listeners are set and
    // their views kept.
    view = Utils.findRequiredView(source, R.id.btn_choose_img, "method 'onBtnChooseImgClicked'");
    btnChooseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChooseImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onBtnCreateClicked'");
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCreateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateLogbookEntryFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImgEntry = null;
    target.viewImages = null;
    target.editMessage = null;
    target.btnCalendar = null;
    target.btnRoom = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    btnCalendarView.setOnClickListener(null);
    btnCalendarView = null;
    btnChooseImgView.setOnClickListener(null);
    btnChooseImgView = null;
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
