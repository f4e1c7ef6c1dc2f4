/*
 * Holds the views of one periodic task row and fills them from a PeriodicTask on each bind. The
 * row's buttons call back into the owning fragment. The instruction button asks the fragment to
 * open the instruction for the task's category. The check button of an unfinished task asks the
 * fragment's presenter to complete that task. A private helper maps a category name to a raw image
 * and shows it in a zoomable photo view.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.tasks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.InputStream;

public class PeriodicTasksViewHolder extends RecyclerView.ViewHolder {
    ImageButton checkButton;
    ImageButton instructionButton;
    TextView taskAreaInfo;
    TextView taskName;
    TextView taskAreaType;
    PhotoView instructionView;
    FrameLayout instructionRoot;
    private PeriodicTasksFragment parent;
    private View baseView;
    /**
     * Child views are looked up once here, so bind only changes their content when the holder is
     * recycled for another task.
     */
    public PeriodicTasksViewHolder(View view, PeriodicTasksFragment parent) {
        super(view);
        this.parent =  parent;
        this.baseView = view;
        checkButton = view.findViewById(R.id.periodic_task_check_button);
        instructionButton = view.findViewById(R.id.periodic_instruction_button);
        taskAreaInfo = view.findViewById(R.id.periodic_task_area_info);
        taskName = view.findViewById(R.id.periodic_task_name_label);
        taskAreaType = view.findViewById(R.id.periodic_task_area_type);
    }

    public void bind(PeriodicTask periodicTask){
        // A null task returns early and leaves whatever a recycled row last showed.
        if (periodicTask == null) return;
        taskName.setText(periodicTask.getName());
        instructionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.openInstruction(periodicTask.getCategory());

            }
        });

        taskAreaInfo.setText(periodicTask.getAreaInfo());
        taskAreaType.setText(periodicTask.getAreaType());
        // Completed tasks get the green check and all others the white one; both branches set an
        // image, so a recycled row never keeps the previous state.
        checkButton.setImageResource(periodicTask.isCompleted() ? R.drawable.checkgreen : R.drawable.check_white);
        if (!periodicTask.isCompleted())
            checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.getPresenter().completePeriodicTask(periodicTask);
            }
        });
        else
            // recycled holders must not keep the listener of a previous task
            checkButton.setOnClickListener(null);
    }

    /**
     * Capitalised and lower-case spellings are both matched. Any other category leaves imageName
     * empty, so nothing is loaded. A null categoryName throws NullPointerException, as a Java
     * switch on a String does.
     */
    private void setInstructionButton(String categoryName) {
        String imageName = "";
        switch (categoryName) {
            case "Floors":
            case "floors":
                imageName = "instruction_floor_image";
                break;
            case "Sanitary":
            case "sanitary":
                imageName = "instruction_sanitair_image";
                break;
            case "Inventaris":
            case "interior":
                imageName = "interior_instruction_image";
                break;
        }
        instructionView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!imageName.isEmpty()) {
            // getIdentifier looks the name up among this package's raw resources at run time and
            // returns 0 when it is absent, which makes openRawResource throw
            // Resources.NotFoundException.
            int rid = baseView.getResources().getIdentifier(imageName, "raw", baseView.getContext().getPackageName());
            Resources res = baseView.getResources();
            InputStream in = res.openRawResource(rid);

            Drawable image = Drawable.createFromStream(in, imageName);
            instructionView.setImageDrawable(image);
            instructionRoot.setVisibility(View.VISIBLE);
        }
    }
}
