/*
 * Shows a panel inside RouteManageActivity where a scanned point code is displayed, named and
 * given a unit type, then sent to the activity's presenter as a new unit. The same panel can
 * instead let the user choose between scanning again and finishing. Apart from what newInstance
 * passes in and what the user enters, all data comes from routeManageActivity.getPresenter(): the
 * unit types, the selected job's units and the server calls. setupView runs setupViewElements,
 * then setupPointsList, then setupViewByViewType. That order matters because the last step reads
 * buttons and panels that only the first step finds.
 */
package com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitType;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.routes.HalfViewType;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;
import com.mibeza.cleaning.presentation.ui.routes.RouteManagePresenter;
import com.mibeza.cleaning.presentation.ui.routes.adapter.PointsViewType;
import com.mibeza.cleaning.presentation.ui.routes.adapter.RoutePointsListAdapter;

import java.util.List;

/**
 * Screen for naming and typing a scanned route point. Every view is looked up in the fragment's
 * own root, so a panel that replaces another one binds its own views.
 */
public class EditPointFragment extends BaseFragment<EditPointPresenter> implements EditPointView {

    private RecyclerView pointsList;
    //set name of new point views
    private FrameLayout createNameView;
    private Button scanNewButton;
    private AppCompatEditText pointNameText;
    private Spinner unitTypesSpinner;
    private ImageButton removePointButton;
    private Button addPointButton;
    private RelativeLayout nextStepView;
    private Button doneButton;

    /**
     * Name last confirmed in the message box; null until the user confirms one.
     */
    private String newPointName;
    /**
     * Type picked in the spinner; while it is null, createNewPoint receives an empty string as the
     * type id.
     */
    private UnitType selectedType;

    /**
     * Only CREATE and ASK_NEXT_STEP change control visibility in setupViewByViewType; any other
     * value leaves the name panel hidden and the buttons as the layout declares them.
     */
    private HalfViewType type;
    /**
     * Scanned code shown in pointIDtitle; the label's text, not this field, is what createNewPoint
     * receives.
     */
    private String pointID;
    /**
     * Set by newInstance; the points list is filled from the activity presenter's selected job,
     * not from this field.
     */
    JobItem selectedJobItem;
    private List<UnitItem> routePoints;

    private TextView pointIDtitle;
    /**
     * Unit that the PATCH add-button handler sends; it is cleared after one send, so a second tap
     * does nothing.
     */
    private UnitItem selectedItem;

    /**
     * Host through which the fragment reaches the shared presenter, the message box and panel
     * switching.
     */
    private RouteManageActivity routeManageActivity;

    /**
     * Inputs are kept in fields on this fragment object, while the arguments Bundle stays empty.
     */
    public static EditPointFragment newInstance(RouteManageActivity activity,
                                                HalfViewType type, String currentPointID,
                                                List<UnitItem> routePoints, JobItem selectedJobItem){
        Bundle args = new Bundle();
        EditPointFragment fragment = new EditPointFragment();
        fragment.setArguments(args);
        fragment.type = type;
        fragment.routePoints = routePoints;
        fragment.pointID = currentPointID;
        fragment.selectedJobItem = selectedJobItem;
        try {
            fragment.routeManageActivity = activity;
        }
        catch (ClassCastException e) {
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
        return R.layout.fragment_edit_point;
    }

    /**
     * EditPointPresenter reaches the host through this method to add a created unit to the current
     * job.
     */
    @Override
    public RouteManageActivity getRouteManageActivity() {
        return routeManageActivity;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        setupViewElements();
        setupPointsList();
        setupViewByViewType();
    }


    private void setupViewElements(){
        // Captured here so the message-box callback can still get the input method service when it
        // runs later.
        Activity activity = getActivity();
        createNameView = getView().findViewById(R.id.route_edit_point_set_name_root);
        pointNameText = getView().findViewById(R.id.edit_point_name_input);
        pointNameText.setOnClickListener(view -> {
            // Each confirmed name hides the keyboard, shows the name, closes the box and sends one
            // createNewPoint request straight away.
            routeManageActivity.showMessageBox(newPointName, data -> {
                newPointName = data;
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                View focusedView = activity.getCurrentFocus();
                // hideSoftInputFromWindow needs some view's window token; with nothing focused, a
                // new unattached View supplies it.
                if (focusedView == null) {
                    focusedView = new View(activity);
                }
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                pointNameText.setText(newPointName);
                routeManageActivity.hideMessageBox();
                // Passes the location from this fragment's presenter, the confirmed name, the type
                // id or an empty string, the code text from pointIDtitle, and null as the fifth
                // argument.
                routeManageActivity.getPresenter().createNewPoint(getPresenter().getCurrentLocation().getId(),
                        newPointName,
                        selectedType == null ? "" : selectedType.getId(),
                                pointIDtitle.getText().toString(),
                                null,
                        new RouteManagePresenter.OnServerResponseCallback<UnitItem>() {
                    // Only after a successful create does the add button get a listener that
                    // attaches the returned unit to the current job. Each success replaces the
                    // previous listener.
                    @Override
                    public void onSuccess(UnitItem data) {
                        addPointButton.setOnClickListener(v->routeManageActivity.getPresenter().setNewUnitToCurrentJob(data));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }, false, EditorInfo.IME_ACTION_SEND);
        });
        unitTypesSpinner = getView().findViewById(R.id.edit_point_select_unit_type);
        // Labels are copied from getUnitTypes() in the same order, so a spinner position indexes
        // straight back into that list.
        String[] names = new String[routeManageActivity.getPresenter().getUnitTypes().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = routeManageActivity.getPresenter().getUnitTypes().get(i).getName();
        }
        ArrayAdapter<String> unitTypesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names);
        unitTypesSpinner.setAdapter(unitTypesAdapter);
        unitTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 2 selects getUnitTypes().get(2), the third name in the
                // dropdown. This holds only while the list keeps the order it had when the adapter
                // was built.
                selectedType = routeManageActivity.getPresenter().getUnitTypes().get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        removePointButton = getView().findViewById(R.id.edit_point_remove_point_button);
        removePointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite the view's id, the button only returns the activity to its scanning
                // panel.
                routeManageActivity.setScanningFragment();
            }
        });
        pointIDtitle = getView().findViewById(R.id.route_edit_point_code_id_label);
        pointIDtitle.setText(pointID);
        // Finds addPointButton and gives it the ADD handler; a successful create later replaces
        // that listener.
        setAddPointButton(AddType.ADD);
        createNameView.setVisibility(View.GONE);
        nextStepView = getView().findViewById(R.id.edit_point_next_step_view);
        setDoneButton();
        setScanNewButton();
        // Hidden here and made visible again by setupViewByViewType, which always runs after this
        // method.
        nextStepView.setVisibility(View.GONE);
    }

