/*
 * Runs the main screen: a bottom menu whose buttons only forward to MainTabPresenter, which calls
 * back the MainTabView methods here to highlight one button and swap fragments into view.
 * Dashboard, logbook, periodic tasks and settings go into frame_full, the scanner and simple timer
 * into frame_full_rounded, and task or new-entry screens into a half-screen panel that slides in
 * over them. Shared state ties this together: halfScreenFragment tracks the open panel,
 * isShowingDialog blocks scan handling while an error dialog is up, and BarcodeFragment's static
 * instance is stopped and restarted around scans and dialogs. The full timer runs as a separate
 * activity whose result hands the finished task back to the presenter.
 */
package com.mibeza.cleaning.presentation.ui.main_tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.tasks.Task;
import com.mibeza.cleaning.data.models.user.User;
import com.mibeza.cleaning.data.network.models.response.dashboard.Dashboard;
import com.mibeza.cleaning.data.network.models.response.logbook.LogbookEntry;
import com.mibeza.cleaning.presentation.base.BaseActivity;
import com.mibeza.cleaning.presentation.ui.create_logbook_entry.CreateLogbookEntryFragment;
import com.mibeza.cleaning.presentation.ui.dashboard.DashboardFragment;
import com.mibeza.cleaning.presentation.ui.logbook.LogbookFragment;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;
import com.mibeza.cleaning.presentation.ui.qrscanner.BarcodeFragment;
import com.mibeza.cleaning.presentation.ui.settings.base.SettingsFragment;
import com.mibeza.cleaning.presentation.ui.task.TaskFragment;
import com.mibeza.cleaning.presentation.ui.task.TaskFragmentCallback;
import com.mibeza.cleaning.presentation.ui.task_no_actions.TaskNoActionsFragment;
import com.mibeza.cleaning.presentation.ui.timer.TimerActivity;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleFragment;

/**
 * Acts as the presenter's view and as the callback target for the scanner, task, and logbook
 * fragments it creates, so their events come back here and are forwarded to the presenter.
 */
public class MainTabActivity extends BaseActivity<MainTabPresenter> implements MainTabView, BarcodeFragment.OnCodeReceiveCallback, TaskFragmentCallback, LogbookFragment.ILogbookFragment {

    /**
     * Matches the TimerActivity launch in showTimer with its result in onActivityResult.
     */
    private static final int TIMER_REQUEST_CODE = 10;
    @BindView(R.id.btn_menu_dashboard)
    AppCompatImageView btnMenuDashboard;

    @BindView(R.id.btn_menu_logbook)
    AppCompatImageView btnMenuLogbook;

    @BindView(R.id.btn_menu_timer)
    AppCompatImageView btnMenuTimer;

    @BindView(R.id.btn_menu_qrcode)
    AppCompatImageView btnMenuQrcode;

    @BindView(R.id.btn_menu_settings)
    AppCompatImageView btnMenuSettings;

    @BindView(R.id.text_user_name)
    AppCompatTextView textUserName;

    @BindView(R.id.frame_full)
    FrameLayout frameFull;

    @BindView(R.id.frame_full_rounded)
    FrameLayout frameFullRounded;

    @BindView(R.id.frame_layout_half)
    FrameLayout frameLayoutHalf;

    @BindView(R.id.view_menu)
    LinearLayout viewMenu;

    @BindView(R.id.frame_layout_half_view)
    LinearLayout frameLayoutHalfView;

    @BindView(R.id.text_toolbar)
    AppCompatTextView textToolbar;

    @BindView(R.id.view_toolbar)
    RelativeLayout viewToolbar;

    @BindView(R.id.card_user)
    CardView cardUser;

    @BindView(R.id.btn_menu_calendar)
    AppCompatImageView btnMenuCalendar;

