package com.mibeza.cleaning.presentation.ui.splash_screen;

import android.os.Bundle;

import com.mibeza.cleaning.presentation.MainActivity;
import com.mibeza.cleaning.presentation.base.BaseActivity;

/**
 * Launcher screen: hands over to MainActivity, which picks the first real screen, and closes.
 */
public class SplashScreenActivity extends BaseActivity<SplashScreenPresenter> implements SplashScreenView {

    @Override
    protected void injectToComponent() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        // No layout: the window background is all that shows.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(MainActivity.getLaunchIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }
}
