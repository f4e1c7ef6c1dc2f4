/*
 * Binds one task to a card: its name, a completed overlay with checkmark or a cleaning-level icon,
 * the room image, a row of action icons built at bind time, and a bottom margin. The margin
 * depends on a flag the adapter works out from the next task. Views are looked up once in the
 * constructor and reused across binds, so bind sets both branches of each view's state to clear
 * what a recycled card showed before.
 */
package com.mibeza.cleaning.presentation.ui.dashboard.adapter.tasks;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.DimenUtils;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskViewHolder extends BaseViewHolder {

    private AppCompatImageView imgCheckmark;
    private AppCompatTextView textRoomName;
    private LinearLayout viewTaskActions;
    private View viewOverlay;
    private AppCompatImageView imgRoom;
    private CardView rootLayout;

    public TaskViewHolder(View itemView) {
        super(itemView);
        imgCheckmark = itemView.findViewById(R.id.img_checkmark);
        textRoomName = itemView.findViewById(R.id.text_room_name);
        viewTaskActions = itemView.findViewById(R.id.view_task_actions);
        viewOverlay = itemView.findViewById(R.id.view_overlay);
        imgRoom = itemView.findViewById(R.id.img_room);
        rootLayout = itemView.findViewById(R.id.task_root_view);
    }

    public void bind(Task task, boolean isLastNotCompleted) {
        textRoomName.setText(task.getName());

        // Completed tasks get the fixed checkmark and a visible overlay; otherwise the checkmark
        // slot shows the cleaning level's icon, or is hidden when there is none.
        if(task.isCompleted()) {
            viewOverlay.setVisibility(View.VISIBLE);
            imgCheckmark.setVisibility(View.VISIBLE);
            imgCheckmark.setImageResource(R.drawable.ic_checkmark);
        } else {
            if(task.getCleaningLevel() != null && task.getCleaningLevel().getIcon() != null) {
                imgCheckmark.setVisibility(View.VISIBLE);
                Glide.with(imgCheckmark.getContext()).load(task.getCleaningLevel().getIcon().getMedium()).into(imgCheckmark);
            } else {
                imgCheckmark.setVisibility(View.GONE);
            }
            viewOverlay.setVisibility(View.GONE);
        }


        // Clearing the Glide target when there is no image stops a recycled card from keeping the
        // previous task's room image.
        if(task.getImage() != null) {
            Glide.with(imgRoom.getContext()).load(task.getImage().getMedium()).into(imgRoom);
        } else {
            Glide.with(imgRoom.getContext()).clear(imgRoom);
        }

        if(task.getActions() != null && !task.getActions().isEmpty()) {
            viewTaskActions.setVisibility(View.VISIBLE);
            // Action icons are rebuilt from scratch on each bind; without removing the old
            // children, a recycled card would keep adding icons.
            viewTaskActions.removeAllViews();
            for (TaskAction action : task.getActions()) {
                AppCompatImageView imgView = new AppCompatImageView(viewTaskActions.getContext());
                // Each icon is a fixed 40dp square, converted to pixels for the current density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) DimenUtils.convertDpToPixel(imgView.getContext(), 40),
                        (int) DimenUtils.convertDpToPixel(imgView.getContext(), 40));

                imgView.setLayoutParams(layoutParams);
                viewTaskActions.addView(imgView);

                // Tints every action icon dark grey; an action without a medium-size icon still
                // gets a view, but it is hidden.
                imgView.setColorFilter(ContextCompat.getColor(imgView.getContext(), R.color.color_grey_dark), PorterDuff.Mode.SRC_ATOP);
                if (action.getIcon() != null && action.getIcon().getMedium() != null) {
                    Glide.with(imgView.getContext()).load(action.getIcon().getMedium()).into(imgView);
                } else {
                    imgView.setVisibility(View.GONE);
                }
            }
        } else {
            viewTaskActions.setVisibility(View.GONE);
        }

        // The margin is changed on the item's existing layout params in place, which is why
        // requestLayout is called at the end. The 48dp gap is used when the adapter flags this
        // task, and 16dp is the normal spacing.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if(isLastNotCompleted) {
            layoutParams.setMargins(0, 0,0, (int) DimenUtils.convertDpToPixel(itemView.getContext(), 48));
        } else {
            layoutParams.setMargins(0, 0,0, (int) DimenUtils.convertDpToPixel(itemView.getContext(), 16));
        }

        // Tapping a card only shows a long toast asking the user to scan the room's QR code to see
        // its cleaning actions.
        rootLayout.setOnClickListener(view -> Toast.makeText(viewOverlay.getContext(), "Scan de QR code van de ruimte om de schoonmaak acties te zien", Toast.LENGTH_LONG).show());

        itemView.requestLayout();
    }
}