    /**
     * True from the moment an error dialog is shown until its OK button is pressed;
     * barcodeReceived drops every scan in between.
     */
    private boolean isShowingDialog = false;
    /**
     * The fragment in the half-screen panel, or null when the panel is closed; onBackPressed uses
     * it to decide between closing the panel and leaving.
     */
    private Fragment halfScreenFragment;

    /**
     * NEW_TASK together with CLEAR_TASK discards whatever activities the task already holds, so
     * this screen becomes its root and Back from it leaves the app.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter decides which tab and navigation bar to show first by calling the show
        // methods below.
        getPresenter().presentView();

        // Leaves the half panel hidden and its fragment reference null, whatever the layout shows
        // by default.
        hideHalfFrameLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful timer run with result data counts; a cancelled timer (resultCode
        // RESULT_CANCELED) or a missing intent leaves the task and the panel untouched.
        if (requestCode == TIMER_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                getPresenter().onTaskCompleted(data.getParcelableExtra(TimerActivity.EXTRA_TASK));
                hideHalfFrameLayout();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open half panel first; only a second press with no panel falls through to
        // the normal behaviour.
        if (halfScreenFragment != null) {
            hideHalfFrameLayout();
        } else {
            super.onBackPressed();
        }
    }

    private void setSimpleTimerFragment() {
        // Clearing every fragment and then making frame_full visible again leaves the timer as the
        // only fragment, in frame_full_rounded.
        hideFrameFull();
        showFrameFull();

        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_full_rounded, TimerSimpleFragment.newInstance(),
                        TimerSimpleFragment.class.getSimpleName()).commit();
    }

    private void setScanningFragment() {
        // Unlike the timer, frame_full stays hidden here, so only the rounded container's scanner
        // remains.
        hideFrameFull();

        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_full_rounded, BarcodeFragment.newInstance(this),
                        BarcodeFragment.class.getSimpleName()).commit();
    }

    private void hideFrameFull() {
        // Removes every fragment the manager holds, whatever container it sits in, not just the
        // content of frame_full.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }

        // The camera is stopped explicitly because removing the scanner's fragment is not relied
        // on to release it.
        if (BarcodeFragment.getInstance() != null) {
            BarcodeFragment.getInstance().stopCameraSource();
        }
        frameFull.setVisibility(View.GONE);
    }

    private void showFrameFull() {
        frameFull.setVisibility(View.VISIBLE);
    }

    private void setSettingsFragment() {
        showFrameFull();

        Fragment fragment = SettingsFragment.newInstance(false);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_full, fragment, SettingsFragment.class.getSimpleName()).commit();
    }

    private void setDashboardFragment(Dashboard dashboardResponse, boolean showJobStatus, Task taskCompleted) {
        // In scanner mode the dashboard sits on top of a fresh scanner that starts with scanning
        // switched off, so a code is not read while the dashboard is on screen.
        if (!getPresenter().getSettings().isSimpleMode()) {
            setScanningFragment();
            // Reads the static instance right after setScanningFragment committed a new
            // BarcodeFragment.
            BarcodeFragment.getInstance().setScanStatus(false);
        }

        // setScanningFragment hid frame_full, so it is made visible again before the dashboard is
        // placed in it.
        showFrameFull();

        Fragment fragment = DashboardFragment.newInstance(dashboardResponse, showJobStatus, taskCompleted, new DashboardFragment.DashboardCallback() {
            @Override
            public void onPeriodicItemClick() {
                getPresenter().onPeriodicClick();
            }

            @Override
            public void onLogbookItemClick() {

            }
        });
        // replace swaps only what sits in frame_full; the scanner or timer in frame_full_rounded
        // stays.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_full, fragment, DashboardFragment.class.getSimpleName()).commit();
    }

    private void setLogbookFragment(String jobId, LogbookEntry selectedEntry) {
        hideFrameFull();
        showFrameFull();

        // Passing this lets the logbook report new-entry and checked-entry events to
        // onCreateNewEntry and onEntryChecked.
        Fragment fragment = LogbookFragment.newInstance(jobId, selectedEntry, this);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_full, fragment, LogbookFragment.class.getSimpleName()).commit();
    }

    private void setPeriodicFragment() {
        hideFrameFull();
        showFrameFull();

        // A periodic task marked complete in the list goes straight to the presenter.
        Fragment fragment = PeriodicTasksFragment.newInstance(this, task -> getPresenter().onPeriodicTaskCompleted(task));
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_full, fragment, PeriodicTasksFragment.class.getSimpleName()).commit();
    }


    /**
     * Clears the tint and background of every icon in the menu bar so that exactly one button can
     * then be highlighted by the show methods.
     */
    private void removeSelectionFromMenuItems() {
        for (int i = 0; i <= viewMenu.getChildCount(); i++) {
            View view = viewMenu.getChildAt(i);
            if (view instanceof AppCompatImageView) {
                ((AppCompatImageView) view).setColorFilter(null);
                view.setBackground(null);
            }
        }
    }

