/*
 * Holds the fragment given at construction and returns that same object for every BaseFragment
 * request in the graph using this module.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.presentation.base.BaseFragment;

import dagger.Module;
import dagger.Provides;

/*
 * Module to provide dependencies related to the BaseFragment
 */
@Module
public class FragmentModule {

    private final BaseFragment mBaseFragment;

    public FragmentModule(BaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }

    @Provides
    BaseFragment provideFragment() {
        return mBaseFragment;
    }
}
