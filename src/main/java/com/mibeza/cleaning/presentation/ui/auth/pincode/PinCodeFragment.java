/*
 * Screen of the PIN flow: newInstance stores username, email and setup mode in the arguments,
 * onViewCreated wires the keypad to the pin widget, and setupView hands a completed PIN to the
 * presenter and passes it the stored values. The presenter then calls back through the PinCodeView
 * methods. These reset the widget, set the title or report errors, and forward sign-in and setup
 * outcomes to OnSignInCallback or start MainTabActivity.
 */
package com.mibeza.cleaning.presentation.ui.auth.pincode;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibeza.cleaning.R;
import com.mibeza.cleaning.presentation.base.BaseFragment;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;

/**
 * PIN entry for sign-in and for the first setup. Digits come from the on-screen keypad and fill
 * the pin widget; a full PIN goes to the presenter.
 */
public class PinCodeFragment extends BaseFragment<PinCodePresenter> implements PinCodeView {

    /**
     * Argument keys; setupView reads the same three keys back to start the presenter.
     */
    private static final String ARG_USERNAME = "ARG_USERNAME";
    private static final String ARG_EMAIL = "ARG_EMAIL";
    private static final String ARG_IS_SETUP = "ARG_IS_SETUP";

    /** Keypad buttons; the index is the digit. */
    private static final int[] DIGIT_BUTTON_IDS = {
            R.id.btn_pin_0, R.id.btn_pin_1, R.id.btn_pin_2, R.id.btn_pin_3, R.id.btn_pin_4,
            R.id.btn_pin_5, R.id.btn_pin_6, R.id.btn_pin_7, R.id.btn_pin_8, R.id.btn_pin_9
    };

    private TextView textPinTitle;
    private com.mibeza.cleaning.presentation.views.pincode_view.PinCodeView pinCodeView;
    private View btnPinCancel;

    /**
     * Kept in a field like the other sign-in fragments; a recreated fragment has none.
     */
    private OnSignInCallback onSignInCallback;

    /**
     * The callback is set on the instance directly because a Bundle cannot carry it; the other
     * three values go in the arguments.
     */
    public static PinCodeFragment newInstance(String username, String email, boolean isSetup,
                                              OnSignInCallback onSignInCallback) {
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, username);
        args.putString(ARG_EMAIL, email);
        args.putBoolean(ARG_IS_SETUP, isSetup);

        PinCodeFragment fragment = new PinCodeFragment();
        fragment.onSignInCallback = onSignInCallback;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_pin_code;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textPinTitle = view.findViewById(R.id.text_pin_title);
        pinCodeView = view.findViewById(R.id.pin_code_view);
        btnPinCancel = view.findViewById(R.id.btn_pin_cancel);

        for (int digit = 0; digit < DIGIT_BUTTON_IDS.length; digit++) {
            // A fresh final local per pass gives each lambda its own digit: pass 7 captures '0' +
            // 7, which is '7'.
            final char character = (char) ('0' + digit);
            view.findViewById(DIGIT_BUTTON_IDS[digit])
                    .setOnClickListener(v -> pinCodeView.addPinCharacter(character));
        }
        view.findViewById(R.id.btn_pin_delete)
                .setOnClickListener(v -> pinCodeView.deleteCurrentPinCharacter());
        // Cancel is visible only in the setup state; showSetupView shows it and showSignInView
        // hides it.
        btnPinCancel.setOnClickListener(v -> {
            if (onSignInCallback != null) onSignInCallback.onUserCancelSetup();
        });
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        // Set here, not in onViewCreated: the presenter is attached only now.
        pinCodeView.setCallback(pinCode -> getPresenter().onPinCodeSet(pinCode));

        Bundle args = getArguments();
        // The three values saved by newInstance are handed to the presenter unchanged.
        getPresenter().presentView(args.getString(ARG_USERNAME), args.getString(ARG_EMAIL),
                args.getBoolean(ARG_IS_SETUP));
    }

    @Override
    public void showSignInView() {
        // Each state change calls restart first so digits typed for the previous step are not
        // kept.
        pinCodeView.restart();
        textPinTitle.setText("Enter your PIN");
        btnPinCancel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSetupView(String username) {
        pinCodeView.restart();
        // A null username gives the plain title; username "admin" gives "Hi admin, choose a PIN".
        textPinTitle.setText(username == null ? "Choose a PIN" : String.format("Hi %s, choose a PIN", username));
        btnPinCancel.setVisibility(View.VISIBLE);
        // Of the three title states, only setup notifies the callback.
        if (onSignInCallback != null) onSignInCallback.onUserStartSetup();
    }

    @Override
    public void showConfirmPinView() {
        pinCodeView.restart();
        textPinTitle.setText("Confirm your PIN");
    }

    @Override
    public void showWrongPin() {
        pinCodeView.restart();
        showError("Wrong PIN");
    }

    @Override
    public void showErrorPinsAreNotTheSame() {
        showError("The PINs do not match");
    }

    @Override
    public void showErrorCheckConnection() {
        pinCodeView.restart();
        showError(getString(R.string.check_internet_connection));
    }

    @Override
    public void showMainScreen() {
        startActivity(MainTabActivity.getIntent(getContext()));
        // Zero enter and exit animations make the switch to the main tabs immediate.
        getBaseActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void showSetupSuccessScreen() {
        // Success and sign-in are only forwarded; with no callback, as after recreation, nothing
        // happens.
        if (onSignInCallback != null) onSignInCallback.onSetupSuccess();
    }

    @Override
    public void showPlatformsScreen() {
        if (onSignInCallback != null) onSignInCallback.onSignIn();
    }

    @Override
    public void showNotAdminError() {
        pinCodeView.restart();
        showError("Only an admin can configure this device");
    }

    /**
     * onUserStartSetup fires when the setup title is shown, onUserCancelSetup on the cancel
     * button, onSetupSuccess from showSetupSuccessScreen and onSignIn from showPlatformsScreen.
     */
    public interface OnSignInCallback {
        void onSignIn();

        void onUserStartSetup();

        void onUserCancelSetup();

        void onSetupSuccess();
    }
}
