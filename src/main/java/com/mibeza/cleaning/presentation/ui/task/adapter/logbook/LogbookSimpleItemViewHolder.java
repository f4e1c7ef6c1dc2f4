/*
 * Holds the views of one logbook row and fills them from a LogbookEntry: an optional image loaded
 * with Glide, the name, the message text and a completion checkmark.
 */
package com.mibeza.cleaning.presentation.ui.task.adapter.logbook;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.chad.library.adapter.base.BaseViewHolder;

public class LogbookSimpleItemViewHolder extends BaseViewHolder {

    private AppCompatImageView imgEntry;
    private AppCompatTextView textEntryName;
    private AppCompatTextView textEntryDescription;
    private AppCompatImageView imgCheckmark;

    public LogbookSimpleItemViewHolder(View view) {
        super(view);
        imgEntry = view.findViewById(R.id.img_entry);
        textEntryName = view.findViewById(R.id.text_entry_name);
        textEntryDescription = view.findViewById(R.id.text_entry_description);
        imgCheckmark = view.findViewById(R.id.img_checkmark);
    }

    /**
     * Each call sets both the image and the checkmark visibility in every branch, so a recycled
     * holder never keeps what it showed for an earlier entry. The image loads the medium variant,
     * and an entry without an image hides the view with GONE.
     */
    public void bind(LogbookEntry entry){
        if(entry.getImage() != null){
            imgEntry.setVisibility(View.VISIBLE);
            Glide.with(imgEntry.getContext()).load(entry.getImage().getMedium()).into(imgEntry);
        } else {
            imgEntry.setVisibility(View.GONE);
        }
        textEntryDescription.setText(entry.getMessage());
        textEntryName.setText(entry.getName());
        imgCheckmark.setVisibility(entry.isCompleted() ? View.VISIBLE : View.GONE);
    }


}