    /**
     * Can be called with no panel open. It always hides the container, drops the container's tap
     * action and clears the stored fragment.
     */
    private void hideHalfFrameLayout() {
        if (halfScreenFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(halfScreenFragment).commit();
        }
        frameLayoutHalfView.setOnClickListener(null);
        frameLayoutHalfView.setVisibility(View.GONE);
        halfScreenFragment = null;
    }

    @OnClick({R.id.btn_menu_dashboard, R.id.btn_menu_calendar, R.id.btn_menu_logbook,
            R.id.btn_menu_timer, R.id.btn_menu_qrcode, R.id.btn_menu_settings})
    public void onViewClicked(View view) {
        // Each menu button only forwards to the presenter; the screen change itself happens when
        // the presenter calls one of the show methods.
        switch (view.getId()) {
            case R.id.btn_menu_calendar:
                getPresenter().onPeriodicClick();
                break;
            case R.id.btn_menu_dashboard:
                getPresenter().onDashboardClick();
                break;
            case R.id.btn_menu_logbook:
                // null opens the logbook with no entry selected.
                getPresenter().onLogbookClick(null);
                break;
            case R.id.btn_menu_qrcode:
                getPresenter().onScanClick();
                break;
            case R.id.btn_menu_settings:
                getPresenter().onSettingsClick();
                break;
            case R.id.btn_menu_timer:
                getPresenter().onSimpleTimerClick();
                break;
        }
    }

    /**
     * Tapping the half panel's background image closes the panel.
     */
    @OnClick(R.id.frame_layout_half_background_image)
    public void onViewClicked() {
        hideHalfFrameLayout();
    }

    @Override
    public void barcodeReceived(String barcode) {
        // The camera is stopped on every received code, so repeated reads are not delivered while
        // this one is handled; the dialogs below restart it.
        if (BarcodeFragment.getInstance() != null) {
            BarcodeFragment.getInstance().stopCameraSource();
        }

        // While a dialog is open the code is dropped and the camera stays stopped until the
        // dialog's OK button restarts it.
        if (isShowingDialog) {
            return;
        }

        getPresenter().onScan(barcode);
    }

    // Task Fragment related
    @Override
    public void onTaskStarted(Task task) {
        getPresenter().onTaskStarted(task);
    }

    @Override
    public void onTaskCompleted(Task task) {
        hideHalfFrameLayout();
        getPresenter().onTaskCompleted(task);
    }

    @Override
    public void hideToolbar() {
        viewToolbar.setVisibility(View.GONE);
    }

