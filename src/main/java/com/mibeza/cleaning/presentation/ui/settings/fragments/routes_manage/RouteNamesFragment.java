/*
 * Shows the routes (jobs) for the current location in a list, and opens RouteManageActivity to
 * edit one or to add a new one. Each onResume asks the presenter for jobs. The presenter answers
 * through setupNamesListAdapter, which builds the RecyclerView and its adapter. Both the add-new
 * button and each row's edit button end in onEditRoute, which starts the editor for a result.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.JobsList;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;
import com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage.rv.RouteNameListAdapter;

public class RouteNamesFragment extends BaseFragment<RouteNamesPresenter> implements RouteNamesView {

    private Button createNewRoute;
    private RecyclerView namesRV;
    /**
     * Request code passed to startActivityForResult so a result coming back can be matched to the
     * route editor.
     */
    public final int ROUTE_REQUEST_CODE = 1;


    /**
     * Creates the fragment with an empty arguments bundle; no values are passed in.
     */
    public static RouteNamesFragment newInstance() {
        Bundle args = new Bundle();
        RouteNamesFragment fragment = new RouteNamesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_routes_manage;
    }


    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        // The button is found through the activity's view hierarchy, not the fragment's own view;
        // a null result here would throw at setOnClickListener.
        createNewRoute = getActivity().findViewById(R.id.manage_routes_add_new_button);
        createNewRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null item is how the add-new button asks the editor for a new route, as
                // opposed to editing an existing JobItem.
                onEditRoute(null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads after returning from RouteManageActivity; the
        // location id is read from the presenter's current location at this moment.
        getPresenter().getJobs("test_name", getPresenter().getCurrentLocation().getId());
    }

    @Override
    public void onEditRoute(JobItem item) {
        startActivityForResult(RouteManageActivity.getIntent(getContext(), item), ROUTE_REQUEST_CODE);
    }

    @Override
    public void setupNamesListAdapter(JobsList items) {
        // Each call builds a fresh layout manager and adapter rather than reusing earlier ones, so
        // repeated loads replace the previous list wholesale.
        namesRV = getActivity().findViewById(R.id.route_manage_names_rv);
        namesRV.setNestedScrollingEnabled(false);
        namesRV.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The method reference adapts IRouteNameItemCallback.onEditClick to onEditRoute, so a
        // row's edit tap opens the editor for that row's item.
        RouteNameListAdapter namesAdapter = new RouteNameListAdapter(this::onEditRoute);
        namesRV.setAdapter(namesAdapter);
        namesAdapter.setItems(items.getItems());
    }


}
