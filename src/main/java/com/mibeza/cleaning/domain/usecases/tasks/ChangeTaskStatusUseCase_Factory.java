/*
 * Supplies ChangeTaskStatusUseCase instances for Dagger. get() resolves a TaskRepository from the
 * stored provider and passes it to newInstance, so each call yields a new object.
 */
package com.mibeza.cleaning.domain.usecases.tasks;

import com.mibeza.cleaning.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTaskStatusUseCase_Factory implements Factory<ChangeTaskStatusUseCase> {
  /**
   * Looked up on each get() rather than once at construction.
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  public ChangeTaskStatusUseCase_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public ChangeTaskStatusUseCase get() {
    return newInstance(taskRepositoryProvider.get());
  }

  public static ChangeTaskStatusUseCase_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new ChangeTaskStatusUseCase_Factory(taskRepositoryProvider);
  }

  public static ChangeTaskStatusUseCase newInstance(TaskRepository taskRepository) {
    return new ChangeTaskStatusUseCase(taskRepository);
  }
}
