/*
 * Declares a Dagger module that turns network services, and for some of them the
 * PreferenceHandler, into repository implementations. Each implementation is exposed only through
 * its interface type. Every method is @Singleton, so within a component that uses this module each
 * repository is made once and then shared. The methods are package-private and are called by
 * factories in this package such as RepositoryModule_ProvideAuthRepositoryFactory.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.data.network.services.AuthService;
import com.mibeza.cleaning.data.network.services.DashboardService;
import com.mibeza.cleaning.data.network.services.JobsService;
import com.mibeza.cleaning.data.network.services.LocationService;
import com.mibeza.cleaning.data.network.services.LogbookService;
import com.mibeza.cleaning.data.network.services.MibezaService;
import com.mibeza.cleaning.data.network.services.PeriodicService;
import com.mibeza.cleaning.data.network.services.TasksService;
import com.mibeza.cleaning.data.network.services.UserService;
import com.mibeza.cleaning.data.repository.AuthRepository;
import com.mibeza.cleaning.data.repository.DashboardRepository;
import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.data.repository.LocationRepository;
import com.mibeza.cleaning.data.repository.LogbookRepository;
import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.data.repository.PeriodicRepository;
import com.mibeza.cleaning.data.repository.TaskRepository;
import com.mibeza.cleaning.data.repository.UserRepository;
import com.mibeza.cleaning.data.repository.impl.AuthRepositoryImpl;
import com.mibeza.cleaning.data.repository.impl.DashboardRepositoryImpl;
import com.mibeza.cleaning.data.repository.impl.JobsRepositoryImpl;
import com.mibeza.cleaning.data.repository.impl.LocationRepositoryImpl;
import com.mibeza.cleaning.data.repository.impl.LogbookRepositoryImpl;
import com.mibeza.cleaning.data.repository.impl.MibezaRepositoryImpl;
import com.mibeza.cleaning.data.repository.impl.PeriodicRepositoryImpl;
import com.mibeza.cleaning.data.repository.impl.TaskRepositoryImpl;
import com.mibeza.cleaning.data.repository.impl.UserRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds each repository interface to its implementation.
 */
@Module
public class RepositoryModule {

    /**
     * Has no state; the factories receive this instance and call its methods.
     */
    public RepositoryModule() {
    }

    @Provides @Singleton
    AuthRepository provideAuthRepository(AuthService authService, PreferenceHandler preferenceHandler) {
        return new AuthRepositoryImpl(authService, preferenceHandler);
    }

    @Provides @Singleton
    UserRepository provideUserRepository(UserService userService, PreferenceHandler preferenceHandler) {
        return new UserRepositoryImpl(userService, preferenceHandler);
    }

    @Provides @Singleton
    DashboardRepository provideDashboardRepository(DashboardService dashboardService, PreferenceHandler preferenceHandler) {
        // DashboardRepositoryImpl takes the PreferenceHandler first and the service second, the
        // reverse of this method's parameters, so keep that order when editing the call.
        return new DashboardRepositoryImpl(preferenceHandler, dashboardService);
    }

    /**
     * Needs only the service; no PreferenceHandler reaches TaskRepositoryImpl from here.
     */
    @Provides @Singleton
    TaskRepository provideTaskRepository(TasksService tasksService) {
        return new TaskRepositoryImpl(tasksService);
    }

    @Provides @Singleton
    LocationRepository provideLocationRepository(LocationService locationService, PreferenceHandler preferenceHandler) {
        return new LocationRepositoryImpl(locationService, preferenceHandler);
    }

    /**
     * Like the Task, Jobs and Periodic repositories, built from its service alone.
     */
    @Provides @Singleton
    LogbookRepository provideLogbookRepository(LogbookService logbookService) {
        return new LogbookRepositoryImpl(logbookService);
    }

    @Provides @Singleton
    MibezaRepository provideMibezaRepository(MibezaService mibezaService, PreferenceHandler preferenceHandler) {
        // Receives the PreferenceHandler alongside the service, like the Auth, User, Dashboard and
        // Location repositories.
        return new MibezaRepositoryImpl(mibezaService, preferenceHandler);
    }

    @Provides @Singleton
    JobsRepository provideJobsRepository(JobsService jobsService) {
        return new JobsRepositoryImpl(jobsService);
    }

    @Provides @Singleton
    PeriodicRepository providePeriodicRepository(PeriodicService periodicService) {
        return new PeriodicRepositoryImpl(periodicService);
    }
}
