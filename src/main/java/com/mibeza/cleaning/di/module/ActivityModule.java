/*
 * Hands out the activity given at construction as BaseActivity and builds a ProgressIndicator
 * around that same activity.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.presentation.base.BaseActivity;
import com.mibeza.cleaning.presentation.views.ProgressIndicator;

import dagger.Module;
import dagger.Provides;

/*
 * Module to provide dependencies related to the BaseActivity
 */
@Module
public class ActivityModule {

    private final BaseActivity mBaseActivity;

    public ActivityModule(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
    }

    @Provides BaseActivity provideActivity() {
        return mBaseActivity;
    }

    /**
     * Unscoped, so each request gets a new indicator tied to the one activity.
     */
    @Provides ProgressIndicator provideProgressIndicator(BaseActivity baseActivity){
        return new ProgressIndicator(baseActivity);
    }
}