    /**
     * Exactly one of the timer and scanner buttons is visible at a time; this picks the scanner
     * variant and showSimpleNavigationBar the other.
     */
    @Override
    public void showScannerNavigationBar() {
        btnMenuTimer.setVisibility(View.GONE);
        btnMenuQrcode.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSimpleNavigationBar() {
        btnMenuTimer.setVisibility(View.VISIBLE);
        btnMenuQrcode.setVisibility(View.GONE);
    }

    @Override
    public void showLogbookToolbar(User user, boolean userIsManager) {
        textUserName.setText(user.getDisplayName());
        viewToolbar.setVisibility(View.VISIBLE);
        // Managers get the orange accent card behind their name; everyone else gets the default
        // accent.
        cardUser.setCardBackgroundColor(ContextCompat.getColor(this, userIsManager ? R.color.color_accent_orange : R.color.color_accent));
        textToolbar.setText(getString(R.string.logbook));
    }

    @Override
    public void showPeriodicToolbar(User user, boolean userIsManager) {
        textUserName.setText(user.getDisplayName());
        cardUser.setCardBackgroundColor(ContextCompat.getColor(this, userIsManager ? R.color.color_accent_orange : R.color.color_accent));
        viewToolbar.setVisibility(View.VISIBLE);
        textToolbar.setText(getString(R.string.periodic));
    }

    @Override
    public void showSettingsToolbar(User user, boolean userIsManager) {
        textUserName.setText(user.getDisplayName());
        cardUser.setCardBackgroundColor(ContextCompat.getColor(this, userIsManager ? R.color.color_accent_orange : R.color.color_accent));
        viewToolbar.setVisibility(View.VISIBLE);
        textToolbar.setText(getString(R.string.settings));
    }

    @Override
    public void showError(String errorMessage) {
        // After the base class shows the message, scanner mode reopens a fresh scanner so the user
        // can try again.
        super.showError(errorMessage);

        if (!getPresenter().getSettings().isSimpleMode()) {
            setScanningFragment();
        }
    }


    @Override
    public void showWrongRoomError() {
        // Each error dialog follows the same pattern: block scans, then on OK clear the flag and
        // restart the camera with scanning switched on.
        isShowingDialog = true;
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(R.string.wrong_room_scanned)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    isShowingDialog = false;
                    if (BarcodeFragment.getInstance() != null) {
                        BarcodeFragment.getInstance().startCameraSource();
                        BarcodeFragment.getInstance().setScanStatus(true);
                    }
                })
                .show();
    }

    @Override
    public void showJobFinishedAlready() {
        isShowingDialog = true;
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(R.string.job_already_finished)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    isShowingDialog = false;
                    if (BarcodeFragment.getInstance() != null) {
                        BarcodeFragment.getInstance().startCameraSource();
                        BarcodeFragment.getInstance().setScanStatus(true);
                    }
                })
                .show();
    }

    @Override
    public void showWrongStartingPointError() {
        // The scanner is reloaded before the dialog, which reuses the wrong-room message.
        if (!getPresenter().getSettings().isSimpleMode()) {
            setScanningFragment();
        }

        isShowingDialog = true;
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(R.string.wrong_room_scanned)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    isShowingDialog = false;
                    if (BarcodeFragment.getInstance() != null) {
                        BarcodeFragment.getInstance().startCameraSource();
                        BarcodeFragment.getInstance().setScanStatus(true);
                    }
                })
                .show();
    }

    @Override
    public void showCodeNotValid() {
        isShowingDialog = true;
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(R.string.code_not_valid)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    isShowingDialog = false;
                    if (BarcodeFragment.getInstance() != null) {
                        BarcodeFragment.getInstance().startCameraSource();
                        BarcodeFragment.getInstance().setScanStatus(true);
                    }
                })
                .show();
    }

    @Override
    public void showSimpleTimer() {
        // Each show method clears all highlights, then marks its own button with a white
        // background and accent tint, then swaps the content.
        removeSelectionFromMenuItems();
        btnMenuTimer.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        btnMenuTimer.setColorFilter(ContextCompat.getColor(this, R.color.color_accent));
        setSimpleTimerFragment();
    }

    @Override
    public void showScan() {
        removeSelectionFromMenuItems();
        btnMenuQrcode.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        btnMenuQrcode.setColorFilter(ContextCompat.getColor(this, R.color.color_accent));
        setScanningFragment();
    }

    @Override
    public void showDashboard(Dashboard dashboardResponse, boolean showJobStatus, Task taskCompleted) {
        removeSelectionFromMenuItems();
        btnMenuDashboard.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        btnMenuDashboard.setColorFilter(ContextCompat.getColor(this, R.color.color_accent));
        setDashboardFragment(dashboardResponse, showJobStatus, taskCompleted);
    }

    @Override
    public void showPeriodic() {
        removeSelectionFromMenuItems();
        btnMenuCalendar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        btnMenuCalendar.setColorFilter(ContextCompat.getColor(this, R.color.color_accent));
        setPeriodicFragment();
    }

    @Override
    public void showLogbook(String jobId, LogbookEntry entry) {
        removeSelectionFromMenuItems();
        btnMenuLogbook.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        btnMenuLogbook.setColorFilter(ContextCompat.getColor(this, R.color.color_accent));
        setLogbookFragment(jobId, entry);
    }

    @Override
    public void showSettings() {
        removeSelectionFromMenuItems();
        btnMenuSettings.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        btnMenuSettings.setColorFilter(ContextCompat.getColor(this, R.color.color_accent));
        setSettingsFragment();
    }

    @Override
    public void showTimer(Task task) {
        // A null task opens nothing and is only logged; otherwise the timer's result arrives in
        // onActivityResult under TIMER_REQUEST_CODE.
        if (task != null) {
            startActivityForResult(TimerActivity.getIntent(this, task), TIMER_REQUEST_CODE);
        } else {
            Log.e("Error TASK", "Task null");
        }
    }

    @Override
    public void showTaskNoActionsScreen(Task task) {
        hideHalfFrameLayout();
        TaskNoActionsFragment workFragment = TaskNoActionsFragment.newInstance(task, this);
        halfScreenFragment = workFragment;

        // Looks up the same container id that frameLayoutHalfView is bound to.
        LinearLayout frameLayout = findViewById(R.id.frame_layout_half_view);
        // Tapping anywhere on the container acts as the fragment's send button;
        // hideHalfFrameLayout removes this listener when the panel closes.
        frameLayout.setOnClickListener(v -> workFragment.onBtnSendClicked());
        frameLayoutHalfView.setVisibility(View.VISIBLE);
        // Slides in from the left and, unlike the other panels, also animates out to the right
        // when replaced.
        getSupportFragmentManager().
                beginTransaction().setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right, 0, 0).replace(R.id.frame_layout_half, halfScreenFragment).commit();
    }

    @Override
    public void showTaskScreen(Task task) {
        hideHalfFrameLayout();
        // Any previous panel was closed above, so the container's tap action is cleared and taps
        // do not send anything for this screen.
        halfScreenFragment = TaskFragment.newInstance(task, this);
        frameLayoutHalfView.setVisibility(View.VISIBLE);
        getSupportFragmentManager().
                beginTransaction().setCustomAnimations(R.animator.slide_in_left, 0, 0, 0).replace(R.id.frame_layout_half, halfScreenFragment).commit();
    }

    @Override
    public void onCreateNewEntry() {
        hideHalfFrameLayout();

        // A created entry goes to the presenter and the panel then closes itself.
        halfScreenFragment = CreateLogbookEntryFragment.newInstance(logbookEntry -> {
            getPresenter().onLogbookEntryCreated(logbookEntry);
            hideHalfFrameLayout();
        });
        frameLayoutHalfView.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.slide_in_left, 0, 0, 0).replace(R.id.frame_layout_half, halfScreenFragment).commit();
    }

    @Override
    public void onEntryChecked(LogbookEntry entry) {
        // Forwards the checked entry unchanged; the logbook fragment itself is not refreshed here.
        getPresenter().onLogbookEntryChecked(entry);
    }
}
