/*
 * Shows one cleaning task. The Task arrives through the fragment's argument bundle, and setupView
 * reads it and prepares two vertical lists, one for actions and one for logbook entries. It then
 * passes the task to TaskPresenter.presentView, which calls back into the three show methods here
 * to fill the location, details and completion state. Tapping the start view forwards the task to
 * a TaskFragmentCallback. That callback is held only in a field set by newInstance; it is not
 * stored in the bundle with the task.
 */
package com.mibeza.cleaning.presentation.ui.task;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.task.adapter.logbook.LogbookSimpleItemAdapter;
import com.mibeza.cleaning.presentation.ui.task.adapter.tasks.TaskSimpleItemAdapter;

import java.util.ArrayList;

public class TaskFragment extends BaseFragment<TaskPresenter> implements TaskView {


    /**
     * Bundle key under which newInstance stores the task and initArguments reads it back.
     */
    private static final String ARG_TASK = "ARG_TASK";
    @BindView(R.id.text_location)
    AppCompatTextView textLocation;
    @BindView(R.id.img_room)
    AppCompatImageView imgRoom;
    @BindView(R.id.text_room_name)
    AppCompatTextView textRoomName;
    @BindView(R.id.rv_task_actions)
    RecyclerView rvTaskActions;
    @BindView(R.id.view_start)
    LinearLayout viewStart;
    @BindView(R.id.rv_logbook)
    RecyclerView rvLogbook;
    @BindView(R.id.view_completed)
    AppCompatImageView viewCompleted;
    /**
     * Read from the arguments in initArguments; stays null when the fragment has no arguments.
     */
    private Task          task;
    private TaskFragmentCallback taskFragmentCallback;

    private TaskSimpleItemAdapter    actionsAdapter;
    private LogbookSimpleItemAdapter logbookAdapter;

    public TaskFragment() {
    }

    /**
     * The task goes into the arguments bundle as a Parcelable, while the listener is set directly
     * on the new instance.
     */
    public static TaskFragment newInstance(Task task, TaskFragmentCallback listener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_TASK, task);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(bundle);
        fragment.setTaskFragmentCallback(listener);
        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_task;
    }


    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        // initArguments must run before presentView so the presenter receives the task. Both
        // adapters must exist before presentView too, because the presenter's showTaskDetails call
        // fills them.
        initArguments();
        setupActionsRecyclerView();
        setupLogbookRecyclerView();
        getPresenter().presentView(task);
    }

    public void setTaskFragmentCallback(TaskFragmentCallback taskFragmentCallback) {
        this.taskFragmentCallback = taskFragmentCallback;
    }

    private void initArguments() {
        if (null != getArguments()) {
            task = getArguments().getParcelable(ARG_TASK);
        }

    }

    private void setupActionsRecyclerView() {
        rvTaskActions.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTaskActions.setNestedScrollingEnabled(false);
        rvTaskActions.addItemDecoration(
                new DividerItemDecoration(rvTaskActions.getContext(), DividerItemDecoration.VERTICAL));
        // Starts with null data; showTaskDetails later supplies the sorted actions through
        // setNewData.
        actionsAdapter = new TaskSimpleItemAdapter(null);
        rvTaskActions.setAdapter(actionsAdapter);
    }

    private void setupLogbookRecyclerView() {
        rvLogbook.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLogbook.setNestedScrollingEnabled(false);
        rvLogbook.addItemDecoration(
                new DividerItemDecoration(rvLogbook.getContext(), DividerItemDecoration.VERTICAL));
        // Also starts empty; filled with task.getLogbookEntries() in showTaskDetails.
        logbookAdapter = new LogbookSimpleItemAdapter(null);
        rvLogbook.setAdapter(logbookAdapter);
    }

    @OnClick(R.id.view_start)
    public void onViewClicked() {
        // The callback may be unset, for example when the fragment was built through the empty
        // constructor; the click then does nothing.
        if (null != this.taskFragmentCallback) {
            this.taskFragmentCallback.onTaskStarted(task);
        }
    }

    @Override
    public void showTaskLocation(String location) {
        textLocation.setText(location);
    }

    @Override
    public void showTaskDetails(Task task, ArrayList<TaskAction> actionsFiltered) {
        // The image loads only when both the image object and its medium value are present.
        // Otherwise the room image is hidden with INVISIBLE, so it keeps its space in the layout.
        if (null != task.getImage() && null != task.getImage().getMedium()) {
            Glide.with(getContext()).load(task.getImage().getMedium())
                    .into(imgRoom);
        } else {
            imgRoom.setVisibility(View.INVISIBLE);
        }

        textRoomName.setText(task.getName());

        // Actions arrive already reordered by the presenter, with icon-less ones at the end.
        actionsAdapter.setNewData(actionsFiltered);

        logbookAdapter.setNewData(task.getLogbookEntries());
    }

    @Override
    public void showCompletedView(boolean completed) {
        // The two views are exclusive. When completed is true, the completed image shows and the
        // start view is removed from the layout; when false, the reverse.
        viewStart.setVisibility(completed ? View.GONE : View.VISIBLE);
        viewCompleted.setVisibility(completed ? View.VISIBLE : View.GONE);
    }
}
