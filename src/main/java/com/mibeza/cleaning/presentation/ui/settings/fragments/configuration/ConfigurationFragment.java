/*
 * Shows the current location, platform, mode and selected job on a settings screen, and lets the
 * user drop the job choice and go back to sign-in. setupView asks the presenter to fill the
 * screen, and the presenter answers through the four show methods. The button handler clears the
 * stored job id and cached job item, then starts the sign-in activity with a true flag and no
 * transition animation.
 */
package com.mibeza.cleaning.presentation.ui.settings.fragments.configuration;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInActivity;

public class ConfigurationFragment
        extends BaseFragment<ConfigurationPresenter>
        implements ConfigurationView {

    @BindView(R.id.text_platform_value)
    AppCompatTextView textPlatformValue;

    @BindView(R.id.text_location_value)
    AppCompatTextView textLocationValue;

    @BindView(R.id.text_mode_value)
    AppCompatTextView textModeValue;

    @BindView(R.id.btn_reconfigure)
    AppCompatButton btnReconfigure;

    @BindView(R.id.text_job_value)
    AppCompatTextView textJobValue;


    /**
     * Builds the fragment with an empty argument bundle, and nothing here reads from that bundle.
     */
    public static ConfigurationFragment newInstance() {
        ConfigurationFragment fragment = new ConfigurationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        // Called after the superclass setup; the presenter responds by calling the show methods
        // below, possibly after an asynchronous job lookup.
        getPresenter().presentView();
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_configuration;
    }

    @Override
    public void showPlatform(String platform) {
        textPlatformValue.setText(platform);
    }

    @Override
    public void showLocation(String location) {
        textLocationValue.setText(location);
    }

    @Override
    public void showMode(boolean isSimple) {
        // The flag picks one of two string resources: true shows simple_mode, false shows
        // scanning_mode.
        textModeValue.setText(isSimple ? getString(R.string.simple_mode) : getString(R.string.scanning_mode));
    }

    @Override
    public void showJobName(String jobName) {
        // A null name shows a fixed English placeholder, so the field is never left blank by a
        // null.
        textJobValue.setText(jobName == null ? "No job selected" : jobName);
    }


    @OnClick(R.id.btn_reconfigure)
    public void onViewClicked() {
        // Clears both the stored job id and the cached job item before leaving, so neither remains
        // for a later screen to read.
        getPresenter().getPreferenceHandler().forget(PreferenceKeys.SELECTED_JOB_ID);
        getPresenter().getPreferenceHandler().saveObject(PreferenceKeys.SELECTED_JOB_ITEM, null);
        startActivity(SignInActivity.getIntent(getContext(), true));
        // Passing 0 for both animations switches to sign-in with no transition animation.
        getActivity().overridePendingTransition(0, 0);
    }
}
