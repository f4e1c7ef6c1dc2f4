/*
 * Manages the points of one route job. It shows an editable list of the job's units, opens a
 * barcode scanner on request, checks each scanned code and passes the code's last path segment to
 * the presenter. The RouteManageView callbacks then show an error dialog, add an already known
 * unit to the job, or slide in a half-screen EditPointFragment. The selected JobItem arrives as a
 * parcelable intent extra and is kept in the presenter. The scanner is reached through
 * BarcodeFragment's static getInstance, which is null-checked before every use.
 */
package com.mibeza.cleaning.presentation.ui.routes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.presentation.base.BaseActivity;
import com.mibeza.cleaning.presentation.ui.input_text.InputTextFragment;
import com.mibeza.cleaning.presentation.ui.qrscanner.BarcodeFragment;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.RoutePointsEditFragment;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment.EditPointFragment;

import java.util.ArrayList;
import java.util.List;

public class RouteManageActivity extends BaseActivity<RouteManagePresenter> implements RouteManageView, BarcodeFragment.OnCodeReceiveCallback {
    /**
     * Intent key used by getIntent, which stores the JobItem, and by initExtras, which reads it
     * back.
     */
    private static final String EXTRA_TAG = "EXTRA_ITEM_TAG";
    @BindView(R.id.route_manage_root)
    RelativeLayout rootView;
    @BindView(R.id.route_manage_back_view)
    LinearLayout backView;
    @BindView(R.id.frame_layout_half_view)
    LinearLayout frameLayoutHalfView;
    @BindView(R.id.input_message_view)
    FrameLayout inputTextFragment;

    /**
     * The EditPointFragment now in the half-screen frame, or null while that frame is hidden.
     */
    private Fragment halfScreenFragment;

    /**
     * The points of the shown job; an empty list until a job item is shown.
     */
    public List<UnitItem> routePoints = new ArrayList<>();
    private RoutePointsEditFragment routePointsManageFragment;
    /**
     * True from the moment the invalid-code dialog is shown until its OK button is pressed.
     */
    private boolean isShowingDialog = false;

    /**
     * This static helper differs from Activity.getIntent(): it builds the launch intent, while
     * initExtras calls the inherited instance method to read the extra.
     */
    public static Intent getIntent(Context context, JobItem item) {
        Intent intent = new Intent(context, RouteManageActivity.class);
        intent.putExtra(EXTRA_TAG, item);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initExtras must run first because it stores the intent's job item in the presenter, and
        // setEditRouteFragment reads it from there.
        initExtras();
        setEditRouteFragment(getPresenter().getSelectedJobItem());
        setBackButton();
        // No half-screen fragment exists yet, so this only hides its container and turns scanning
        // back on if a scanner instance already exists.
        hideHalfFrameLayout();
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Units are requested on every start, not only on creation. Tapping the half-screen
        // container dismisses it.
        getPresenter().requestLocationUnits();
        frameLayoutHalfView.setOnClickListener(view -> hideHalfFrameLayout());
    }


    @Override
    public void onBackPressed() {
        // Back first pops back-stack transactions, which in this class come only from
        // showMessageBox, and closes the activity only when none are left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else super.onBackPressed();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_manage_route;
    }

    public void resetEditRouteFragment(JobItem item) {
        getPresenter().getSelectedJobById(item, new RouteManagePresenter.OnServerResponseCallback<JobItem>() {
            @Override
            public void onSuccess(JobItem data) {
                // The new fragment is set only after the server returns the job; on error the
                // current list stays and the error is shown.
                if (routePointsManageFragment != null)
                    getSupportFragmentManager().beginTransaction().remove(routePointsManageFragment).commit();
                setEditRouteFragment(data);

            }

            @Override
            public void onError(Throwable e) {
                showError(e.toString());
            }
        });

    }

    public RoutePointsEditFragment getRoutePointsManageFragment() {
        return routePointsManageFragment;
    }

    private void setEditRouteFragment(JobItem item) {
        // A null item leaves routePoints as they were, but a list fragment is still created for
        // it.
        if (item != null) routePoints = item.getUnits();
        routePointsManageFragment = RoutePointsEditFragment.newInstance(this, item);
        // replace drops any fragment already in route_manage_root, so a repeated call swaps the
        // list instead of stacking it; Back cannot undo this because it is not added to the back
        // stack.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.route_manage_root, routePointsManageFragment, RoutePointsEditFragment.class.getSimpleName())
                .commit();
    }

    private void initExtras() {
        // A missing extra stores null, which leaves routePoints as the empty list set at
        // construction.
        getPresenter().setSelectedJobItem((JobItem) getIntent().getParcelableExtra(EXTRA_TAG));
        if (getPresenter().getSelectedJobItem() != null) {
            routePoints = getPresenter().getSelectedJobItem().getUnits();
        }
    }

    private void setBackButton() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    /**
     * Rebuilds the list from the presenter's selected job and stops the scanner's camera without
     * closing the activity.
     */
    public void back() {
        setEditRouteFragment(getPresenter().getSelectedJobItem());
        if (BarcodeFragment.getInstance() != null)
            BarcodeFragment.getInstance().stopCameraSource();
    }

