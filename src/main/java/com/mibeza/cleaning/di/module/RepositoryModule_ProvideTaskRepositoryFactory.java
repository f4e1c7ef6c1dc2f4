/*
 * Supplies a TaskRepository by taking a TasksService from its provider and passing it to
 * RepositoryModule.provideTaskRepository. create only wires the module and provider; resolution
 * waits until get. The static provideTaskRepository does the same work for callers that already
 * hold a service, and it rejects a null result.
 */
package com.mibeza.cleaning.di.module;

import com.mibeza.cleaning.data.network.services.TasksService;
import com.mibeza.cleaning.data.repository.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTaskRepositoryFactory implements Factory<TaskRepository> {
  private final RepositoryModule module;

  private final Provider<TasksService> tasksServiceProvider;

  public RepositoryModule_ProvideTaskRepositoryFactory(
      RepositoryModule module, Provider<TasksService> tasksServiceProvider) {
    this.module = module;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  @Override
  public TaskRepository get() {
    return provideTaskRepository(module, tasksServiceProvider.get());
  }

  public static RepositoryModule_ProvideTaskRepositoryFactory create(
      RepositoryModule module, Provider<TasksService> tasksServiceProvider) {
    return new RepositoryModule_ProvideTaskRepositoryFactory(module, tasksServiceProvider);
  }

  public static TaskRepository provideTaskRepository(
      RepositoryModule instance, TasksService tasksService) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideTaskRepository(tasksService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
