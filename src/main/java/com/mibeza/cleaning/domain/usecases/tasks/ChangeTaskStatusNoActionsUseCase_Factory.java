/*
 * Creates ChangeTaskStatusNoActionsUseCase objects for Dagger. Each get() pulls a TaskRepository
 * from the provider and hands it to newInstance, so every caller receives its own instance with
 * empty fields.
 */
package com.mibeza.cleaning.domain.usecases.tasks;

import com.mibeza.cleaning.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTaskStatusNoActionsUseCase_Factory
    implements Factory<ChangeTaskStatusNoActionsUseCase> {
  /**
   * Queried on every get() instead of once when the factory is built.
   */
  private final Provider<TaskRepository> repositoryProvider;

  public ChangeTaskStatusNoActionsUseCase_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeTaskStatusNoActionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangeTaskStatusNoActionsUseCase_Factory create(
      Provider<TaskRepository> repositoryProvider) {
    return new ChangeTaskStatusNoActionsUseCase_Factory(repositoryProvider);
  }

  public static ChangeTaskStatusNoActionsUseCase newInstance(TaskRepository repository) {
    return new ChangeTaskStatusNoActionsUseCase(repository);
  }
}
