/*
 * A shift stopwatch screen that shows the date, the location and a live clock, with a start/pause
 * button and a done button. Tapping start records the start time and begins a Handler loop that,
 * every second, recomputes elapsed time from SystemClock.uptimeMillis. Pausing folds the current
 * run into TimeBuff so the next resume continues from it. Done shows an end state, and the next
 * tap on start resets everything. onStart and onStop launch and remove the stopwatch and clock
 * loops. The settings button opens a settings fragment over the full frame through the presenter,
 * and back closes it.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.presentation.base.BaseActivity;
import com.mibeza.cleaning.presentation.ui.settings.base.SettingsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimerSimpleActivity extends BaseActivity<TimerSimplePresenter> implements TimerSimpleView {

    @BindView(R.id.view_toolbar) RelativeLayout viewToolbar;
    @BindView(R.id.text_toolbar) AppCompatTextView textToolbar;
    @BindView(R.id.btn_menu_settings) AppCompatImageView btnMenuSettings;
    @BindView(R.id.text_user_name) AppCompatTextView textUserName;
    @BindView(R.id.card_user) CardView cardUser;
    @BindView(R.id.view_menu) LinearLayout viewMenu;
    @BindView(R.id.frame_full) FrameLayout frameFull;
    @BindView(R.id.date_title)TextView dateTitle;
    @BindView(R.id.location_label)TextView locationLabel;
    @BindView(R.id.time_view) TextView timerView;
    @BindView(R.id.time_view_below) TextView timeViewBelow;
    @BindView(R.id.system_time_view)TextView systemTimeView;
    @BindView(R.id.start_button_root) LinearLayout startButtonRoot;
    @BindView(R.id.start_button_label) TextView startButtonLabel;
    @BindView(R.id.start_button_image) ImageView startButtonImage;
    @BindView(R.id.done_button_image) ImageView doneButtonImage;
    @BindView(R.id.done_button_root) LinearLayout doneButtonRoot;
    @BindView(R.id.time_root) LinearLayout timeTableRoot;
    @BindView(R.id.start_time)TextView startTimeLabel;
    @BindView(R.id.end_time)TextView endTime;

    /**
     * Set the first time start is tapped after a reset and cleared by resetTimer, so the
     * start-time label is written once per session.
     */
    private boolean startDataSet;
    /**
     * Drives what onStartClick does. STOP is set while running, when the button reads "Pause";
     * START is set while paused.
     */
    TimerStatus currentStatus = TimerStatus.BEGIN;
    enum TimerStatus{
        BEGIN,
        START,
        STOP,
        DONE,
        REPEAT
    }
    /**
     * True while the stopwatch runnable is meant to run. onStartButtonClick flips it as its last
     * step, and onStart reads it to decide whether to resume.
     */
    private boolean timerIsActive;

    SettingsFragment settingsFragment;

    /**
     * Only UpdateTime is initialised explicitly; the other fields default to 0. StartTime is the
     * uptime of the last start or resume, TimeBuff is the sum of earlier runs, and MillisecondTime
     * is the length of the current run as of the last tick.
     */
    private long MillisecondTime, StartTime, TimeBuff, UpdateTime = 0L ;
    private Handler handler, systemTimeHandler;
    private int Seconds, Minutes, MilliSeconds ;

    public static Intent getIntent(Context context){
        Intent intent = new Intent(context, TimerSimpleActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so this activity becomes the
        // root of a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_timer_simple;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the runnables may touch views.
        handler = new Handler();
        // Uses the default locale, and is set only once per creation, not refreshed while the
        // screen stays open.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd MMMM");
        Date date = new Date(System.currentTimeMillis());
        dateTitle.setText(dateFormat.format(date));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible: a running stopwatch ticks on, otherwise the
        // display and TimeBuff go back to the start state.
        if (timerIsActive) {
            handler.postDelayed(runnable, 0);
        } else {
            resetTimer();
        }
        // A fresh Handler on each onStart. onStop removes systemRunnable from it.
        systemTimeHandler =  new Handler();
        systemTimeHandler.postDelayed(systemRunnable, 0);
        // Presenter getters are read every time the activity becomes visible, so the label follows
        // the current platform and location.
        locationLabel.setText(getPresenter().getCurrentPlatform().getName() + ", " + getPresenter().getCurrentLocation().getName());
        showToolbar(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(systemTimeHandler!= null){
            systemTimeHandler.removeCallbacks(systemRunnable);
        }
        // Stops the stopwatch loop while the screen is hidden, but timerIsActive stays true. Each
        // tick recomputes from StartTime, so hidden time still counts once onStart reposts the
        // loop.
        handler.removeCallbacks(runnable);
    }

    @OnClick({R.id.btn_menu_settings, R.id.timer_log})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_menu_settings:
                getPresenter().onSettingsClick();
                break;
        }
    }

    @OnClick (R.id.start_button_root)
    public void onStartClick(View view){
        // BEGIN, START and STOP all toggle the stopwatch, and REPEAT resets it. DONE has no case,
        // so a tap does nothing in that state.
        switch (currentStatus){
            case START:
            case BEGIN:
            case STOP:
                onStartButtonClick();
                break;
            case REPEAT:
                resetTimer();
                break;
        }
    }

    @OnClick (R.id.done_button_root)
    public void onDoneClick(View view){
        // The done button is visible only while paused, since the STOP branch of
        // changeStartButtonResource hides it. The stopwatch loop is therefore already removed when
        // setEnd runs.
        setEnd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling. It does anything only if settingsFragment was set
        // by setSettingsFragment.
        doCloseSettings();
    }

    @Override
    public void showSettingsToolbar(User currentUser) {
        textUserName.setText(currentUser.getDisplayName());
        // Orange card for admins, the accent colour for everyone else.
        cardUser.setCardBackgroundColor(ContextCompat.getColor(this,
                currentUser.isAdmin() ? R.color.color_accent_orange : R.color.color_accent));
        showToolbar(true);
        textToolbar.setText(getString(R.string.settings));
    }

    @Override
    public void showSettings() {
        removeSelectionFromMenuItems();
        btnMenuSettings.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        btnMenuSettings.setColorFilter(ContextCompat.getColor(this, R.color.color_accent));
        setSettingsFragment();
    }

    private void showToolbar(boolean isToShow) {
        viewToolbar.setVisibility(isToShow ? View.VISIBLE : View.GONE);
    }

    private void removeSelectionFromMenuItems() {
        // Clears the tint and background of each AppCompatImageView child in the menu, undoing the
        // white highlight that showSettings applies.
        for (int i = 0; i <= viewMenu.getChildCount(); i++) {
            View view = viewMenu.getChildAt(i);
            if (view instanceof AppCompatImageView) {
                AppCompatImageView imageView = (AppCompatImageView) view;
                imageView.setColorFilter(null);
                view.setBackground(null);
            }
        }
    }

    private void setSettingsFragment() {
        showFrameFull();
        settingsFragment = SettingsFragment.newInstance(true);
        // The transaction is added to the back stack, so back pops the fragment. doCloseSettings
        // then hides the frame and clears the reference.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_full, settingsFragment, SettingsFragment.class.getSimpleName())
                .addToBackStack("settings_tag")
                .commit();
    }

    private void showFrameFull() {
        frameFull.setVisibility(View.VISIBLE);
    }

    private void hideFrameFull() {
        // Removes every fragment the manager holds, not only the settings one, each in its own
        // commit.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fr : fragments) {
            getSupportFragmentManager().beginTransaction().remove(fr).commit();
        }
        frameFull.setVisibility(View.GONE);
    }

    /**
     * Toggles between running and paused. When pausing, TimeBuff takes the MillisecondTime
     * computed by the most recent tick, not a fresh reading.
     */
    private void onStartButtonClick(){
        if(!timerIsActive){
            if(!startDataSet){
                startDataSet = true;
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                Date date = new Date(System.currentTimeMillis());
                startTimeLabel.setText(dateFormat.format(date));
                timeViewBelow.setText("Tijd verstreken");
                systemTimeView.setVisibility(View.GONE);
                timeTableRoot.setVisibility(View.VISIBLE);
            }
            // StartTime restarts on every start or resume, because earlier runs are already
            // counted in TimeBuff.
            StartTime = SystemClock.uptimeMillis();
            handler.postDelayed(runnable, 0);
            changeStartButtonResource(TimerStatus.STOP);
            changeTimerStatus(TimerStatus.STOP);
        } else {
            TimeBuff += MillisecondTime;
            handler.removeCallbacks(runnable);
            changeTimerStatus(TimerStatus.START);
            changeStartButtonResource(TimerStatus.START);
        }
        // The flip comes last, so both branches test the value from before the tap.
        timerIsActive = !timerIsActive;
    }

    private void changeTimerStatus(TimerStatus status){
        currentStatus = status;
    }

    private void changeStartButtonResource(TimerStatus status){
        switch (status){
            case START:
                startButtonLabel.setText("Start");
                startButtonRoot.setBackgroundResource(R.drawable.btn_md_blue);
                startButtonImage.setImageResource(R.drawable.playbutton);
                doneButtonRoot.setVisibility(View.VISIBLE);
                break;
            case STOP:
                startButtonLabel.setText("Pause");
                startButtonImage.setImageResource(R.drawable.stopbutton);
                startButtonRoot.setBackgroundResource(R.drawable.btn_md_orange);
                doneButtonRoot.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the display to its pre-start state. It does not remove the runnable, and its callers
     * (onStart when inactive, and REPEAT after a paused done) reach it only when the loop is not
     * posted.
     */
    private void resetTimer(){
        startButtonLabel.setText(getString(R.string.start_button_begin));
        timerView.setText("Start");
        timeViewBelow.setText("met je dienst");
        systemTimeView.setVisibility(View.VISIBLE);
        timeTableRoot.setVisibility(View.GONE);
        changeTimerStatus(TimerStatus.BEGIN);
        // Zeroing TimeBuff makes the next start count from 0:00.
        TimeBuff = 0;
        startDataSet = false;
    }

    /**
     * Shows the finished state and sets REPEAT, so the next start tap resets rather than resumes.
     * TimeBuff is kept until that reset.
     */
    private void setEnd(){
        startButtonLabel.setText(getString(R.string.start_button_repeat));
        timerView.setText(getString(R.string.start_button_done));
        timeViewBelow.setText("met je dienst");
        systemTimeView.setVisibility(View.VISIBLE);
        timeTableRoot.setVisibility(View.GONE);
        doneButtonRoot.setVisibility(View.GONE);
        changeTimerStatus(TimerStatus.REPEAT);
    }

    private void doCloseSettings() {
        if (settingsFragment != null) {
            removeSelectionFromMenuItems();
            hideFrameFull();
            showToolbar(false);
            settingsFragment = null;
        }
    }

    /**
     * Writes the same HH:mm string to the clock and the end-time label, then reposts itself every
     * second until onStop removes it.
     */
    public Runnable systemRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                String time = dateFormat.format(date);
                systemTimeView.setText(time);
                endTime.setText(time);
                // Reposts every 1000 ms. The text shows only HH:mm, so a minute change appears
                // within about a second.
                systemTimeHandler.postDelayed(this, 1000);
            } catch (Exception e) {
                // If anything throws, the exception is only logged and the repost is skipped, so
                // the clock stays on its last value until onStart posts the loop again.
                Log.d("TIMER_ACTIVITY", e.toString());
            }
        }

    };

    /**
     * One stopwatch tick: recomputes total elapsed time, writes it as M:SS, and reposts itself
     * until a pause or onStop removes it.
     */
    public Runnable runnable = new Runnable() {

        public void run() {

            MillisecondTime = SystemClock.uptimeMillis() - StartTime;

            // Worked example: TimeBuff 65,000 plus a current run of 12,500 gives UpdateTime
            // 77,500. That yields Seconds 77, then Minutes 1 and Seconds 17, so the display reads
            // "1:17".
            UpdateTime = TimeBuff + MillisecondTime;

            Seconds = (int) (UpdateTime / 1000);

            Minutes = Seconds / 60;

            Seconds = Seconds % 60;

            MilliSeconds = (int) (UpdateTime % 1000);

            // Minutes are not padded and never roll into hours, so 75 minutes shows as "75:00".
            // Seconds are always two digits.
            timerView.setText("" + Minutes + ":"
                    + String.format("%02d", Seconds));

            handler.postDelayed(this, 1000);
        }

    };
}
