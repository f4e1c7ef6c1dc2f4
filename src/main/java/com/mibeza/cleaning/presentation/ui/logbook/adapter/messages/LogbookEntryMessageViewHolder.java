/*
 * Shows one comment on a logbook entry as a chat-style row. bind() compares the poster's id with
 * the current user's id to mirror and colour the row. It then fills in the author name, the text,
 * a time stamp and at most one image.
 */
package com.mibeza.cleaning.presentation.ui.logbook.adapter.messages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class LogbookEntryMessageViewHolder extends BaseViewHolder {

    private CardView cardUser;
    private AppCompatImageView imgRoom;
    private AppCompatTextView textEntryTitle;
    private AppCompatTextView textEntryMessage;
    private AppCompatTextView textTimeStamp;
    private RelativeLayout viewMessageInfo;
    private AppCompatImageView imgEntry;

    public LogbookEntryMessageViewHolder(View itemView) {
        super(itemView);

        cardUser = itemView.findViewById(R.id.card_user);
        imgRoom = itemView.findViewById(R.id.img_entry);
        textEntryTitle = itemView.findViewById(R.id.text_logbook_entry);
        textEntryMessage = itemView.findViewById(R.id.text_logbook_message);
        textTimeStamp = itemView.findViewById(R.id.text_timestamp);
        viewMessageInfo = itemView.findViewById(R.id.view_message_info);
        imgEntry = itemView.findViewById(R.id.img_entry);
    }

    public void bind(LogbookEntryMessage entry, User user) {
        // The info block is pinned to left-to-right so it keeps its internal order when the whole
        // row is mirrored below.
        viewMessageInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // getPostedBy() and user must be non-null; a poster without an id is always treated as
        // someone else.
        if (entry.getPostedBy().getId() != null && entry.getPostedBy().getId().equals(user.getId())) {//This is the user comment

            itemView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            cardUser.setCardBackgroundColor(ContextCompat.getColor(cardUser.getContext(), R.color.color_accent));
            textEntryTitle.setTextColor(ContextCompat.getColor(textEntryTitle.getContext(), R.color.color_black));


        } else {//This is not the user comment

            // Reset explicitly because a recycled holder may still be mirrored from a previous own
            // comment.
            itemView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            cardUser.setCardBackgroundColor(ContextCompat.getColor(cardUser.getContext(), R.color.color_accent_orange));
            textEntryTitle.setTextColor(ContextCompat.getColor(textEntryTitle.getContext(), R.color.color_accent));

        }

        // Shows 24-hour hours and minutes only, for example 14:05; the date part is not shown.
        DateFormat timestampFormat = new SimpleDateFormat("HH:mm");
        textTimeStamp.setText(timestampFormat.format(entry.getDateTime()));

        imgRoom.setVisibility(View.GONE);

        textEntryTitle.setText(entry.getPostedBy().getDisplayName());
        textEntryMessage.setText(entry.getText());


        // Only the first image is loaded, in its medium size, and a null or empty list hides the
        // view. imgRoom is looked up with the same id, so this visibility overrides the GONE set
        // above.
        if (!(entry.getImages() == null || entry.getImages().isEmpty())) {
            Glide.with(imgEntry)
                    .load(entry.getImages().get(0).getMedium())
                    .into(imgEntry);
            imgEntry.setVisibility(View.VISIBLE);
        } else {
            imgEntry.setVisibility(View.GONE);
        }
    }
}
