/*
 * Shows a task's logbook entries as RecyclerView rows on the timer screen and lets each open entry
 * be checked off, commented on with an optional photo, or enlarged. Row taps go to the
 * TimerActivity found through the item view's context. Its presenter's updateLogbookEntry and
 * sendComment report back through callbacks that update the row. After a successful check,
 * checkCompletion scans the actions and logbook entries of the task given to the constructor and,
 * if all are complete, asks the activity to complete the task. Holders are reused, so per-row
 * state such as photoFile and commentDone lives in the holder rather than in the entry.
 */
package com.mibeza.cleaning.presentation.ui.timer.adapter.tasks;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.network.exceptions.exception.RetrofitException;
import com.mibeza.cleaning.data.network.models.response.cleaning.TaskAction;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntryMessage;
import com.mibeza.cleaning.presentation.ui.input_text.InputTextFragment;
import com.mibeza.cleaning.presentation.ui.timer.TimerActivity;
import com.mibeza.cleaning.presentation.ui.timer.TimerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TimerLogbookEntriesAdapter extends RecyclerView.Adapter<TimerLogbookEntriesAdapter.TimerLogbookEntryViewHolder> {
    private TimerActivity timerActivity;
    private List<LogbookEntry> entriesList = new ArrayList<>();
    private final String TAG = "ROOM_ACTION";
    /**
     * The task whose actions and logbook entries checkCompletion inspects; the rows themselves
     * come from setItems, not from this task.
     */
    private Task initializeTask;

    public TimerLogbookEntriesAdapter(Task task) {
        this.initializeTask = task;
    }

    @Override
    public TimerLogbookEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timer_logbook, parent, false);
        try {
            timerActivity = (TimerActivity) v.getContext();
        } catch (ClassCastException e) {
        }
        return new TimerLogbookEntryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TimerLogbookEntryViewHolder holder, int position) {
        // Each bind resets the holder for the entry at this position, since the holder may have
        // shown another entry before.
        holder.bind(entriesList.get(position));
    }

    /**
     * Appends rather than replaces and does not filter duplicates: with 3 rows shown, setItems
     * with 2 entries gives 5 rows. A null collection is ignored without a refresh, so call
     * clearItems first to replace the list.
     */
    public void setItems(Collection<LogbookEntry> notes) {
        if (notes != null) {
            entriesList.addAll(notes);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        // Leaves zero rows and redraws the whole list.
        entriesList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entriesList.size();
    }

    /**
     * Holds one row's views plus state that belongs to the row rather than the entry: commentDone
     * and the pending photoFile.
     */
    class TimerLogbookEntryViewHolder extends RecyclerView.ViewHolder {
        private TextView noteName;
        private TextView noteDescription;
        private ImageView noteImage;
        private ImageButton checkButton;
        private ImageButton makePhotoButton;
        private ImageButton instructionButton;
        private Button sendLogButton;
        private EditText logbookMessageText;
        private FrameLayout button_root;
        /**
         * The holder's own activity reference, taken from the item view's context; it stays null
         * if that context is not a TimerActivity, because the cast failure is swallowed.
         */
        private TimerActivity timerActivity;
        private boolean commentDone;
        /**
         * The photo taken from this row, sent with this row's next comment and cleared once that
         * comment is saved.
         */
        private File photoFile;

        public TimerLogbookEntryViewHolder(View itemView) {
            super(itemView);
            noteName = itemView.findViewById(R.id.timer_logbook_item_name);
            noteDescription = itemView.findViewById(R.id.timer_logbook_item_message);
            noteImage = itemView.findViewById(R.id.timer_logbook_item_image);
            checkButton = itemView.findViewById(R.id.check_button);
            instructionButton = itemView.findViewById(R.id.help_button);
            checkButton.setImageResource(R.drawable.check_white);
            makePhotoButton = itemView.findViewById(R.id.timer_make_photo_button);
            sendLogButton = itemView.findViewById(R.id.timer_send_logbook_button);
            logbookMessageText = itemView.findViewById(R.id.timer_logbook_message_field);
            button_root = itemView.findViewById(R.id.send_button_root);
            try {
                timerActivity = (TimerActivity) itemView.getContext();
            } catch (Exception e) {
            }
        }

        // True only when every action and every logbook entry of the task is completed
        private boolean checkCompletion() {
            // Checks actions before entries and returns false at the first incomplete one, logging
            // each action it reaches. With actions [done, open] it logs two lines and never looks
            // at the entries. Empty action and entry lists give true.
            for (int i = 0; i < initializeTask.getActions().size(); i++) {
                Log.e(TAG, "Task ID: " + initializeTask.getId() + " Action: " + initializeTask.getActions().get(i).getId() + " - " + initializeTask.getActions().get(i).getName()
                        + " compleated: " + initializeTask.getActions().get(i).isCompleted());
                if (!initializeTask.getActions().get(i).isCompleted()) {
                    return false;
                }
            }
            for (int i = 0; i < initializeTask.getLogbookEntries().size(); i++) {
                if (!initializeTask.getLogbookEntries().get(i).isCompleted()) {
                    return false;
                }
            }
            return true;
        }

        public void bind(LogbookEntry note) {
            // Any exception while binding is caught and logged under TAG, so a failure leaves the
            // row partly set up instead of crashing the list.
            try {
                // Holders are reused, so each branch sets what the entry shows and the listeners
                // its taps reach.
                if (!note.isCompleted()) {
                    checkButton.setImageResource(R.drawable.check_white);
                    checkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Asks the presenter to mark this entry completed, passing true, the
                            // entry's current message, a name built by appending a fixed suffix to
                            // the id (id 42 gives "42logbookImageName"), null, and the callback
                            // below.
                            timerActivity.getPresenter().updateLogbookEntry(note.getId(), true, note.getMessage(),
                                    note.getId() + "logbookImageName", null, new TimerPresenter.OnLogbookResponse() {
                                        @Override
                                        public void onResponse(LogbookEntry response) {
                                            // The success path turns this holder's check green and
                                            // copies the server's completion flag onto the entry
                                            // before the task-wide check.
                                            getCheckButton().setImageResource(R.drawable.checkgreen);
                                            note.setCompleted(response.isCompleted());
                                            // doTaskComplete runs only when the activity reference
                                            // exists and checkCompletion finds every action and
                                            // entry of the task done.
                                            if (timerActivity != null && checkCompletion()) {
                                                note.setCompleted(true);
                                                timerActivity.doTaskComplete();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                            String errorMessage = "";
                                            try {
                                                errorMessage = error.getMessage();
                                            } catch (NullPointerException e) {
                                                Log.e("Error read exception", e.toString());
                                                errorMessage = error.toString();
                                            } finally {
                                                // The toast is raised in finally, so it shows
                                                // whichever message was read.
                                                Toast.makeText(timerActivity, "An error occurred: " + errorMessage,
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                            // A failed update puts the white check back and marks
                                            // the entry open again; the click listener from this
                                            // bind stays in place, so tapping the check retries.
                                            getCheckButton().setImageResource(R.drawable.check_white);
                                            note.setCompleted(false);
                                            Log.d(TAG, "Room ID: " + initializeTask.getId() + ", Action: " + initializeTask.getId() + " status: " + note.isCompleted());
                                        }

                                        @Override
                                        public void onNetworkError(RetrofitException retrofitException) {
                                            String errorMessage = "";
                                            try {
                                                errorMessage = retrofitException.getMessage();
                                            } catch (NullPointerException e) {
                                                Log.e("Error read exception", e.toString());
                                                errorMessage = retrofitException.toString();
                                            } finally {
                                                Toast.makeText(timerActivity, "An error occurred: " + errorMessage,
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                            // Same rollback as onError, for failures reported as
                                            // network errors.
                                            getCheckButton().setImageResource(R.drawable.check_white);
                                            note.setCompleted(false);
                                            Log.d(TAG, "Room ID: " + initializeTask.getId() + ", Action: " + initializeTask.getId() + " status: " + note.isCompleted());
                                        }
                                    });
                        }
                    });

                    // The help button shows only for entries with an image.
                    if (note.getImage() == null) {
                        instructionButton.setVisibility(View.GONE);
                    } else {
                        instructionButton.setVisibility(View.VISIBLE);
                        instructionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timerActivity.showEnlargedLogbookEntry(note);

                            }
                        });
                    }
                    // The comment field, send button and photo button are wired only while this
                    // holder's commentDone is false.
                    if (!commentDone) {
                        button_root.setVisibility(View.VISIBLE);
                        logbookMessageText.setEnabled(true);
                        sendLogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the field's text together with this row's photoFile,
                                // which is null until this row has taken a photo.
                                timerActivity.getPresenter().sendComment(note, photoFile, logbookMessageText.getText().toString(), new TimerPresenter.CreateNewLogbookEntryCallback() {
                                    @Override
                                    public void onResponse(LogbookEntryMessage logbookEntryMessage) {
                                        // A saved comment hides the send controls and locks the
                                        // field on this holder; a later bind of an open entry
                                        // makes them visible and editable again.
                                        Toast.makeText(timerActivity, timerActivity.getString(R.string.timer_logbook_comment_saved), Toast.LENGTH_LONG).show();
                                        button_root.setVisibility(View.GONE);
                                        logbookMessageText.setEnabled(false);
                                        photoFile = null;
                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        // Failures only show a toast, so the typed text and any
                                        // photoFile stay in place for another send.
                                        Toast.makeText(timerActivity, "An error occurred: " + error.getMessage(),
                                                Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onNetworkError(RetrofitException retrofitException) {
                                        Toast.makeText(timerActivity, "An error occurred: " + retrofitException.getMessage(),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                        // The photo button gets its listener only here, next to the comment
                        // controls.
                        onPhotoButtonAction();
                    }
                    if (note.getImage() != null) {
                        // Loads the entry's small image variant; the clear on the other branch
                        // removes an image left by the holder's previous entry.
                        Glide.with(noteImage.getContext()).load(note.getImage().getSmall()).into(noteImage);
                    } else {
                        Glide.with(noteImage.getContext()).clear(noteImage);
                    }
                    noteName.setText(note.getName());
                    noteDescription.setText(note.getMessage());
                    // Focusing the field opens the activity's message box prefilled with the
                    // field's text, passing true and IME_ACTION_SEND, and the text it returns
                    // replaces the field's content.
                    logbookMessageText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                String msg = "";
                                // A null Editable is read as an empty string.
                                if (logbookMessageText.getText() != null) {
                                    msg = logbookMessageText.getText().toString();
                                } else {
                                    msg = "";
                                }
                                timerActivity.showMessageBox(msg, new InputTextFragment.OnMessageReceiveCallback() {
                                    @Override
                                    public void messageReceived(String data) {
                                        logbookMessageText.setText(data);
                                    }
                                }, true, EditorInfo.IME_ACTION_SEND);
                            }
                        }
                    });
                } else {
                    // Completed entries get the green check and lose the check, help and send
                    // listeners and the image, so taps on a reused holder cannot reach an entry
                    // bound earlier.
                    checkButton.setImageResource(R.drawable.checkgreen);
                    checkButton.setOnClickListener(null);
                    instructionButton.setOnClickListener(null);
                    sendLogButton.setOnClickListener(null);
                    Glide.with(noteImage.getContext()).clear(noteImage);
                    noteName.setText(note.getName());
                    noteDescription.setText(note.getMessage());
                }
            } catch (
                    Exception e) {
                Log.e(TAG, e.getMessage());
            }

        }

        /**
         * Lets the response callbacks reach this holder's check button.
         */
        public ImageButton getCheckButton() {
            return checkButton;
        }

        /**
         * The photo callback writes this row's photoFile, so a later photo from this row
         * replaces the previous one.
         */
        private void onPhotoButtonAction() {
            makePhotoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked button is passed to the activity together with the callback.
                    timerActivity.dispatchTakePictureIntent(makePhotoButton, new TimerActivity.TakePhotoCallback() {
                        @Override
                        public void onComplete(File file) {
                            photoFile = file;
                        }
                    });
                }
            });
        }
    }
}
