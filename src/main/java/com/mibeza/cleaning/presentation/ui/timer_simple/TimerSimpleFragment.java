/*
 * Runs a shift timer for the job the presenter has selected. The start button toggles between
 * running and paused, the done button ends the job, and each toggle reports start, pause or stop
 * through the main tab presenter. Three Handler loops tick every second: the wall clock, the
 * elapsed-time redraw, and a static loop that adds up paused seconds. Shown time is now, or the
 * job's end date, minus StartTime and the paused total. onStart either resumes from the static
 * state or resets, and tries to recover the server start time from a dashboard request. onResume
 * loads today's timer logs. onStop halts the clock and redraw loops.
 */
package com.mibeza.cleaning.presentation.ui.timer_simple;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabPresenter;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.TimeZone;

/**
 * Timer screen. The status, the active and started flags, the start time and the paused total are
 * static, so they survive fragment recreation and are shared by every instance.
 */
public class TimerSimpleFragment extends BaseFragment<TimerSimplePresenter> implements TimerSimpleView {
  /**
   * BEGIN before any start, STOP while running (the button then offers stop), START while paused,
   * REPEAT after completion; onStartClick dispatches on it.
   */
  private static TimerStatus currentStatus = TimerStatus.BEGIN;

  @BindView(R.id.start_button_root)
  LinearLayout startButtonRoot;
  @BindView(R.id.start_button_image)
  ImageView startButtonImage;
  @BindView(R.id.start_button_label)
  TextView startButtonLabel;
  @BindView(R.id.done_button_root)
  LinearLayout doneButtonRoot;
  @BindView(R.id.date_title)
  TextView dateTitle;
  @BindView(R.id.location_label)
  TextView locationLabel;
  @BindView(R.id.time_root)
  LinearLayout timeRoot;
  @BindView(R.id.start_time)
  TextView startTime;
  @BindView(R.id.end_time)
  TextView endTime;
  @BindView(R.id.time_view)
  TextView timeView;
  @BindView(R.id.time_view_below)
  TextView timeViewBelow;
  @BindView(R.id.system_time_view)
  TextView systemTimeView;

  /**
   * An instance flag, so a recreated fragment writes the start-time label again the first time
   * setSystemTime runs.
   */
  private boolean startDataSet;
  private static boolean timerIsActive = false;
  private static boolean timerWasStarted = false;

  private long MillisecondTime;
  private static long StartTime;
  private long TimeBuff;
  private long UpdateTime = 0L;
  private Handler handler;
  private int Seconds;
  private int Minutes;
  private int MilliSeconds;
  private int Hours;

  /**
   * Static and created only when null, so onStart posts at most one pause loop however many
   * fragment instances come and go.
   */
  private static Handler pauseHandler = null;
  private static long pauseMilliseconds = 0;

  private UnitItem startItem;

  MainTabActivity mainTabActivity;
  private Handler systemTimeHandler;


