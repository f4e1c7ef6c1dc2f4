/*
 * Renders one settings row. The constructor looks up the row's text and icon views once, and bind
 * paints them from a SettingsItem, choosing colours by whether the item is selected.
 */
package com.mibeza.cleaning.presentation.ui.settings.base.adapter.rv;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mibeza.cleaning.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class SettingsItemViewHolder extends BaseViewHolder {

    private AppCompatTextView textItem;
    private AppCompatImageView imageItem;

    public SettingsItemViewHolder(View itemView) {
        super(itemView);

        textItem = itemView.findViewById(R.id.text_item);
        imageItem = itemView.findViewById(R.id.image_item);
    }

    /**
     * Both branches set the background, icon tint and text colour, so a recycled row never keeps
     * the colours of the item it showed before. The text and icon resource are then applied in
     * either state.
     */
    public void bind(SettingsItem item) {

        if (item.isSelected()) {

            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_primary_dark));
            imageItem.setColorFilter(ContextCompat.getColor(imageItem.getContext(), R.color.color_accent));
            textItem.setTextColor(ContextCompat.getColor(textItem.getContext(), R.color.color_accent));
        } else {

            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_white));
            imageItem.setColorFilter(ContextCompat.getColor(imageItem.getContext(), R.color.color_grey));
            textItem.setTextColor(ContextCompat.getColor(textItem.getContext(), R.color.color_black));
        }

        textItem.setText(item.getText());
        imageItem.setImageResource(item.getResource());
    }
}
