/*
 * Holds one task-action row and fills it from a TaskAction: an icon loaded with Glide, the action
 * name and a completion checkmark.
 */
package com.mibeza.cleaning.presentation.ui.task.adapter.tasks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskSimpleItemViewHolder extends BaseViewHolder {

    private AppCompatImageView imgAction;
    private AppCompatTextView textAction;
    private AppCompatImageView imgCompleted;

    public TaskSimpleItemViewHolder(View view) {
        super(view);
        imgAction = view.findViewById(R.id.img_action);
        textAction = view.findViewById(R.id.text_action_name);
        imgCompleted = view.findViewById(R.id.img_checkmark);
    }

    public void bind(TaskAction taskAction){
        // The icon is shown only when both the icon object and its medium URL are non-null. If
        // either is missing, the view is hidden with GONE, so it takes no layout space.
        if(taskAction.getIcon() != null && taskAction.getIcon().getMedium() != null){
            // recycled holders may have been hidden for an item without icon
            imgAction.setVisibility(View.VISIBLE);
            Glide.with(imgAction.getContext()).load(taskAction.getIcon().getMedium()).into(imgAction);
        } else {
            imgAction.setVisibility(View.GONE);
        }
        textAction.setText(taskAction.getName());
        // The checkmark follows isCompleted on every bind, so a recycled row cannot keep a stale
        // tick from an earlier action.
        imgCompleted.setVisibility(taskAction.isCompleted() ? View.VISIBLE : View.GONE);
    }


}
