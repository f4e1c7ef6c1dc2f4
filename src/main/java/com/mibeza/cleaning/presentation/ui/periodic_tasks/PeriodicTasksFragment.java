/*
 * Shows the periodic-task screen: a week title, a list built from weekly dates, a list built from
 * daily dates, and a full-screen instruction image layer. onStart hides that layer, wires its
 * close button and asks PeriodicTasksPresenter to load; the presenter then calls presentDate,
 * setupWeekDateList and setupDailyDateList. Each list gets a PeriodicDateAdapter that receives
 * this fragment, and completed tasks are passed on to the registered callback. The fragment calls
 * MainTabActivity directly to hide and restore its toolbar.
 */
package com.mibeza.cleaning.presentation.ui.periodic_tasks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.models.periodic.PeriodicDatedRoot;
import com.mibeza.cleaning.data.models.periodic.PeriodicTask;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.adapter.tasks.dates.PeriodicDateAdapter;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PeriodicTasksFragment extends BaseFragment<PeriodicTasksPresenter> implements PeriodicTasksView {

    @BindView(R.id.week_number_title)
    TextView dateView;

    @BindView(R.id.periodic_dates_list)
    RecyclerView datesList;

    @BindView(R.id.periodic_daily_list)
    RecyclerView dailyTasksList;

    @BindView(R.id.periodic_instruction_view_root)
    FrameLayout instructionRoot;

    @BindView(R.id.periodic_instruction_view)
    PhotoView instructionView;

    @BindView(R.id.periodic_instruction_close_button)
    ImageButton closeInstructionButton;

    /**
     * Set only in newInstance, so the fragment must be created there before the close button or
     * openInstruction is used.
     */
    private MainTabActivity mainTabActivity;

    // Receives completed periodic tasks from this fragment
    public void setCallback(PeriodicTasksCallback tasksCallback) {
        callback = tasksCallback;
    }

    /**
     * May be null; showPeriodicTaskCompleted checks it before use.
     */
    private PeriodicTasksCallback callback;

    /**
     * Both values are assigned straight to fields rather than placed in the arguments Bundle, so
     * they exist only on this fragment object.
     */
    public static PeriodicTasksFragment newInstance(MainTabActivity mainTabActivity,PeriodicTasksCallback listener) {

        PeriodicTasksFragment fragment = new PeriodicTasksFragment();
        fragment.mainTabActivity = mainTabActivity;
        fragment.setCallback(listener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // close instruction view
        instructionRoot.setVisibility(View.GONE);
        closeInstructionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping the drawable releases the decoded image. The toolbar is then restored
                // with the user and admin flag from the activity's presenter, undoing the
                // hideToolbar call in openInstruction.
                instructionRoot.setVisibility(View.GONE);
                instructionView.setImageDrawable(null);
                mainTabActivity.showPeriodicToolbar(mainTabActivity.getPresenter().getUser(),mainTabActivity.getPresenter().isUserAdmin());
            }
        });
        // Runs on every onStart, so both lists and the title are reloaded each time the fragment
        // becomes visible.
        getPresenter().presentView();
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_periodic_tasks;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);

    }

    @Override
    public void setupDailyDateList(List<PeriodicDatedRoot> dates) {
        // A new layout manager and adapter are created on each call, so a reload replaces the old
        // adapter instead of updating it.
        dailyTasksList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both setup methods receive the same list from the presenter; only the target
        // RecyclerView and the label string given to the adapter differ.
        PeriodicDateAdapter tasksAdapter = new PeriodicDateAdapter(dates, this, getString(R.string.daily_periodic_task));
        dailyTasksList.setAdapter(tasksAdapter);
    }

    @Override
    public void showPeriodicTaskCompleted(PeriodicTask periodicTask) {
        if (callback != null) {
            callback.onPeriodicTaskCompleted(periodicTask);
        }
    }

    @Override
    public void setupWeekDateList(List<PeriodicDatedRoot> dates) {
        datesList.setLayoutManager(new LinearLayoutManager(getContext()));
        PeriodicDateAdapter tasksAdapter = new PeriodicDateAdapter(dates, this, getString(R.string.weekly_periodic_task));
        datesList.setAdapter(tasksAdapter);
    }

    @Override
    public void presentDate(String date, int weekNumber) {
        // For week 7, the title is the wk_n text formatted with 7, then a line break, then the
        // date string from the presenter.
        dateView.setText(getString(R.string.wk_n, weekNumber) + "\n" + date);
    }

    /**
     * Maps a category name to a raw image resource: "Inventaris" and "interior" share one image,
     * and each of the other two categories accepts a capitalised and a lowercase spelling. An
     * unknown name leaves imageName empty and nothing opens. category must not be null, because a
     * String switch on null throws NullPointerException.
     */
    public void openInstruction(String category) {
        String imageName = "";
        instructionView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        switch (category) {
            case "Inventaris":
            case "interior":
                imageName = "interior_instruction_image";
                break;
            case "Sanitary":
            case "sanitary":
                imageName = "instruction_sanitair_image";
                break;
            case "Floors":
            case "floors":
                imageName = "instruction_floor_image";
                break;
            default:
                break;
        }
        instructionView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (!imageName.isEmpty()) {
            // getIdentifier looks the name up among raw resources of this package and returns 0 if
            // none exists, so each of the three names must exist under res/raw for openRawResource
            // to succeed.
            int rid = getResources().getIdentifier(imageName, "raw", getContext().getPackageName());
            Resources res = getResources();
            InputStream in = res.openRawResource(rid);

            // The image is fully decoded before the stream is closed, so a failure while closing
            // can be ignored without affecting the drawable.
            Drawable image = Drawable.createFromStream(in, imageName);
            try {
                in.close();
            } catch (IOException ignored) {
            }
                    instructionView.setImageDrawable(image);
            // Showing the layer and hiding the activity toolbar go together; the close button
            // wired in onStart reverses both steps.
            instructionRoot.setVisibility(View.VISIBLE);
            mainTabActivity.hideToolbar();
        }
    }

    /**
     * Implemented by whoever is passed to newInstance; it receives each task after the presenter
     * has marked it completed.
     */
    public interface PeriodicTasksCallback {
        void onPeriodicTaskCompleted(PeriodicTask periodicTask);

    }
}
