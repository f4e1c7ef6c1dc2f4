/*
 * Shows and edits one route (a JobItem) inside RouteManageActivity: its point list, its name, and
 * buttons to save, start a new job, scan more points, remove the route and close. The job arrives
 * through the arguments, is handed to this fragment's presenter in setupView and then decides
 * which buttons appear. Server results come back through resetView, which asks the activity to
 * rebuild this fragment, and through closeView. Several checks read the activity's routePoints
 * list and its presenter, so the activity must be set up before this fragment's view.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;
import com.mibeza.cleaning.presentation.ui.routes.adapter.PointsViewType;
import com.mibeza.cleaning.presentation.ui.routes.adapter.RoutePointsListAdapter;

public class RoutePointsEditFragment extends BaseFragment<RoutePointsEditPresenter> implements RoutePointsEditView {
    /**
     * Bundle key for the parcelled job that setupView reads back.
     */
    private static final String ARG_JOB_ITEM = "ARG_JOB_ITEM";

    private RecyclerView pointsList;

    EditText routeName;
    Button makeJobButton, removeRouteButton;
    ImageButton editRouteButton;
    FrameLayout editRouteRootView;
    LinearLayout closeView;
    /**
     * The job this fragment was built for; resetView falls back to it when given null.
     */
    private JobItem jobItemOnCreate;

    /**
     * Set in newInstance and again from getActivity() in setupView; most actions go through it.
     */
    RouteManageActivity routeManageActivity;

    /**
     * The job is also kept in the arguments Bundle. setupView reads it and the host activity again,
     * so a fragment the system recreates has both.
     */
    public static RoutePointsEditFragment newInstance(RouteManageActivity activity, JobItem selectedJobItem){
        Bundle args = new Bundle();
        args.putParcelable(ARG_JOB_ITEM, selectedJobItem);
        RoutePointsEditFragment fragment = new RoutePointsEditFragment();
        fragment.jobItemOnCreate = selectedJobItem;
        fragment.setArguments(args);

        try {
            fragment.routeManageActivity = activity;
        } catch (ClassCastException e) {
            Log.e("CAST EXCEPTION", e.toString());
        }

        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_route_points_edit;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Activity and job are restored before the presenter is seeded, and the presenter before
        // the remove button reads it; the make-job button waits for onResume.
        super.setupView(savedInstanceState);
        routeManageActivity = (RouteManageActivity) getActivity();
        jobItemOnCreate = getArguments().getParcelable(ARG_JOB_ITEM);
        getPresenter().setSelectedJobItem(jobItemOnCreate);
        setupPointsView();
        setupEditRouteButton();
        setupRemoveRouteButton();
        setupCloseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupMakeJobButton();
    }

    private void setupPointsView() {
        // Found in the fragment's own root, so a list fragment that replaces another one binds its
        // own list.
        pointsList = getView().findViewById(R.id.route_points_edit_points_list);
        pointsList.setNestedScrollingEnabled(false);
        pointsList.setLayoutManager(new LinearLayoutManager(getContext()));
        RoutePointsListAdapter pointsListAdapter = new RoutePointsListAdapter(PointsViewType.EDIT);
        pointsListAdapter.setRoutePointsEditFragment(this);
        pointsList.setAdapter(pointsListAdapter);
        // The check reads the activity presenter's selected job, while the rows come from this
        // fragment's own job.
        if (routeManageActivity.getPresenter().getSelectedJobItem() != null) {
            pointsListAdapter.setItems(jobItemOnCreate.getUnits());
        }
    }

    /**
     * Chooses one of two button modes each time the fragment resumes, also re-binding the name
     * field and refilling it from the selected job.
     */
    private void setupMakeJobButton() {
        int resourceID = -1;
        try {
            makeJobButton = getView().findViewById(R.id.route_edit_points_make_job_button);
            routeName = getView().findViewById(R.id.edit_route_points_route_name_input);
            routeName.setOnFocusChangeListener((v, hasFocus) -> {
                // Focusing the name field opens the activity's message box with the current text;
                // its result replaces the text, hides the keyboard and closes the box.
                if (hasFocus) {
                    routeManageActivity.showMessageBox(routeName.getText().toString(), data -> {
                        routeName.setText(data);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        View view = getActivity().getCurrentFocus();
                        // A new View is used when nothing has focus, so the hide call still has a
                        // view to take a token from.
                        if (view == null) {
                            view = new View(getActivity());
                        }
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        routeManageActivity.hideMessageBox();
                    }, false, EditorInfo.IME_ACTION_SEND);
                }
            });

            if (getPresenter().getSelectedJobItem() != null) {
                routeName.setText(getPresenter().getSelectedJobItem().getName());
            } else {
                routeName.setText("");
            }
            // Pending route points or no selected job give save-name mode; e.g. an existing job
            // with zero pending points gets the create-job mode instead, which opens scanning.
            if (routeManageActivity.routePoints.size() > 0 || getPresenter().getSelectedJobItem() == null) {
                makeJobButton.setText(getString(R.string.save_route_name));
                setupSetNameButton();
            } else {
                resourceID = R.drawable.button_circled_accent;
                makeJobButton.setText(getString(R.string.create_new_job_button));
                makeJobButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        routeManageActivity.setScanningFragment();
                    }
                });
            }
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }

        // The background is applied asynchronously once Glide delivers the drawable.
        Glide.with(this).asDrawable().load(resourceID).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                makeJobButton.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Views are looked up once and kept; with no pending route points the whole edit row is hidden
     * and no click action is set.
     */
    private void setupEditRouteButton() {
        if (editRouteButton == null || editRouteRootView == null) {
            editRouteButton = getView().findViewById(R.id.edit_route_points_edit_button);
            editRouteRootView = getView().findViewById(R.id.edit_route_points_edit_view);
        }

        if (routeManageActivity.routePoints.size() == 0) {
            editRouteRootView.setVisibility(View.GONE);
        } else {
            editRouteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    routeManageActivity.setScanningFragment();
                }
            });
        }
    }

    /**
     * An empty name only shows a toast. With a selected job the name is written into it and sent
     * as a rename with no start unit; without one a new job is created under that name.
     */
    private void setupSetNameButton() {
        makeJobButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!routeName.getText().toString().isEmpty()) {
                    if (getPresenter().getSelectedJobItem() != null) {
                        JobItem jobItem = getPresenter().getSelectedJobItem();
                        jobItem.setName(routeName.getText().toString());
                        getPresenter().editJob(jobItem.getId(), jobItem.getName(), null);
                    } else {
                        getPresenter().createNewName(routeName.getText().toString());
                    }
                } else {
                    Toast.makeText(getContext(), "Name are empty!", Toast.LENGTH_SHORT).show();
                }
                // Runs on every click, before the server answers, so the button is rebuilt from
                // the state as it is now.
                setupMakeJobButton();
            }
        });
    }

    @Override
    public void selectJobItem(JobItem jobItem) {
        routeManageActivity.getPresenter().setSelectedJobItem(jobItem);
    }

    private void setupCloseView() {
        if (closeView == null) {
            closeView = getView().findViewById(R.id.edit_route_points_close_view);
        }

        closeView.setOnClickListener(v -> {
            closeView();
        });
    }

    @Override
    public void resetView(JobItem item) {
        routeManageActivity.resetEditRouteFragment(item == null ? jobItemOnCreate : item);
    }

    @Override
    public void closeView() {
        routeManageActivity.closeRouteManageActivity();
    }

    private void setupRemoveRouteButton() {
        // Looked up and labelled once; visibility is decided on each call.
        if (removeRouteButton == null) {
            removeRouteButton = getView().findViewById(R.id.edit_route_points_remove_route);
            removeRouteButton.setText(getString(R.string.remove_route));
        }
        // Only a selected job can be removed; the presenter closes the screen once the call
        // completes or fails.
        if (getPresenter().getSelectedJobItem() == null) {
            removeRouteButton.setVisibility(View.GONE);
        } else {
            removeRouteButton.setVisibility(View.VISIBLE);
            removeRouteButton.setOnClickListener(v -> {
                getPresenter().removeRoute(getPresenter().getSelectedJobItem().getId());
            });
        }
    }
}
