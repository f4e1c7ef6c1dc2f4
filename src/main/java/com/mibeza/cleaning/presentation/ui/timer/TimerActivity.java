/*
 * Runs a stopwatch screen for one cleaning task taken from the launching intent, and starts the
 * clock as soon as the screen opens. Taps go through onStartButtonClick, which toggles a
 * Handler-driven runnable and has TimerPresenter report started or paused. doTaskComplete freezes
 * the clock and rebinds the button so the next tap reports completed, after which the presenter
 * calls finishJob to hand the task back. Two lists show the task's actions and logbook entries,
 * and one popup serves both category instructions and enlarged logbook photos. A camera capture
 * keeps its button and callback in fields until onActivityResult consumes them.
 */
package com.mibeza.cleaning.presentation.ui.timer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.models.tasks.TaskStatus;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.BaseActivity;
import com.mibeza.cleaning.presentation.ui.input_text.InputTextFragment;
import com.mibeza.cleaning.presentation.ui.timer.adapter.tasks.TimerLogbookEntriesAdapter;
import com.mibeza.cleaning.presentation.ui.timer.adapter.tasks.TimerTasksAdapter;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimerActivity extends BaseActivity<TimerPresenter> implements TimerView {

    /**
     * Key under which getIntent stores the task and finishJob returns it; initExtras reads it
     * back.
     */
    public static String EXTRA_TASK = "EXTRA_TASK";

    public interface TakePhotoCallback {
        void onComplete(File photo);
    }

    private final String TAG = "TIMER_ACTIVITY";
    private Task task;

    private TextView timerView;
    private TextView dateView;
    private TextView startTimeView;
    private TextView endTimeView;
    private Button start_button;
    private TextView startButtonTitle;
    private ImageView buttonImage;
    private FrameLayout buttonRoot;
    private ImageView buttonBodyImage;
    private RecyclerView tasksView;
    private RecyclerView logbookView;
    private ImageButton instructionBackButton;

    /**
     * StartTime is the elapsed realtime when the current run began, TimeBuff sums all earlier
     * runs, and UpdateTime is the two added together.
     */
    private long MillisecondTime, StartTime, TimeBuff, UpdateTime = 0L;

    /**
     * Created in onCreate before onStartButtonClick first posts the runnable; removeCallbacks only
     * cancels posts made on this same instance.
     */
    private Handler handler;

    private int Seconds, Minutes, MilliSeconds;

    /**
     * Recomputes the elapsed time and reposts itself every second, like the simple timers, until
     * removeCallbacks stops it. Example: an UpdateTime of 125400 ms is 125 s, shown as "2:05".
     */
    public Runnable runnable = new Runnable() {
        public void run() {
            // elapsedRealtime keeps advancing in deep sleep, so that time is counted too.
            MillisecondTime = SystemClock.elapsedRealtime() - StartTime;
            UpdateTime = TimeBuff + MillisecondTime;
            Seconds = (int) (UpdateTime / 1000);
            Minutes = Seconds / 60;
            Seconds = Seconds % 60;
            MilliSeconds = (int) (UpdateTime % 1000);
            // %02d pads seconds to two digits, so 65 s reads "1:05", while minutes are not padded
            // and keep growing past 59, for example 3725 s shows "62:05".
            timerView.setText(Minutes + ":" + String.format("%02d", Seconds));
            // Each tick schedules the next, so one callback stays pending while the timer runs;
            // removeCallbacks in the pause branch, doTaskComplete and onDestroy breaks the chain.
            handler.postDelayed(this, 1000);
        }

    };
    /**
     * True while the runnable is ticking; onStartButtonClick branches on it and flips it at the
     * end.
     */
    private boolean timerIsActive = false;
    /**
     * Set on the first start so the started status and the start-time label happen once, not on
     * every resume.
     */
    private boolean startDataSet = false;
    private FrameLayout instructionRoot;
    private PhotoView instructionView;

    /**
     * onCreate reads task.getId() right away, so a screen launched without this extra cannot
     * start.
     */
    public static Intent getIntent(Context context, Task task) {
        Intent intent = new Intent(context, TimerActivity.class);
        intent.putExtra(EXTRA_TASK, task);
        return intent;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_timer;
    }

    /**
     * initExtras must run before setTaskId and the list setup, which all read task, and the
     * handler and button views must exist before the final onStartButtonClick, which starts the
     * clock without a tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initExtras();

        getPresenter().setTaskId(task.getId());

        handler = new Handler();

        instructionRoot = findViewById(R.id.timer_instruction_popup);
        instructionView = findViewById(R.id.timer_instruction_photo_view);
        start_button = findViewById(R.id.start_button);
        buttonRoot = findViewById(R.id.start_button_root);
        buttonImage = findViewById(R.id.start_button_image);
        buttonBodyImage = findViewById(R.id.start_button_body);
        timerView = findViewById(R.id.time_view);
        startTimeView = findViewById(R.id.start_time);
        endTimeView = findViewById(R.id.end_time);
        dateView = findViewById(R.id.date_title);
        startButtonTitle = findViewById(R.id.start_button_title);

        setupTasksView();
        setupLogbookView();
        setupInstructionBackButton();

        startTimeView.setText("00:00");
        endTimeView.setText("00:00");

        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStartButtonClick();
            }
        });

        DateFormat formatter = new SimpleDateFormat("EEE dd MMMM");

        Date date = new Date(System.currentTimeMillis());

        dateView.setText(formatter.format(date));

        // With timerIsActive and startDataSet both false, this first call takes the start branch:
        // it reports started, stamps the start time and begins ticking.
        onStartButtonClick();
    }

    @Override
    protected void onDestroy() {
        // The runnable reposts itself while the timer runs; a closed screen stops it.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private TakePhotoCallback takePhotoCallback;

    /**
     * Acts only on camera results with RESULT_OK while a requesting button is stored; a cancelled
     * capture leaves the button and callback fields set until the next request replaces them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && redrawableButton != null) {
            Bundle extras = data.getExtras();
            // Without EXTRA_OUTPUT the camera app returns a thumbnail bitmap in the "data" extra,
            // so the shown and saved image is that small version.
            Bitmap imageBitmap = (Bitmap) extras.get("data");

            // The rotation is zero, so the button shows the camera's orientation; changing degrees
            // would turn only the button image, since the saved file is written from imageBitmap.
            float degrees = 0;
            Matrix matrix = new Matrix();
            matrix.setRotate(degrees);

            Bitmap bOutput = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);

            redrawableButton.setAlpha(1.0f);
            redrawableButton.setImageBitmap(bOutput);

            Log.d(TAG, "Photo done!");

            if (takePhotoCallback != null) {
                // persistImage appends ".jpg"; each capture gets its own file, so a row's photo
                // stays its own when another row takes one.
                takePhotoCallback.onComplete(persistImage(imageBitmap, "temp_photo_name_" + System.currentTimeMillis()));
            }

            // Clearing both fields ends the pending capture, so a later result arriving with no
            // button stored is skipped by the guard above.
            redrawableButton = null;
            takePhotoCallback = null;
        }
    }

    /**
     * Replaces whatever fragment sits in timer_root with an InputTextFragment built from the
     * callback, initial message, send-button flag and IME options.
     */
    public void showMessageBox(String message, InputTextFragment.OnMessageReceiveCallback callback, boolean showSendButton, int imeOptions) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.timer_root, InputTextFragment.newInstance(callback, message, showSendButton, imeOptions), InputTextFragment.class.getSimpleName())
                .commit();
    }


    /**
     * Example: start at elapsed 10000 ms and pause after the runnable last ran at 70000 ms, so
     * TimeBuff becomes 60000; resume at 100000, and a tick at 115000 gives MillisecondTime 15000
     * and UpdateTime 75000, shown as "1:15". The pause adds the MillisecondTime from the last
     * tick, not a fresh reading.
     */
    private void onStartButtonClick() {

        if (!timerIsActive) {
            if (!startDataSet) {
                getPresenter().changeTaskStatus(TaskStatus.started);
                startDataSet = true;
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

                Date date = new Date(System.currentTimeMillis());

                startTimeView.setText(formatter.format(date));
            }

            // A fresh base for this run; earlier runs live only in TimeBuff, so resetting
            // StartTime loses none of them.
            StartTime = SystemClock.elapsedRealtime();
            handler.postDelayed(runnable, 0);
            changeStartButtonResource(R.drawable.buttons_border_orange);
        } else {
            getPresenter().changeTaskStatus(TaskStatus.paused);
            TimeBuff += MillisecondTime;
            handler.removeCallbacks(runnable);

            changeStartButtonResource(R.drawable.buttons_border_blue);
        }

        timerIsActive = !timerIsActive;
    }


    /**
     * getParcelableExtra returns null when the extra is absent.
     */
    private void initExtras() {
        task = getIntent().getParcelableExtra(EXTRA_TASK);
    }

    /**
     * Stops the clock like a pause, writes the end time, shows the completed look and replaces the
     * button listener, so later taps no longer start or pause.
     */
    public void doTaskComplete() {
        getPresenter().changeTaskStatus(TaskStatus.paused);
        TimeBuff += MillisecondTime;
        handler.removeCallbacks(runnable);

        changeStartButtonResource(R.drawable.buttons_border_blue);
        //set image and text completed

        changeStartButtonResource(R.drawable.checkgreen);
        getPresenter().changeTaskStatus(TaskStatus.started);
        startDataSet = true;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

        Date date = new Date(System.currentTimeMillis());

        endTimeView.setText(formatter.format(date));
        timerIsActive = !timerIsActive;

        // The next tap sends completed, and the presenter answers a successful completed request
        // with finishJob.
        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTaskComplete();
            }
        });
    }

    private void onTaskComplete() {
        getPresenter().changeTaskStatus(TaskStatus.completed);
    }


    /**
     * Writes the bitmap as JPEG at quality 100 into the app's internal files directory and returns
     * the File; a write error is only logged, so the returned file may be missing or incomplete.
     */
    private File persistImage(Bitmap bitmap, String name) {
        File filesDir = MibezaApp.getContext().getFilesDir();
        File imageFile = new File(filesDir, name + ".jpg");

        OutputStream os;
        try {
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
        return imageFile;
    }

    private void setupTasksView() {
        tasksView = findViewById(R.id.tasks_list);
        tasksView.setNestedScrollingEnabled(false);
        tasksView.setLayoutManager(new LinearLayoutManager(this));

        Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.divider_line);
        DividerItemDecoration hItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        hItemDecoration.setDrawable(mDivider);
        tasksView.addItemDecoration(hItemDecoration);

        TimerTasksAdapter tasksAdapter = new TimerTasksAdapter(task);
        tasksView.setAdapter(tasksAdapter);
        tasksAdapter.setItems(task.getActions());
    }

    public static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Button waiting for a capture result; non-null means a request is pending, and a new request
     * overwrites it.
     */
    private ImageButton redrawableButton;

    /**
     * Stores the button and callback before launching so onActivityResult can find them. A null
     * button returns before anything is stored, and if no camera app resolves the intent nothing
     * launches while the stored pair stays.
     */
    public void dispatchTakePictureIntent(ImageButton imageView, TakePhotoCallback callback) {
        if (imageView == null) return;

        redrawableButton = imageView;
        takePhotoCallback = callback;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Mirrors setupTasksView for the task's logbook entries, with its own adapter and divider.
     */
    private void setupLogbookView() {
        logbookView = findViewById(R.id.timer_logbook_rv);
        logbookView.setNestedScrollingEnabled(false);
        logbookView.setLayoutManager(new LinearLayoutManager(this));

        Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.divider_line);
        DividerItemDecoration hItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        hItemDecoration.setDrawable(mDivider);
        logbookView.addItemDecoration(hItemDecoration);

        TimerLogbookEntriesAdapter logbookAdapter = new TimerLogbookEntriesAdapter(task);
        logbookView.setAdapter(logbookAdapter);
        logbookAdapter.setItems(task.getLogbookEntries());
    }

    /**
     * Dropping the drawable before hiding the popup means the next instruction or photo starts
     * from an empty view.
     */
    private void setupInstructionBackButton() {
        instructionBackButton = findViewById(R.id.timer_instruction_back_button);
        instructionBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionView.setImageDrawable(null);
                instructionRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Maps the category to a raw resource name and decodes it into the shared popup with
     * CENTER_CROP. NONE leaves the name empty, so loading is skipped but the popup still opens
     * with whatever the view holds, which is nothing after the back button.
     */
    public void showInstruction(ActionCategory category) {
        String res_file_name = "";

        instructionView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        switch (category) {
            case INTERIOR:
                res_file_name = "interior_instruction_image";
                break;
            case SANITARY:
                res_file_name = "instruction_sanitair_image";
                break;
            case FLOORS:
                res_file_name = "instruction_floor_image";
                break;
            default:
                break;
        }

        if (!res_file_name.isEmpty()) {
            int imageResource = getResources().getIdentifier(res_file_name, "raw", getPackageName());
            Resources res = getResources();
            // try-with-resources closes the stream after decoding; a read failure is ignored and
            // leaves the previous drawable in place.
            try (InputStream in = res.openRawResource(imageResource)) {
                Drawable drawable = Drawable.createFromStream(in, res_file_name);
                instructionView.setImageDrawable(drawable);
            } catch (IOException ignored) {
            }
        }
        instructionRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the task back to the caller with RESULT_OK and closes the screen; the presenter calls
     * it after a successful completed status request.
     */
    @Override
    public void finishJob() {
        Intent sendIntent = new Intent();
        sendIntent.putExtra(EXTRA_TASK, task);
        setResult(RESULT_OK, sendIntent);

        Log.d(TAG, "Task complete");
        finish();
    }

    /**
     * Entries without an image are ignored; otherwise Glide loads the small image into the shared
     * popup with FIT_CENTER, so the whole photo is visible, unlike the cropped instructions.
     */
    public void showEnlargedLogbookEntry(LogbookEntry logbookEntry) {
        if (logbookEntry.getImage() != null) {
            instructionView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            Glide.with(this)
                    .load(logbookEntry.getImage()
                            .getSmall())
                    .into(instructionView);
            instructionRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses a drawable id only as a key to pick one of three looks (Start, Pause or completed); any
     * other id, or a null start_button, changes nothing.
     */
    private void changeStartButtonResource(int resource_id) {
        if (start_button != null) {
            switch (resource_id) {
                case R.drawable.buttons_border_blue:
                    startButtonTitle.setText("Start");
                    buttonImage.setImageResource(R.drawable.playbutton);
                    buttonBodyImage.setImageResource(R.drawable.btn_md_blue);
                    break;
                case R.drawable.buttons_border_orange:
                    startButtonTitle.setText("Pause");
                    buttonImage.setImageResource(R.drawable.stopbutton);
                    buttonBodyImage.setImageResource(R.drawable.btn_md_orange);
                    break;
                case R.drawable.checkgreen:
                    startButtonTitle.setText("Klaar");
                    buttonImage.setImageResource(R.drawable.checkgreen);
                    buttonBodyImage.setImageResource(R.drawable.btn_md_green);
                    break;
            }
        }
    }
}