    private void setupPointsList(){
        pointsList = getView().findViewById(R.id.edit_point_points_rv);
        pointsList.setNestedScrollingEnabled(false);
        pointsList.setLayoutManager(new LinearLayoutManager(getContext()));
        RoutePointsListAdapter pointsListAdapter = new RoutePointsListAdapter(PointsViewType.CREATION);
        pointsList.setAdapter(pointsListAdapter);
        // The adapter receives the job's units once, when the view is set up.
        pointsListAdapter.setItems(getRouteManageActivity().getPresenter().getSelectedJobItem().getUnits());
    }

    private void setupViewByViewType(){
        // In CREATE mode the name panel and add button show and done and scan-again hide;
        // ASK_NEXT_STEP does the reverse.
        nextStepView.setVisibility(View.VISIBLE);
        switch (type){
            case CREATE:
                createNameView.setVisibility(View.VISIBLE);
                addPointButton.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.GONE);
                scanNewButton.setVisibility(View.GONE);
                break;
            case ASK_NEXT_STEP:
                createNameView.setVisibility(View.GONE);
                addPointButton.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
                scanNewButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Looks the button up and labels it only on the first call; every call replaces its click
     * listener according to the mode.
     */
    private void setAddPointButton(AddType type){
        if(addPointButton == null){
            addPointButton = getView().findViewById(R.id.edit_point_add_point_button);
            addPointButton.setText(getString(R.string.point_edit_add_new_point));
        }
        switch (type){
            case ADD:
                addPointButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(newPointName == null || newPointName.isEmpty()){
                            return;
                        }
                    }
                });
                break;

            case PATCH:
                addPointButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(selectedItem != null){
                            routeManageActivity.getPresenter().editUnitItem(selectedItem);
                            selectedItem = null;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Part of EditPointView, so the presenter can make the activity show its next-step view.
     */
    @Override
    public void doNextStep() {
        routeManageActivity.setupNextStepView();
    }

    private void setDoneButton(){
        doneButton = getView().findViewById(R.id.edit_point_done_button);
        doneButton.setText(getString(R.string.point_edit_route_done));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done leaves the panel through the activity's back().
                routeManageActivity.back();
            }
        });
    }

    private void setScanNewButton(){
        scanNewButton = getView().findViewById(R.id.edit_point_new_scan_button);
        scanNewButton.setText(getString(R.string.point_edit_route_next_scan));
        scanNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scan-again sends the user back to the scanning panel, as removePointButton does.
                routeManageActivity.setScanningFragment();
            }
        });
    }

    /**
     * Modes for setAddPointButton: ADD for a new point, PATCH to send selectedItem as an edit.
     */
    private enum AddType{
        ADD,
        PATCH
    }
}
