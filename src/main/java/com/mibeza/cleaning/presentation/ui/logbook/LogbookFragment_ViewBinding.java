/*
 * Connects LogbookFragment to its inflated layout: the constructor looks up each bound view by id,
 * stores it in the fragment's field, and attaches click listeners that call the send, new-entry
 * and pick-image handlers. Every lookup is required, so a layout missing one of these ids fails
 * here. unbind undoes all of it and may run only once per binding.
 */
package com.mibeza.cleaning.presentation.ui.logbook;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibeza.cleaning.R;

public class LogbookFragment_ViewBinding implements Unbinder {
  private LogbookFragment target;

  private View btnSendView;
  private View btnNewEntryView;
  private View btnPickImgView;

  public LogbookFragment_ViewBinding(LogbookFragment target, View source) {
    this.target = target;

    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.imgChose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgChose'", AppCompatImageView.class);
    // btn_send is both a field and a click target, so it is found once, cast for the field and
    // kept in btnSendView for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onBtnSendClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", AppCompatImageButton.class);
    btnSendView = view;
    // DebouncingOnClickListener ignores taps that arrive in rapid succession, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendClicked();
      }
    });
    target.rvLogbookEntries = Utils.findRequiredViewAsType(source, R.id.rv_logbook_entries, "field 'rvLogbookEntries'", RecyclerView.class);
    target.rvLogbookEntryMessages = Utils.findRequiredViewAsType(source, R.id.rv_logbook_entry_messages, "field 'rvLogbookEntryMessages'", RecyclerView.class);
    target.textSelectedDay = Utils.findRequiredViewAsType(source, R.id.text_selected_day, "field 'textSelectedDay'", AppCompatTextView.class);
    target.inputMessage = Utils.findRequiredViewAsType(source, R.id.logbook_input_message, "field 'inputMessage'", AppCompatEditText.class);
    // btn_new_entry and img_pick_img have no field; their views are kept only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_new_entry, "method 'onViewClicked'");
    btnNewEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pick_img, "method 'onPickImgClicked'");
    btnPickImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickImgClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LogbookFragment target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScroll = null;
    target.imgChose = null;
    target.btnSend = null;
    target.rvLogbookEntries = null;
    target.rvLogbookEntryMessages = null;
    target.textSelectedDay = null;
    target.inputMessage = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes after unbind.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnNewEntryView.setOnClickListener(null);
    btnNewEntryView = null;
    btnPickImgView.setOnClickListener(null);
    btnPickImgView = null;
  }
}
