/*
 * Shows one LogbookEntry as a list row. The constructor looks up each child view once, and bind()
 * then sets every visual property in both branches of each condition, since a recycled holder
 * keeps whatever a previous entry left behind. The caller decides through showDate whether the day
 * and month labels are filled. The entry's image, if any, is shown in the images row.
 */
package com.mibeza.cleaning.presentation.ui.logbook.adapter.entries;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.DimenUtils;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;

public class LogbookEntryViewHolder extends BaseViewHolder {

    private CardView cardMessage;
    private AppCompatTextView logbookEntry;
    private AppCompatTextView logbookMessage;
    private AppCompatImageView imgCheckmark;
    private AppCompatImageView logbookImg;
    private AppCompatTextView unreadMessagesText;
    private AppCompatTextView dayText;
    private AppCompatTextView monthText;
    private LinearLayout viewImages;
    private AppCompatImageView imgFirst;

    public LogbookEntryViewHolder(View itemView) {
        super(itemView);

        cardMessage = itemView.findViewById(R.id.card_message);
        logbookEntry = itemView.findViewById(R.id.text_logbook_entry);
        logbookMessage = itemView.findViewById(R.id.text_logbook_message);
        imgCheckmark = itemView.findViewById(R.id.img_checkmark);
        logbookImg = itemView.findViewById(R.id.img_entry);
        unreadMessagesText = itemView.findViewById(R.id.text_unread_messages);

        dayText = itemView.findViewById(R.id.text_day);
        monthText = itemView.findViewById(R.id.text_month);

        viewImages = itemView.findViewById(R.id.view_images);
        imgFirst = itemView.findViewById(R.id.img_first);
    }

    public void bind(LogbookEntry entry, boolean showDate) {

        // The card's existing layout params are changed in place, so requestLayout below is what
        // makes the new end margin take effect.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardMessage.getLayoutParams();

        // A selected entry gets a flat, square, edge-to-edge card in the dark primary colour.
        // Otherwise the card is white with a 16 dp end margin and an 8 dp corner radius, both
        // converted through DimenUtils, and an elevation of 6 passed unconverted.
        if (entry.isSelected()) {
            layoutParams.setMarginEnd(0);
            cardMessage.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_primary_dark));
            cardMessage.setRadius(0);
            cardMessage.setCardElevation(0);
        } else {
            layoutParams.setMarginEnd((int) DimenUtils.convertDpToPixel(itemView.getContext(), 16));
            cardMessage.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_white));
            cardMessage.setRadius(DimenUtils.convertDpToPixel(cardMessage.getContext(), 8));
            cardMessage.setCardElevation(6);
        }
        cardMessage.requestLayout();

        logbookEntry.setText(entry.getName());

        // getMessage() is dereferenced here, so an entry must carry a non-null message; an empty
        // one hides the message line entirely.
        if (entry.getMessage().isEmpty()) {
            logbookMessage.setVisibility(View.GONE);
        } else {
            logbookMessage.setVisibility(View.VISIBLE);
            logbookMessage.setText(entry.getMessage());
        }

        logbookMessage.setText(entry.getMessage());
        logbookImg.setVisibility(View.GONE);
        // Completed entries show ic_checkmark and all others show check_white; the adapter
        // registers clicks on this view.
        imgCheckmark.setImageResource(entry.isCompleted() ? R.drawable.ic_checkmark : R.drawable.check_white);

        // Both patterns use the device default locale, so an entry on 5 March shows "05" and a
        // short month name such as "Mar" in English.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");

        if (showDate) {
            dayText.setText(dateFormat.format(entry.getDate()));
            monthText.setText(monthFormat.format(entry.getDate()));

            dayText.setVisibility(View.VISIBLE);
            monthText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label space, so rows without a date stay
            // aligned with the first row of their day.
            dayText.setVisibility(View.INVISIBLE);
            monthText.setVisibility(View.INVISIBLE);
        }

        // The entry's image is the first (and only) one of the images row; a tap on it opens it.
        viewImages.setVisibility(entry.getImage() != null ? View.VISIBLE : View.GONE);
        if (entry.getImage() != null) {
            Glide.with(imgFirst).load(entry.getImage().getSmall()).into(imgFirst);
        }
        // The unread counter is hidden for every entry.
        unreadMessagesText.setVisibility(View.GONE);
    }
}
