/*
 * First sign-in step. It collects an email and asks SignInPresenter to check it. The presenter
 * answers through the SignInView methods: it restyles the user card for an admin or a cleaner and,
 * once the email is resolved, passes the username, email and setup flag to the host's
 * OnSignInCallback, which opens the PIN screen. In debug builds, tapping the user card offers test
 * accounts to fill in the email.
 */
package com.mibeza.cleaning.presentation.ui.auth.signin;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibeza.cleaning.BuildConfig;
import com.mibeza.cleaning.R;
import com.mibeza.cleaning.common.constants.TestUser;
import com.mibeza.cleaning.presentation.base.BaseFragment;

public class SignInFragment extends BaseFragment<SignInPresenter> implements SignInView {
    @BindView(R.id.edit_email)
    AppCompatEditText editEmail;
    @BindView(R.id.text_view_type)
    AppCompatTextView textViewType;
    @BindView(R.id.card_user)
    CardView cardUser;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;

    /**
     * The callback is kept in a plain field, not in the empty arguments Bundle. An instance
     * rebuilt only from its arguments has no callback, and showPincodeScreen then does nothing.
     */
    public static SignInFragment newInstance(OnSignInCallback onSignInCallback) {
        Bundle args = new Bundle();
        SignInFragment fragment = new SignInFragment();
        fragment.setOnSignInCallback(onSignInCallback);
        fragment.setArguments(args);
        return fragment;
    }

    private OnSignInCallback onSignInCallback;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_sign_in;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    protected void setupView(@Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        // Asks the presenter for its first state once the layout is bound, which leads to
        // showAdminView or showCleanerView.
        getPresenter().presentView();
    }

    public void setOnSignInCallback(OnSignInCallback onSignInCallback) {
        this.onSignInCallback = onSignInCallback;
    }

    @OnClick(R.id.card_user)
    public void onCardUserClicked() {
        // Only debug builds open the test-user picker; in release builds a tap on the card does
        // nothing.
        if (BuildConfig.DEBUG) {
            PopupMenu popupMenu = new PopupMenu(getContext(), cardUser);
            // Each menu item's id is its index in the test-user list, which the click listener
            // uses to look the user up again. For example, the third entry gets id 2.
            for (int i = 0; i < TestUser.getTestUsers().size(); i++) {
                popupMenu.getMenu().add(0, i, 0, TestUser.getTestUsers().get(i).getEmail());
            }
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(item -> {
                editEmail.setText(TestUser.getTestUsers().get(item.getItemId()).getEmail());
                return false;
            });

        }
    }

    @OnClick(R.id.btn_login)
    public void onBtnLoginClicked() {
        // Sends the raw text of the field; any checking of the email is left to the presenter.
        getPresenter().signIn(editEmail.getText().toString());
    }


    /**
     * Implemented by the host activity, which receives the resolved account details and moves on
     * to PIN entry.
     */
    public interface OnSignInCallback {
        void onEmailCheck(String username, String email, boolean isSetup);
    }

    //PRESENTER CALLBACKS
    @Override
    public void showAdminView() {
        cardUser.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_accent_orange));
        textViewType.setText(getString(R.string.admin_login));
    }

    @Override
    public void showCleanerView() {
        cardUser.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_accent));
        textViewType.setText(getString(R.string.customer_login));
    }

    @Override
    public void showPincodeScreen(String username, String email, boolean isSetup) {
        // The null check covers an instance that never had a callback set, such as one rebuilt
        // only from its arguments.
        if (onSignInCallback != null) onSignInCallback.onEmailCheck(username, email, isSetup);
    }
}
