/*
 * A RecyclerView adapter that shows the actions of one task. Each row has a name, an optional
 * icon, an instruction button and a check button. Tapping the check on an open action sends a
 * "completed" request for the task given to the constructor. On success the row turns green and
 * the action's local flag is set. If every action and logbook entry of the returned task is then
 * complete, the hosting TimerActivity is told the task is done. On error the row reverts and a
 * toast shows the message. Each holder finds that activity by casting its item view's context.
 */
package com.mibeza.cleaning.presentation.ui.timer.adapter.tasks;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.ImageDownloadUtils;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabPresenter;
import com.mibeza.cleaning.presentation.ui.timer.TimerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TimerTasksAdapter extends RecyclerView.Adapter<TimerTasksAdapter.TimerTaskViewHolder> {

    /**
     * Backing list. setItems appends to it rather than replacing it, so callers clear it first
     * when they want a fresh list.
     */
    private List<TaskAction> tasksList = new ArrayList<>();
    private final String TAG = "ROOM_ACTION";
    private TimerActivity timerActivity;

    /**
     * Task whose id is sent with every status change from any row; it is set once, in the
     * constructor.
     */
    private Task initialTask;

    public TimerTasksAdapter(Task task) {
        initialTask = task;
    }

    @NonNull
    @Override
    public TimerTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_timer_task, parent, false);
        // If the inflating context is not a TimerActivity, the ClassCastException is swallowed and
        // the field keeps its previous value, which starts as null.
        try{
            timerActivity = (TimerActivity) view.getContext();
        }catch (ClassCastException ignored){

        }

        return new TimerTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimerTaskViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1, so it always indexes tasksList directly.
        TaskAction task = tasksList.get(position);
        holder.bind(task);
    }

    /**
     * Duplicates are kept. notifyDataSetChanged redraws every row instead of animating only the
     * added range.
     */
    public void setItems(Collection<TaskAction> taskCollection) {
        tasksList.addAll(taskCollection);
        notifyDataSetChanged();
    }

    public void clearItems() {
        tasksList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tasksList.size();
    }

    private void setTimerActivity(){
    }


    /**
     * Holds the row's views and its own TimerActivity reference. The click lambdas,
     * changeTaskActionStatus and the nested subscriber all read that reference.
     */
    class TimerTaskViewHolder extends RecyclerView.ViewHolder {

        private TextView taskDescription;
        private ImageView taskImage;
        private ImageButton checkButton;
        private ImageButton instructionButton;
        private TimerActivity timerActivity;

        public TimerTaskViewHolder(View itemView) {
            super(itemView);

            taskDescription = itemView.findViewById(R.id.task_description);
            taskImage = itemView.findViewById(R.id.img_task);
            checkButton = itemView.findViewById(R.id.check_button);
            instructionButton = itemView.findViewById(R.id.help_button);

            // Default white check. bind switches it to green for completed actions and back for
            // open ones, because holders are reused.
            checkButton.setImageResource(R.drawable.check_white);

            // Any exception from the cast is ignored, and the holder's timerActivity stays null.
            // onSuccess checks for null before calling doTaskComplete.
            try{
                timerActivity = (TimerActivity) itemView.getContext();
            }catch (Exception ignored){
            }

        }

        public void bind(TaskAction taskAction) {
            taskDescription.setText(taskAction.getName());
            // The icon is loaded only when both the icon object and its medium URL exist.
            // INVISIBLE keeps the image's layout space, unlike GONE.
            if (taskAction.getIcon() != null && taskAction.getIcon().getMedium() != null) {
                taskImage.setVisibility(View.VISIBLE);
                // A new ImageDownloadUtils is created and executed on each bind, with the medium
                // URL as its argument.
                new ImageDownloadUtils(taskImage).execute(taskAction.getIcon().getMedium());
            } else {
                taskImage.setVisibility(View.INVISIBLE);
            }
            // The listener is replaced on every bind, so a reused holder opens the instruction for
            // the category of the action it now shows.
            instructionButton.setOnClickListener(v -> timerActivity.showInstruction(taskAction.getCategory()));
            // Only actions that are not yet completed get a click listener; a completed one drops
            // the listener an earlier bind of this holder left.
            if (!taskAction.isCompleted()) {
                checkButton.setImageResource(R.drawable.check_white);
                checkButton.setOnClickListener(v -> {
                    // Completion is checked again at tap time because the flag can change after
                    // bind. After a successful request the subscriber sets the action completed,
                    // so a second tap on the same row sends nothing.
                    if(!taskAction.isCompleted()){
                        if (taskAction != null) {
                            changeTaskActionStatus(initialTask.getId(), taskAction.getId(), taskAction);
                        } else {
                            Log.e(TAG, "Unknown room, rescan please.");
                        }
                    }
                });
            } else {
                checkButton.setImageResource(R.drawable.checkgreen);
                checkButton.setOnClickListener(null);
            }
        }

        /**
         * Configures the shared change-status use case from MainTabPresenter with the task id, the
         * action id and completed = true. It executes the use case and hands the resulting
         * disposable to the activity presenter's addDisposable.
         */
        public void changeTaskActionStatus(String taskID, String actionID, TaskAction taskAction) {
            timerActivity.getPresenter()
                    .addDisposable(MainTabPresenter.getChangeStatusUseCase()
                            .setTaskId(taskID)
                            .setActionId(actionID)
                            .setCompleted(true)
                            .execute(new ChangeTaskActionStatusSubscriber(taskAction)));
        }

        public ImageButton getCheckButton(){
            return checkButton;
        }


        /**
         * Observer for one status-change request. It keeps the TaskAction so it can flip that
         * action's local completed flag to match the outcome.
         */
        class ChangeTaskActionStatusSubscriber extends DefaultSingleObserver<Task> {
            private TaskAction action;
            public ChangeTaskActionStatusSubscriber(TaskAction taskAction){
                action = taskAction;
            }
            @Override
            public void onSuccess(Task task) {
                // The icon and local flag are updated before the base onSuccess runs and before
                // the completion scan.
                getCheckButton().setImageResource(R.drawable.checkgreen);
                action.setCompleted(true);
                super.onSuccess(task);
                // Stops at the first open action. For example, with actions [completed, open], the
                // loop returns at index 1 and doTaskComplete is not reached.
                for(int i = 0; i < task.getActions().size(); i++) {
                    Log.e(TAG, "Task ID: " + task.getId() + " Action: " + task.getActions().get(i).getId() + " - " + task.getActions().get(i).getName() + " compleated: " + task.getActions().get(i).isCompleted() + ", compleation task: " + task.isCompleted());
                    if(!task.getActions().get(i).isCompleted()){
                        return;
                    }
                }
                // Logbook entries are scanned only when the list is non-null, so a null list
                // counts as nothing pending.
                if(task.getLogbookEntries() != null)
                for(int i = 0; i < task.getLogbookEntries().size(); i++) {
                    if(!task.getLogbookEntries().get(i).isCompleted()){
                        return;
                    }
                }
                // Reached only when every returned action and every logbook entry is completed.
                if(timerActivity != null) {
                    timerActivity.doTaskComplete();
                }
            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                String error = "";
                try {
                    error = throwable.getMessage();
                }catch(NullPointerException e){
                    Log.e("Error read exception",e.toString());
                    error = throwable.toString();
                }
                finally{
                    // The finally block makes the toast appear whether or not the catch ran.
                    Toast.makeText(timerActivity, "An error occurred: " + error, Toast.LENGTH_SHORT).show();
                }
                // Reverts the icon and the local flag. The click listener set in bind is still
                // attached, so the next tap sends the request again.
                getCheckButton().setImageResource(R.drawable.check_white);
                action.setCompleted(false);
                Log.d(TAG, "Room ID: "+ initialTask.getId() +", Action: "+ initialTask.getId() +" status: " + action.isCompleted());
            }
        }

    }

}
