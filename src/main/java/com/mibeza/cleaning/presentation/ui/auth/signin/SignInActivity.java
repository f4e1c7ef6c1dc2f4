/*
 * Hosts the sign-in flow as fragments swapped inside one frame: email entry, PIN entry, platform
 * and location choice, then either mode choice or the main tabs. Each fragment reports back
 * through a callback interface this activity implements, and each callback replaces the frame with
 * the next step. When launched with the configure extra, it skips straight to platform selection
 * and ignores Back. A header line shows the current platform and location when both are known.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.base.BaseActivity;
import com.mibeza.cleaning.presentation.ui.auth.pincode.PinCodeFragment;
import com.mibeza.cleaning.presentation.ui.auth.success_setup.AccountSetupSuccessFragment;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_location.ChangeLocationFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode.ChangeModeFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform.ChangePlatformFragment;

public class SignInActivity extends BaseActivity<SignInPresenter> implements
        SignInFragment.OnSignInCallback,
        ChangePlatformFragment.ChangePlatformCallback,
        PinCodeFragment.OnSignInCallback,
        ChangeLocationFragment.IChangeLocationCallback {

    @BindView(R.id.card_left)
    CardView cardLeft;

    /**
     * Key of the boolean extra that getIntent writes and initExtras reads.
     */
    private static final String EXTRA_IS_CONFIGURE = "EXTRA_IS_CONFIGURE";

    // UI elements
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.text_platform_location)
    AppCompatTextView textPlatformLocation;

    /**
     * True when the activity was opened only to reconfigure the platform. In that mode it starts
     * at platform choice and blocks Back.
     */
    private boolean isConfigure = false;

    /**
     * The NEW_TASK and CLEAR_TASK flags clear the existing task before launch, so this screen
     * starts a fresh task.
     */
    public static Intent getIntent(Context context, boolean isConfigure) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra(EXTRA_IS_CONFIGURE, isConfigure);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the branch below, which reads isConfigure.
        initExtras();
        if (isConfigure) {
            // Reuses the post-sign-in path. With an empty back stack the pop inside onSignIn
            // changes nothing, and ChangePlatformFragment is shown directly.
            onSignIn();
        } else
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.frame_layout, SignInFragment.newInstance(this))
                    .commit();

        if (getPresenter().getCurrentLocation() != null && getPresenter().getCurrentPlatform() != null) {
            textPlatformLocation.setVisibility(View.VISIBLE);
            // Example: a platform named North and a location named Hall produce the text "North,
            // Hall".
            textPlatformLocation.setText(String.format("%s, %s",
                    getPresenter().getCurrentPlatform().getName(),
                    getPresenter().getCurrentLocation().getName()));
        } else {
            textPlatformLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing in configure mode. onUserCancelSetup also goes through here, so in
        // that mode it only makes the card visible again.
        if (!isConfigure) {
            super.onBackPressed();
        }
    }

    private void initExtras() {
        isConfigure = getIntent().getBooleanExtra(EXTRA_IS_CONFIGURE, false);
    }

    @Override
    public void onEmailCheck(String username, String email, boolean isSetup) {
        // Only the PIN screen is added to the back stack, so Back returns to email entry. The
        // steps after it pop it first, and cannot be undone with Back.
        getSupportFragmentManager().
                beginTransaction()
                .replace(R.id.frame_layout, PinCodeFragment.newInstance(username, email, isSetup, this))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onPlatformChoose() {
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_layout, ChangeLocationFragment.newInstance(this))
                .commit();
    }

    @Override
    public void onSignIn() {
        // A null name with POP_BACK_STACK_INCLUSIVE empties the whole back stack. This removes the
        // PIN entry, so Back can no longer reach email entry.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().
                beginTransaction()
                .replace(R.id.frame_layout, ChangePlatformFragment.newInstance(this, false))
                .commit();
    }

    @Override
    public void onUserStartSetup() {
        // The left card is hidden while the PIN setup screen is showing and is restored in
        // onUserCancelSetup.
        cardLeft.setVisibility(View.GONE);
    }

    @Override
    public void onUserCancelSetup() {
        // Outside configure mode, this pops the PIN fragment and returns the frame to email entry.
        onBackPressed();
        cardLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetupSuccess() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, AccountSetupSuccessFragment.newInstance()).commit();
    }

    @Override
    public void onLocationSelected(boolean isSimpleMode) {
        // Simple mode stays in this activity and shows mode selection. Otherwise MainTabActivity
        // is started with the transition animation turned off.
        if (isSimpleMode) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, ChangeModeFragment.newInstance())
                    .commit();
        } else {
            startActivity(MainTabActivity.getIntent(SignInActivity.this));
            overridePendingTransition(0, 0);
        }
    }
}
