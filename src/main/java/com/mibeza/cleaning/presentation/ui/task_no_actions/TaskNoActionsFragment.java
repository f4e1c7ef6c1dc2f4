/*
 * Shows one task that has no action list and lets the user mark the room cleaned or not cleaned,
 * add a message and send it. setupView reads the Task from the arguments and passes it to the
 * presenter, whose presentView calls back into showTaskLocation and showTaskDetails. Sending, from
 * the button or the keyboard's send action, passes the message and the cleaned state to
 * onSendTask. On success, showTaskSent forwards the returned task to the callback given in
 * newInstance.
 */
package com.mibeza.cleaning.presentation.ui.task_no_actions;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.utils.KeyboardUtils;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.task.TaskFragmentCallback;

public class TaskNoActionsFragment extends BaseFragment<TaskNoActionsPresenter> implements TaskNoActionsView {

    private static final String ARG_TASK = "ARG_TASK";

    @BindView(R.id.text_location)
    AppCompatTextView textLocation;

    @BindView(R.id.img_room)
    AppCompatImageView imgRoom;

    @BindView(R.id.img_check_cleaned)
    AppCompatImageButton imgCheckCleaned;

    @BindView(R.id.img_check_not_cleaned)
    AppCompatImageButton imgCheckNotCleaned;

    @BindView(R.id.text_room_name)
    AppCompatTextView textRoomName;

    @BindView(R.id.edit_message)
    AppCompatEditText editMessage;

    /**
     * Held only in this field and not in the arguments Bundle. It stays null unless newInstance
     * set it, and in that case showTaskSent skips the notification.
     */
    private TaskFragmentCallback callback;
    private Task task;
    /**
     * Stays true until either check button is clicked, and onBtnSendClicked will not send while it
     * is true.
     */
    private boolean isNothingChecked = true;

    public static TaskNoActionsFragment newInstance(Task task, TaskFragmentCallback callback) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TASK, task);
        TaskNoActionsFragment fragment = new TaskNoActionsFragment();
        fragment.setArguments(args);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_task_no_actions;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        // Sets the soft-input mode on the host activity's window, so the setting applies to the
        // whole activity, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The task must be read from the arguments before presentView, which stores it for the
        // later send and displays it.
        initArguments();
        getPresenter().presentView(task);
        setEditTextSendListener();
    }

    private void setEditTextSendListener(){
        // Treats the keyboard's send action like a tap on the send button and consumes it. Any
        // other action returns false, so default handling continues.
        editMessage.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if(actionId == EditorInfo.IME_ACTION_SEND){
                onBtnSendClicked();
                return true;
            }
            return false;
        });
    }

    private void setCallback(TaskFragmentCallback callback) {
        this.callback = callback;
    }

    private void initArguments(){
        if(getArguments() != null){
            task = getArguments().getParcelable(ARG_TASK);
        }
    }

    @OnClick({R.id.img_check_cleaned, R.id.img_check_not_cleaned})
    public void onViewClicked(View view) {
        // After any click exactly one of the two buttons is activated. The cleaned button's
        // activated state later becomes the wasClean flag.
        isNothingChecked = false;
        switch (view.getId()) {
            case R.id.img_check_cleaned:
                imgCheckCleaned.setActivated(true);
                imgCheckNotCleaned.setActivated(false);
                break;
            case R.id.img_check_not_cleaned:
                imgCheckCleaned.setActivated(false);
                imgCheckNotCleaned.setActivated(true);
                break;
        }
    }

    @OnClick(R.id.btn_send)
    @Override
    public void onBtnSendClicked() {
        if(getContext() != null && isNothingChecked){
            Toast.makeText(getContext(), "You need first change the room status", Toast.LENGTH_LONG).show();
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        if(editMessage == null || editMessage.getText() == null){
            return;
        }
        // completed is always true here. wasClean is read from the cleaned button, so choosing
        // "not cleaned" sends false.
        getPresenter().onSendTask(editMessage.getText().toString(),true, imgCheckCleaned.isActivated());
    }

    @Override
    public void showTaskLocation(String location) {
        textLocation.setText(location);
    }

    @Override
    public void showTaskDetails(Task task) {
        // A missing image makes the room view INVISIBLE, which keeps its layout space, unlike the
        // GONE used in the list rows.
        if(task.getImage() == null){
            imgRoom.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(getContext()).load(task.getImage().getMedium()).into(imgRoom);
        }
        textRoomName.setText(task.getName());
    }

    @Override
    public void showTaskSent(Task task) {
        if (callback != null) {
            callback.onTaskCompleted(task);
        }
    }
}