    public void setScanningFragment() {
        // Clears all fragments, closes the half screen and stops the camera of any earlier scanner
        // before a new BarcodeFragment goes into the full-size frame.
        hideFrameFull();
        hideHalfFrameLayout();
        if (BarcodeFragment.getInstance() != null)
            BarcodeFragment.getInstance().stopCameraSource();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.route_manage_frame_full_rounded, BarcodeFragment.newInstance(this), BarcodeFragment.class.getSimpleName())
                .commit();
    }


    private void hideFrameFull() {
        // Each fragment gets its own remove transaction; because commit is asynchronous, the
        // removals run only after this loop ends.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void barcodeReceived(String data) {
        setupNewPointView(data);
    }

    // Expects codes of the form https://<host>/scan/<code>
    private void setupNewPointView(String data) {
        String[] splitCode = data.split("/");
        if (splitCode.length != 5) {
            showCodeNotValid();
            return;
        }
        if (!splitCode[0].equals("https:")) {
            showCodeNotValid();
            return;
        }
        if (!splitCode[1].isEmpty()) {
            showCodeNotValid();
            return;
        }
        // The host is compared exactly and case-sensitively against this one value.
        if (!splitCode[2].equals("www.scan-codes.example")) {
            showCodeNotValid();
            return;
        }
        if (!splitCode[3].equals("scan")) {
            showCodeNotValid();
            return;
        }
        // Only the last segment, the code itself, is passed on.
        getPresenter().scanCode(splitCode[4]);
    }

    @Override
    public void setupNextStepView() {
        // Reads the units of the presenter's selected job, so a job item must be set;
        // showCodeNotAssignedYet passes routePoints instead.
        halfScreenFragment = EditPointFragment.newInstance(this, HalfViewType.ASK_NEXT_STEP, null, getPresenter().getSelectedJobItem().getUnits(), getPresenter().getSelectedJobItem());
        frameLayoutHalfView.setVisibility(View.VISIBLE);
        this.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right, 0, 0)
                .replace(R.id.route_manage_frame_half, halfScreenFragment)
                .commit();
    }

    @Override
    public void showCodeNotValid() {
        // Scanning resumes only from the OK button, which restarts the camera and sets the scan
        // status back to true.
        isShowingDialog = true;
        new AlertDialog
                .Builder(this)
                .setTitle("Error")
                .setMessage(R.string.code_not_valid)
                .setPositiveButton("OK", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    isShowingDialog = false;
                    if (BarcodeFragment.getInstance() != null) {
                        BarcodeFragment.getInstance().startCameraSource();
                        BarcodeFragment.getInstance().setScanStatus(true);
                    }
                }).show();
    }


    @Override
    public void showCodeNotAssignedYet(String scannedCode) {
        // CREATE mode receives the scanned code and the activity's routePoints. The slide
        // animations apply when the fragment enters and exits, but not when back-stack entries are
        // popped.
        halfScreenFragment = EditPointFragment.newInstance(this, HalfViewType.CREATE, scannedCode, routePoints, getPresenter().getSelectedJobItem());
        frameLayoutHalfView.setVisibility(View.VISIBLE);
        this.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right, 0, 0)
                .replace(R.id.route_manage_frame_half, halfScreenFragment)
                .commit();
    }


    @Override
    public void showCodeAlreadyAssigned(UnitItem unitItem) {
        // A code already linked to a unit needs no form; the unit goes straight to the presenter
        // to be added to the current job.
        getPresenter().setNewUnitToCurrentJob(unitItem);
    }

    private void hideHalfFrameLayout() {
        // The removal is committed before the container is hidden. Clearing the field lets later
        // calls skip the removal, and scanning is switched back on once the half screen is gone.
        if (halfScreenFragment != null)
            getSupportFragmentManager().beginTransaction().remove(halfScreenFragment).commit();
        frameLayoutHalfView.setVisibility(View.GONE);
        halfScreenFragment = null;
        if (BarcodeFragment.getInstance() != null)
            BarcodeFragment.getInstance().setScanStatus(true);
    }

    public void closeRouteManageActivity() {
        // Reports RESULT_OK with no extras to the launching activity, then finishes.
        setResult(Activity.RESULT_OK, new Intent());
        finish();

    }


    /**
     * The input fragment is added to the back stack, so Back removes it. Its container is made
     * visible right after commit, before that transaction has run.
     */
    public void showMessageBox(String message, InputTextFragment.OnMessageReceiveCallback callback, boolean showSendButton, int imeOptions) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.input_message_view, InputTextFragment.newInstance(callback, message, showSendButton, imeOptions), InputTextFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
        inputTextFragment.setVisibility(View.VISIBLE);
    }

    public void hideMessageBox() {
        // Only hides the container; the InputTextFragment stays attached until the back stack is
        // popped.
        inputTextFragment.setVisibility(View.GONE);
    }


}
