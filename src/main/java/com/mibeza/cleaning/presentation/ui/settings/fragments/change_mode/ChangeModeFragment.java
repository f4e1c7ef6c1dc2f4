/*
 * Lets the user pick a job from a popup and confirm it to switch mode. Setting up the view asks
 * the presenter to load jobs. The select button opens a popup built from the presenter's loaded
 * list, and picking an entry hands that job to the presenter and shows its name on the button. The
 * confirm button asks the presenter to apply the choice. The presenter answers through
 * onModeChanged, which opens the main activity, or setJobName, which shows a restored job.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode;

import android.os.Bundle;
import android.view.Menu;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.data.network.models.response.routes.JobsList;
import com.mibeza.cleaning.presentation.MainActivity;
import com.mibeza.cleaning.presentation.base.BaseFragment;

public class ChangeModeFragment extends BaseFragment<ChangeModePresenter> implements ChangeModeView {

    @BindView(R.id.btn_change_mode) AppCompatButton btnChangeMode;
    @BindView(R.id.select_job_root) RelativeLayout selectJobRoot;
    @BindView(R.id.change_job_title) AppCompatTextView selectJobTitle;
    @BindView(R.id.btn_select_job) AppCompatButton btnSelectJob;

    /**
     * Both are cached after the first build that finds a loaded list, so later clicks reuse the
     * same popup.
     */
    private PopupMenu jobsPopupMenu;
    private JobsList jobsList;


    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static ChangeModeFragment newInstance() {

        Bundle args = new Bundle();

        ChangeModeFragment fragment = new ChangeModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_change_mode;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        // The job request is asynchronous, so the presenter's list can still be null when the user
        // first opens the popup.
        getPresenter().presentView();
    }

    @OnClick(R.id.btn_select_job)
    public void onBtnSelectJobClick(){
        showJobs();
    }

    @OnClick(R.id.btn_change_mode)
    public void onBtnChangeModeClick(){
        getPresenter().onChangeJob();
    }

    private void showJobs(){

        // The popup is built once from the jobs the presenter has loaded, and again at each open
        // while none are loaded yet
        if (jobsPopupMenu == null || jobsList == null) {

            jobsList = getPresenter().getJobsList();

            jobsPopupMenu = new PopupMenu(getContext(), btnSelectJob);

            // If no jobs are loaded yet, the popup is empty and has no click listener.
            if (jobsList != null){
                for (int i = 0 ; i < jobsList.getItems().size() ; i++){
                    // The menu item id is the list index (the third job gets id 2), which lets the
                    // click listener map item.getItemId() straight back to jobsList.getItems().
                    jobsPopupMenu.getMenu().add(Menu.NONE,i,Menu.NONE,jobsList.getItems().get(i).getName());
                }

                jobsPopupMenu.setOnMenuItemClickListener(item -> {
                    // The presenter writes the job to preferences here, on selection, before the
                    // change button is pressed.
                    getPresenter().onJobSelected(jobsList.getItems().get(item.getItemId()));
                    btnSelectJob.setText(jobsList.getItems().get(item.getItemId()).getName());
                    return true;
                });
            }

        }
        jobsPopupMenu.show();
    }

    @Override
    public void onModeChanged() {
        // The fade transition replaces the default animation for this activity start.
        getBaseActivity().startActivity(MainActivity.getLaunchIntent(getBaseActivity()));
        getBaseActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void setJobName(String name) {
        // The view binding's unbind sets this field to null, so a late presenter callback after
        // the view is gone does nothing.
        if (btnSelectJob == null){
            return;
        }
        if (name != null){
            btnSelectJob.setText(name);
        }else {
            // A null name falls back to the select_job prompt string.
            btnSelectJob.setText(getString(R.string.select_job));
        }
    }
}
