package com.mibeza.cleaning;

import android.app.Application;
import android.content.Context;

import com.mibeza.cleaning.di.component.ApplicationComponent;
import com.mibeza.cleaning.di.component.DaggerApplicationComponent;
import com.mibeza.cleaning.di.module.ApplicationModule;

/**
 * Application class. Holds the application-wide Dagger component.
 */
public class MibezaApp extends Application {

    private static MibezaApp sInstance;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        getComponent().inject(this);
    }

    public static MibezaApp get(Context context) {
        return (MibezaApp) context.getApplicationContext();
    }

    /**
     * The running application instance, set in onCreate.
     */
    public static MibezaApp getContext() {
        return sInstance;
    }

    /**
     * Built on first use, then kept for the life of the application.
     */
    public ApplicationComponent getComponent() {
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }
}
