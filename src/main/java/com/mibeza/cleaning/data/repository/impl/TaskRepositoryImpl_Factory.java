/*
 * Supplies TaskRepositoryImpl for Dagger. Each get() fetches a TasksService from the stored
 * provider and passes it to newInstance, which always constructs a new repository. create wraps a
 * provider in a factory, and newInstance builds a repository from a service the caller already
 * has.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.data.network.services.TasksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepositoryImpl_Factory implements Factory<TaskRepositoryImpl> {
  private final Provider<TasksService> tasksServiceProvider;

  public TaskRepositoryImpl_Factory(Provider<TasksService> tasksServiceProvider) {
    this.tasksServiceProvider = tasksServiceProvider;
  }

  @Override
  public TaskRepositoryImpl get() {
    return newInstance(tasksServiceProvider.get());
  }

  public static TaskRepositoryImpl_Factory create(Provider<TasksService> tasksServiceProvider) {
    return new TaskRepositoryImpl_Factory(tasksServiceProvider);
  }

  public static TaskRepositoryImpl newInstance(TasksService tasksService) {
    return new TaskRepositoryImpl(tasksService);
  }
}
