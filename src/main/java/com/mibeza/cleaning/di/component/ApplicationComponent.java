/*
 * Root singleton-scoped Dagger component, assembled from the application, repository and network
 * modules. Apart from injecting the application object, it publishes the context, the application,
 * the preference handler and every repository as provision methods. These methods are the only
 * bindings that a dependent component such as ConfigPersistentComponent can reach. A binding that
 * a module provides but that is not listed here stays internal to this graph.
 */
package com.mibeza.cleaning.di.component;

import android.content.Context;

import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.repository.AuthRepository;
import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.data.repository.DashboardRepository;
import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.data.repository.LocationRepository;
import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.data.repository.PeriodicRepository;
import com.mibeza.cleaning.data.repository.TaskRepository;
import com.mibeza.cleaning.data.repository.UserRepository;
import com.mibeza.cleaning.di.module.ApplicationModule;
import com.mibeza.cleaning.di.module.NetworkModule;
import com.mibeza.cleaning.di.module.RepositoryModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = {ApplicationModule.class, RepositoryModule.class, NetworkModule.class})
public interface ApplicationComponent {

    // The generated implementation's body is empty, so calling this fills nothing on the
    // application object.
    void inject(MibezaApp mibezaApp);

    //Exposed to sub-graphs.
    Context context();

    MibezaApp application();

    PreferenceHandler preferenceHandler();

    //Exposed to sub-graph.
    AuthRepository authRepository();

    UserRepository userRepository();

    DashboardRepository dashboardRepository();

    TaskRepository taskRepository();

    LocationRepository locationRepository();

    LogbookRepository logbookRepository();

    MibezaRepository mibezaRepository();

    JobsRepository jobsRepository();

    PeriodicRepository periodicRepository();


}
