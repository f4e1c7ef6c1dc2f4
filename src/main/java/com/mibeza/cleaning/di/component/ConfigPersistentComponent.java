package com.mibeza.cleaning.di.component;

import com.mibeza.cleaning.di.annotation.annotation.ConfigPersistent;
import com.mibeza.cleaning.di.module.ActivityModule;
import com.mibeza.cleaning.di.module.FragmentModule;

import dagger.Component;

/**
 * A component whose lifetime is the life of the Activity or a Fragment, taking configuration changes into account.
 */
@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);

    FragmentComponent fragmentComponent(FragmentModule fragmentModule);

}
