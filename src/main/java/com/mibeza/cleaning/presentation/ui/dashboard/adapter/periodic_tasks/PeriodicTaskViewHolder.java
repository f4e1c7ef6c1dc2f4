/*
 * Shows one periodic task in the dashboard list. bind sets the name and the capitalised period
 * unit, chooses a colour strip and an icon from the category, overlays a checkmark on completed
 * tasks, and sets a bottom margin of 48dp or 16dp as the adapter's resize flag selects.
 */
package com.mibeza.cleaning.presentation.ui.dashboard.adapter.periodic_tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.DimenUtils;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.chad.library.adapter.base.BaseViewHolder;

public class PeriodicTaskViewHolder extends BaseViewHolder {

    private FrameLayout viewTaskColor;
    private AppCompatTextView textPeriodicTask;
    private AppCompatTextView textPeriodicTime;
    private AppCompatImageView imgCheckmark;
    private AppCompatImageView imgTask;
    private View viewOverlay;

    /**
     * Views are found once here and reused across rebinds.
     */
    public PeriodicTaskViewHolder(View itemView) {
        super(itemView);

        viewTaskColor = itemView.findViewById(R.id.view_task_color);
        textPeriodicTask = itemView.findViewById(R.id.task_description);
        textPeriodicTime = itemView.findViewById(R.id.text_periodic_time);
        imgCheckmark = itemView.findViewById(R.id.img_checkmark);
        imgTask = itemView.findViewById(R.id.img_task);
        viewOverlay = itemView.findViewById(R.id.view_overlay);
    }

    public void bind(PeriodicTask task, boolean resize) {

        textPeriodicTask.setText(task.getName());
        // Upper-cases only the first character, for example "weekly" becomes "Weekly". An empty
        // unit makes substring(0, 1) throw StringIndexOutOfBoundsException.
        textPeriodicTime.setText(task.getPeriodicUnit()
                .substring(0, 1).toUpperCase() + task.getPeriodicUnit().substring(1));

        // Matching is exact and case-sensitive. A null category throws NullPointerException. A
        // category not listed here sets nothing, so a recycled holder keeps the colour and icon of
        // the task it showed before.
        switch (task.getCategory()) {
            // "Inventaris" and "interior" share the accent colour and the first action icon.
            case "Inventaris":
            case "interior": {
                viewTaskColor.setBackgroundColor(ContextCompat.getColor(
                        viewTaskColor.getContext(), R.color.color_accent));

                imgTask.setImageResource(R.drawable.action_1_white);
                break;
            }
            // Both spellings of sanitary map to red and the second icon.
            case "Sanitary":
            case "sanitary": {
                viewTaskColor.setBackgroundColor(ContextCompat.getColor(
                        viewTaskColor.getContext(), R.color.color_accent_red));

                imgTask.setImageResource(R.drawable.action_2_white);
                break;
            }
            // All three floor spellings map to green and the third icon.
            case "Floor":
            case "floor":
            case "floors": {
                viewTaskColor.setBackgroundColor(ContextCompat.getColor(
                        viewTaskColor.getContext(), R.color.color_green));

                imgTask.setImageResource(R.drawable.action_3_white);
                break;
            }
        }

        // The overlay and checkmark are cleared for open tasks so a recycled completed row does
        // not leak its state.
        if (task.isCompleted()) {
            viewOverlay.setVisibility(View.VISIBLE);
            imgCheckmark.setVisibility(View.VISIBLE);
        } else {
            viewOverlay.setVisibility(View.GONE);
            imgCheckmark.setVisibility(View.GONE);
        }

        // The cast requires MarginLayoutParams from the parent list.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();

        // 48dp leaves a wider gap under the last open task before completed ones begin; 16dp is
        // the normal spacing.
        if (resize)
            layoutParams.setMargins(0, 0, 0, (int) DimenUtils.convertDpToPixel(itemView.getContext(), 48));
        else
            layoutParams.setMargins(0, 0, 0, (int) DimenUtils.convertDpToPixel(itemView.getContext(), 16));

        // Forces a new layout pass so that the changed margin takes effect.
        itemView.requestLayout();
    }
}
