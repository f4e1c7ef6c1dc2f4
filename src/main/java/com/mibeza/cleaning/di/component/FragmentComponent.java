/*
 * Declares the Dagger subcomponent that injects fragments. Each inject method takes one concrete
 * fragment type and fills that instance's @Inject members. The bindings come from FragmentModule
 * and from the parent component this subcomponent is created from. Bindings scoped @PerFragment
 * are kept once per component instance, so each fragment that builds its own component gets its
 * own set.
 */
package com.mibeza.cleaning.di.component;

import com.mibeza.cleaning.di.annotation.annotation.PerFragment;
import com.mibeza.cleaning.di.module.FragmentModule;
import com.mibeza.cleaning.presentation.ui.auth.pincode.PinCodeFragment;
import com.mibeza.cleaning.presentation.ui.auth.signin.SignInFragment;
import com.mibeza.cleaning.presentation.ui.auth.success_setup.AccountSetupSuccessFragment;
import com.mibeza.cleaning.presentation.ui.create_logbook_entry.CreateLogbookEntryFragment;
import com.mibeza.cleaning.presentation.ui.dashboard.DashboardFragment;
import com.mibeza.cleaning.presentation.ui.input_text.InputTextFragment;
import com.mibeza.cleaning.presentation.ui.logbook.LogbookFragment;
import com.mibeza.cleaning.presentation.ui.periodic_tasks.PeriodicTasksFragment;
import com.mibeza.cleaning.presentation.ui.qrscanner.BarcodeFragment;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.RoutePointsEditFragment;
import com.mibeza.cleaning.presentation.ui.routes.fragments.route_points_edit_fragment.point_edit_fragment.EditPointFragment;
import com.mibeza.cleaning.presentation.ui.settings.base.SettingsFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_location.ChangeLocationFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_mode.ChangeModeFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.change_platform.ChangePlatformFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.configuration.ConfigurationFragment;
import com.mibeza.cleaning.presentation.ui.settings.fragments.routes_manage.RouteNamesFragment;
import com.mibeza.cleaning.presentation.ui.task.TaskFragment;
import com.mibeza.cleaning.presentation.ui.task_no_actions.TaskNoActionsFragment;
import com.mibeza.cleaning.presentation.ui.timer_simple.TimerSimpleFragment;

import dagger.Subcomponent;

/**
 * Only bindings carrying this scope, or no scope, can be held here; a binding with another scope
 * has to live in an ancestor component.
 */
@PerFragment
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Dagger picks the inject method by the argument's static type. A fragment passed through a
     * supertype reference gets only that supertype's members injected. A new fragment class needs
     * its own method here before it can pass itself to inject.
     */
    void inject(PinCodeFragment pinCodeFragment);

    void inject(SignInFragment signInFragment);

    void inject(AccountSetupSuccessFragment accountSetupSuccessFragment);

    void inject(CreateLogbookEntryFragment createLogbookEntryFragment);

    void inject(DashboardFragment dashboardFragment);

    void inject(InputTextFragment inputTextFragment);

    void inject(LogbookFragment logbookFragment);

    void inject(PeriodicTasksFragment periodicTasksFragment);

    void inject(BarcodeFragment barcodeFragment);

    void inject(RoutePointsEditFragment routePointsEditFragment);

    void inject(EditPointFragment editPointFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(ChangeLocationFragment changeLocationFragment);

    void inject(ChangeModeFragment changeModeFragment);

    void inject(ChangePlatformFragment changePlatformFragment);

    void inject(ConfigurationFragment configurationFragment);

    void inject(RouteNamesFragment routeNamesFragment);

    void inject(TaskFragment taskFragment);

    void inject(TaskNoActionsFragment taskNoActionsFragment);

    /**
     * Calling inject again on the same fragment assigns its injected members once more from this
     * component.
     */
    void inject(TimerSimpleFragment timerSimpleFragment);

}
