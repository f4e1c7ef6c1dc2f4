/*
 * Activity-scoped subcomponent whose inject methods fill the @Inject members of each listed
 * activity from ActivityModule and from bindings its parent exposes. It is created through
 * ConfigPersistentComponent, which in turn sees only what ApplicationComponent provides.
 */
package com.mibeza.cleaning.di.component;

import com.mibeza.cleaning.di.annotation.annotation.PerActivity;
import com.mibeza.cleaning.di.module.ActivityModule;
import com.mibeza.cleaning.presentation.MainActivity;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInActivity;
import com.mibeza.cleaning.presentation.ui.main_tab.MainTabActivity;
import com.mibeza.cleaning.presentation.ui.routes.RouteManageActivity;
import com.mibeza.cleaning.presentation.ui.splash_screen.SplashScreenActivity;
import com.mibeza.cleaning.presentation.ui.timer.TimerActivity;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleActivity;

import dagger.Subcomponent;

/**
 * Activity-scoped subcomponent that injects the activities.
 */
@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

    // Dagger injects by the declared parameter type, so each new activity needs its own overload
    // naming the concrete class.
    void inject(MainActivity mainActivity);

    void inject(SignInActivity signInActivity);

    void inject(MainTabActivity mainTabActivity);

    void inject(RouteManageActivity routeManageActivity);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(TimerActivity timerActivity);

    void inject(TimerSimpleActivity timerSimpleActivity);
}