  public static TimerSimpleFragment newInstance() {
    Bundle args = new Bundle();
    TimerSimpleFragment fragment = new TimerSimpleFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void injectToComponent() {
    getComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handler = new Handler();
  }

  @Override
  public void onStart() {
    super.onStart();
    try {
      // If the host is not a MainTabActivity the field stays null, and the dashboard branches
      // below that check for null are skipped.
      this.mainTabActivity = (MainTabActivity) getActivity();
    } catch (ClassCastException ca){
      Log.e("SIMPLE_TIMER: ", ca.toString());
    }

    // The static flag lets a recreated fragment keep a running or paused timer instead of clearing
    // the display.
    if (timerWasStarted) {
      resumeTimer();
    }else {
      resetTimer();
    }

    systemTimeHandler = new Handler();
    systemTimeHandler.postDelayed(systemRunnable, 0);
    locationLabel.setText(getPresenter().getCurrentPlatform().getName() +", "+getPresenter().getCurrentLocation().getName());

    if (getPresenter().getSelectedJob() == null) {
      Toast.makeText(getContext(), getString(R.string.choose_a_job), Toast.LENGTH_SHORT).show();
      // Without a job there is no timer, so the pauseHandler setup below is skipped too; onResume
      // loads the job's timer logs.
      return;
    } else {
      // Only when the main tab has no dashboard yet: the first unit whose id equals the job's
      // start unit id is used, and its first code requests the dashboard. On completion the
      // server's start date replaces StartTime unless the job is already completed.
      if (mainTabActivity != null && mainTabActivity.getPresenter().getDashboard() == null
              && getPresenter().getSelectedJob() != null) {
        for (int i = 0; i < getPresenter().getSelectedJob().getUnits().size(); i++) {
          if (getPresenter().getSelectedJob().getUnits().get(i).getId()
                  .equals(getPresenter().getSelectedJob().getStartUnitId())) {
            startItem = getPresenter().getSelectedJob().getUnits().get(i);
            break;
          }
        }
        // A missing start unit, or one with no codes, sends no request.
        if (startItem != null && startItem.getCodes().length > 0) {

          mainTabActivity.getPresenter().getDashboardForJobId(startItem.getCodes()[0], getPresenter().getSelectedJob().getId(), new MainTabPresenter.GetDashboardCallback() {
            @Override
            public void onComplete(Dashboard dashboard) {
              getPresenter().setDate(dashboard);
              if (!mainTabActivity.getPresenter().isJobCompleted()
                      && getPresenter().getStartDate() != null) {
                StartTime = getPresenter().getStartDate().getTime();
                resumeTimer();
              }
            }

            @Override
            public void onNoContent() {

            }

            @Override
            public void onError(Throwable error) {
            }
          });
        }
      }
    }
    if (pauseHandler == null) {
      pauseHandler = new Handler();
      pauseHandler.postDelayed(pauseRunnable, 0);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    Date date = new Date(System.currentTimeMillis());
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
    String dateText = simpleDateFormat.format(date);
    dateTitle.setText("Do " + dateText);

    // Once a dashboard exists, the presenter's start date overrides the local StartTime.
    // setTimerTime draws at once so the display does not wait for the first tick.
    if (mainTabActivity != null
            && mainTabActivity.getPresenter().getDashboard() != null
            && !mainTabActivity.getPresenter().isJobCompleted()
            && getPresenter().getStartDate() != null) {
      StartTime = getPresenter().getStartDate().getTime();
      resumeTimer();
      setTimerTime();
      startButtonRoot.setVisibility(mainTabActivity.getPresenter().isJobCompleted() ? View.GONE : View.VISIBLE);
    }

    if (getPresenter().getSelectedJob() != null) {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
      // The start of the local day, written in UTC as its literal Z says, like the end.
      sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date theDay = new Date();
      theDay.setSeconds(0);
      theDay.setMinutes(0);
      theDay.setHours(0);
      String dateString = sdf.format(theDay);

      // Asks for the job's logs from local midnight to now (Instant.toString gives ISO-8601 UTC).
      // If the job then reads as completed, the finished view is shown without sending another
      // stop.
      getPresenter().getTimerLogs(getPresenter().getSelectedJob().getId(), dateString, Instant.now().toString(), time -> {
        if(getPresenter().isJobCompleted()){
          setEnd(false);
        }
      });
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // The clock and timer loops stop here and onStart posts them again. The pause ticker keeps
    // running.
    if (systemTimeHandler != null) {
      systemTimeHandler.removeCallbacks(systemRunnable);
    }
    handler.removeCallbacks(runnable);
  }

  /**
   * Returns the screen to the pre-start view and clears the paused total. Clearing startDataSet
   * lets the next start write a new start label. StartTime is replaced on the next click because
   * the status is BEGIN again.
   */
  private void resetTimer() {
    startButtonLabel.setText(getString(R.string.start_button_begin));
    timeView.setText("Start");
    timeViewBelow.setText("met je dienst");
    systemTimeView.setVisibility(View.VISIBLE);
    timeRoot.setVisibility(View.GONE);
    changeTimerStatus(TimerStatus.BEGIN);
    TimeBuff = 0L;
    startDataSet = false;
    pauseMilliseconds = 0;
  }

  private void changeTimerStatus(TimerStatus status) {
    currentStatus = status;
  }

  /**
   * Worked example: StartTime 10:00:00, now 11:02:05 and 120000 ms paused give MillisecondTime
   * 3725000 and UpdateTime 3605000, so Seconds 3605, Minutes 60, Seconds 5, Hours 1, shown as
   * 01:00:05. A completed job needs a non-null end date here.
   */
  private void setTimerTime() {
    // Measured from StartTime up to the end date of a completed job, otherwise up to now.
    MillisecondTime = (getPresenter().isJobCompleted() ? getPresenter().getEndDate().getTime() : new Date().getTime()) - StartTime;

    UpdateTime = TimeBuff + (MillisecondTime - pauseMilliseconds);

    Seconds = (int) (UpdateTime / 1000);
    Minutes = Seconds / 60;
    Seconds = Seconds % 60;
    Hours = Minutes / 60;
    MilliSeconds = (int) (UpdateTime % 1000);
    if (timeView != null) {
      // Hours are not wrapped, so a shift over a day shows 24 or more.
      timeView.setText(String.format("%02d", Hours) + ":" + String.format("%02d", Minutes % 60) + ":" + String.format("%02d", Seconds));
    }
  }

  /**
   * Flips timerIsActive after either branch. StartTime is taken only from BEGIN, so resuming after
   * a pause keeps the original start and relies on pauseMilliseconds to drop the paused span.
   */
  private void onStartButtonClick() {
    if (getPresenter().getSelectedJob() == null) {
      Toast.makeText(getContext(), getString(R.string.choose_a_job), Toast.LENGTH_SHORT).show();
      return;
    }
    if (!timerIsActive) {
      if (currentStatus == TimerStatus.BEGIN) StartTime = new Date().getTime();
      timerWasStarted = true;
      // Writes the start label only on the first start after a reset; later resumes leave it alone
      // because startDataSet is already true.
      setSystemTime(System.currentTimeMillis());
      handler.postDelayed(runnable, 0);
      changeStartButtonResource(TimerStatus.STOP);
      changeTimerStatus(TimerStatus.STOP);
      mainTabActivity.getPresenter().changeDashboardStatus(getPresenter().getSelectedJob().getId(), "start", null);
    } else {
      handler.removeCallbacks(runnable);
      changeTimerStatus(TimerStatus.START);
      changeStartButtonResource(TimerStatus.START);
      mainTabActivity.getPresenter().changeDashboardStatus(getPresenter().getSelectedJob().getId(), "pause", null);
    }
    timerIsActive = !timerIsActive;
  }

  /**
   * Rebuilds the button and loop state from the static timerIsActive flag. When paused, it draws
   * one frame of elapsed time without starting the redraw loop.
   */
  private void resumeTimer() {
    if (getPresenter().getStartDate() != null){
      setSystemTime(getPresenter().getStartDate().getTime());
    }

    if (timerIsActive) {
      handler.postDelayed(runnable, 0);
      changeStartButtonResource(TimerStatus.STOP);
      changeTimerStatus(TimerStatus.STOP);
    } else {
      handler.removeCallbacks(runnable);
      changeTimerStatus(TimerStatus.START);
      changeStartButtonResource(TimerStatus.START);
      if (timeView != null) {
        setTimerTime();
      }
    }
  }

  /**
   * sendStop is true only from onDoneClick. A completed job switches to the finished view with
   * status REPEAT, so the next start click resets. An uncompleted job with sendStop re-requests
   * the dashboard by its first secondary identifier. Any exception on that path, such as a null
   * dashboard, is printed rather than thrown.
   */
  private void setEnd(boolean sendStop) {
    if (mainTabActivity.getPresenter().isJobCompleted()) {
      startButtonLabel.setText(getString(R.string.start_button_repeat));
      startButtonRoot.setVisibility(View.GONE);
      timeView.setText(getString(R.string.start_button_done));
      timeViewBelow.setText("met je dienst");
      systemTimeView.setVisibility(View.VISIBLE);
      timeRoot.setVisibility(View.GONE);
      doneButtonRoot.setVisibility(View.GONE);
      changeTimerStatus(TimerStatus.REPEAT);

      if (sendStop) {
        mainTabActivity.getPresenter().changeDashboardStatus(getPresenter().getSelectedJob().getId(), "stop", null);
      }
    } else if(sendStop) {
      try {
        mainTabActivity.getPresenter().getDashboardForJobId(mainTabActivity.getPresenter().getDashboard().getStartUnitSecondaryIdentifiers().get(0), getPresenter().getSelectedJob().getId(), null);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * BEGIN and REPEAT have no case and leave the button as it is.
   */
  private void changeStartButtonResource(TimerStatus status) {
    switch (status) {
      case START:
        startButtonLabel.setText(getString(R.string.start_button_play));
        startButtonRoot.setBackgroundResource(R.drawable.btn_md_blue);
        startButtonImage.setImageResource(R.drawable.playbutton);
        doneButtonRoot.setVisibility(View.VISIBLE);
        break;
      case STOP:
        startButtonLabel.setText(getString(R.string.start_button_stop));
        startButtonImage.setImageResource(R.drawable.stopbutton);
        startButtonRoot.setBackgroundResource(R.drawable.btn_md_orange);
        doneButtonRoot.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Reposts itself every second while systemTimeView is bound. A null view or an exception ends
   * the loop.
   */
  public Runnable systemRunnable = new Runnable() {
    public void run() {
      try {
        if (systemTimeHandler == null) {
          systemTimeHandler = new Handler();
        }
        if (systemTimeView != null) {
          Date date = new Date(System.currentTimeMillis());
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
          String dateText = simpleDateFormat.format(date);
          systemTimeView.setText(dateText);
          // The end-time label follows the wall clock, so the start-to-end range always ends at
          // the current minute.
          endTime.setText(dateText);
          systemTimeHandler.postDelayed(this, 1000);
        }
      } catch (Exception e) {
        Log.d("SYSTEM_CLOCK", e.toString());
      }
    }
  };

  /**
   * Ticks every 1000 ms, so the paused total grows in whole seconds only. Static like the fields it
   * reads, so it holds no fragment.
   */
  public static Runnable pauseRunnable = new Runnable() {
    public void run() {
      if (pauseHandler == null) {
        pauseHandler = new Handler();
      }

      // Counts paused time once the timer has been started
      if (!timerIsActive && timerWasStarted) {
        pauseMilliseconds += 1000;
      }
      // Reposts unconditionally, so this loop never stops, even across onStop.
      pauseHandler.postDelayed(this, 1000);
    }
  };

  /**
   * Redraws and reposts every second until removeCallbacks is called in onStartButtonClick,
   * resumeTimer or onStop.
   */
  public Runnable runnable = new Runnable() {
    // Also runs after resumeTimer or onStartButtonClick posts it; each post adds one more loop
    // unless removeCallbacks ran first.
    public void run() {
      if (handler == null) {
        handler = new Handler();
      }
      setTimerTime();
      handler.postDelayed(this, 1000);
    }
  };

  /**
   * A one-time switch from the clock view to the elapsed view, labelled with the given start
   * moment in HH:mm.
   */
  private void setSystemTime(long dateInMilliseconds) {
    if (!startDataSet) {
      startDataSet = true;
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
      Date date = new Date(dateInMilliseconds);
      String dateText = simpleDateFormat.format(date);
      startTime.setText(dateText);
      timeViewBelow.setText("Tijd verstreken");
      systemTimeView.setVisibility(View.GONE);
      timeRoot.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.start_button_root)
  public void onStartClick(View view) {
    // REPEAT resets to the BEGIN view instead of toggling, so starting a new shift after
    // completion takes two clicks.
    switch (currentStatus) {
      case START:
      case STOP:
      case BEGIN:
        onStartButtonClick();
        break;
      case REPEAT:
        resetTimer();
        break;
    }
  }

  /**
   * The done button is visible only while paused. Clearing timerWasStarted makes the next onStart
   * reset instead of resume. Without a dashboard it first requests one by the start unit id.
   * setEnd sends stop only if the job already reads as completed.
   */
  @OnClick(R.id.done_button_root)
  public void onDoneClick(View v) {
    timerWasStarted = false;
    if (mainTabActivity != null && mainTabActivity.getPresenter().getDashboard() == null) {
      final JobItem selectedJob = getPresenter().getSelectedJob();
      if (selectedJob != null) {
        Log.d("Start_unit_id", selectedJob.getStartUnitId());
        mainTabActivity.getPresenter().getDashboard(selectedJob.getStartUnitId());
      }
    }
    setEnd(true);
  }

  @Override
  public void showSettingsToolbar(User user) {
  }

  @Override
  public int getLayoutResource() {
    return R.layout.fragment_timer_simple;
  }

  @Override
  public void showSettings() {

  }
}
