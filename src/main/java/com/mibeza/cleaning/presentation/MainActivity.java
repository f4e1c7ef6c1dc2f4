/*
 * Routing activity with no layout of its own. After the base class injects and attaches its
 * presenter, it asks the presenter to decide which screen comes next. It then starts that screen
 * with transitions turned off. The intent it builds clears the existing task, so it becomes the
 * only activity in a fresh stack.
 */
package com.mibeza.cleaning.presentation;

import android.content.Intent;
import android.os.Bundle;

import com.mibeza.cleaning.presentation.base.BaseActivity;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInActivity;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleActivity;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    /**
     * Callers get an intent that starts this activity in a new task and discards every activity
     * already in that task, so back navigation cannot return to earlier screens.
     */
    public static Intent getLaunchIntent(BaseActivity activity) {
        Intent launchIntent = new Intent(activity, MainActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return launchIntent;
    }

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        // The -1 sentinel makes `BaseActivity.setContentView` return early: nothing is inflated
        // and `getContainerView()` stays null.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow `super.onCreate`, which injects `mPresenter` and attaches this view.
        // Before that, `getPresenter()` is null and `getView()` would have nothing to call.
        getPresenter().presentView();
    }

    @Override
    public void showSignInScreen() {
        startActivity(SignInActivity.getIntent(this, false));
        // Passing 0 for both animations suppresses the enter and exit transition, so the hop
        // through this routing screen is not visible.
        overridePendingTransition(0,0);
    }

    @Override
    public void showMainTabScreen() {
        startActivity(MainTabActivity.getIntent(this));
        overridePendingTransition(0,0);
    }

    @Override
    public void showSimpleScreen() {
        startActivity(TimerSimpleActivity.getIntent(this));
        overridePendingTransition(0,0);
    }
}
