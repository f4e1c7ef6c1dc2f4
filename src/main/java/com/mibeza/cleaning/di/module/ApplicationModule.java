/*
 * Exposes the MibezaApp instance both as itself and as its Context. It builds one
 * PreferenceHandler and one NetworkConfig per component, and the NetworkConfig is constructed with
 * that PreferenceHandler.
 */
package com.mibeza.cleaning.di.module;

import android.content.Context;

import com.mibeza.cleaning.MibezaApp;
import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceHandlerImpl;
import com.mibeza.cleaning.data.network.NetworkConfig;
import com.mibeza.cleaning.data.network.NetworkConfigImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module public class ApplicationModule {

    private final MibezaApp mMibezaApp;

    public ApplicationModule(MibezaApp mibezaApp) {
        mMibezaApp = mibezaApp;
    }

    @Provides
    MibezaApp provideApplication() {
        return mMibezaApp;
    }

    /**
     * Context resolves to the application object itself, so this module never supplies an activity
     * context.
     */
    @Provides Context provideContext() {
        return mMibezaApp;
    }

    /**
     * Built from the application Context, so the handler does not hold on to any screen.
     */
    @Provides @Singleton PreferenceHandler providePreferenceHandler(Context context) {
        return new PreferenceHandlerImpl(context);
    }

    /**
     * Because the handler is a singleton, this config works through the same PreferenceHandler
     * instance that every other consumer of that binding receives.
     */
    @Provides @Singleton NetworkConfig provideNetworkConfig(PreferenceHandler preferenceHandler) {
        return new NetworkConfigImpl(preferenceHandler);
    }

}
