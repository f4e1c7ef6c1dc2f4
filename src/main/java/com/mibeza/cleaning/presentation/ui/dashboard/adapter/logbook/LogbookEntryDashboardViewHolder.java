/*
 * Shows one logbook entry in the dashboard list: its name, an optional message, an optional image
 * loaded with Glide, and a checkmark overlay when the entry is done. Its bottom margin is 48dp or
 * 16dp, as the adapter's resize flag selects.
 */
package com.mibeza.cleaning.presentation.ui.dashboard.adapter.logbook;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.DimenUtils;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.chad.library.adapter.base.BaseViewHolder;

public class LogbookEntryDashboardViewHolder extends BaseViewHolder {

    private AppCompatTextView textLogbookEntry;
    private AppCompatTextView logbookMessage;
    private AppCompatImageView imgCheckmark;
    private AppCompatImageView logbookImg;
    private View viewOverlay;

    public LogbookEntryDashboardViewHolder(View itemView) {
        super(itemView);

        // Views are looked up once per holder and reused each time the holder is rebound.
        textLogbookEntry = itemView.findViewById(R.id.text_logbook_entry);
        logbookMessage = itemView.findViewById(R.id.text_logbook_message);
        imgCheckmark = itemView.findViewById(R.id.img_checkmark);
        logbookImg = itemView.findViewById(R.id.img_entry);
        viewOverlay = itemView.findViewById(R.id.view_overlay);
    }

    /**
     * Every visibility is set in both branches because a recycled holder still carries the state
     * of the entry it showed before.
     */
    public void bind(LogbookEntry entry, boolean resize) {

        textLogbookEntry.setText(entry.getName());

        // The message must not be null; an empty message removes its view entirely (GONE), so it
        // takes no space.
        if(entry.getMessage().isEmpty())
            logbookMessage.setVisibility(View.GONE);
        else {
            logbookMessage.setVisibility(View.VISIBLE);
            logbookMessage.setText(entry.getMessage());
        }

        // The image is hidden when the entry has no image or the image's medium URL is empty; only
        // the medium size is loaded.
        if (entry.getImage() == null || entry.getImage().getMedium().isEmpty())
            logbookImg.setVisibility(View.GONE);
        else {
            logbookImg.setVisibility(View.VISIBLE);
            Glide.with(logbookImg.getContext())
                    .load(entry.getImage().getMedium())
                    .into(logbookImg);
        }

        if (entry.isCompleted()) {
            viewOverlay.setVisibility(View.VISIBLE);
            imgCheckmark.setVisibility(View.VISIBLE);
        } else {
            viewOverlay.setVisibility(View.GONE);
            imgCheckmark.setVisibility(View.GONE);
        }

        // This cast requires the parent list to give its rows MarginLayoutParams; any other kind
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();

        if (resize)
            layoutParams.setMargins(0, 0, 0, (int) DimenUtils.convertDpToPixel(itemView.getContext(), 48));
        else
            layoutParams.setMargins(0, 0, 0, (int) DimenUtils.convertDpToPixel(itemView.getContext(), 16));

        // setMargins only changes the params object, so a new layout pass is requested for the
        // change to show.
        itemView.requestLayout();
    }
}
