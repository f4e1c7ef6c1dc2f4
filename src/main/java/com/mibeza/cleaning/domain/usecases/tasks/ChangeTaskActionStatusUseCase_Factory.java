/*
 * Supplies ChangeTaskActionStatusUseCase instances for Dagger. get() takes a TaskRepository from
 * the stored provider and passes it to newInstance, giving a new use case per call whose ids and
 * flag start unset.
 */
package com.mibeza.cleaning.domain.usecases.tasks;

import com.mibeza.cleaning.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTaskActionStatusUseCase_Factory
    implements Factory<ChangeTaskActionStatusUseCase> {
  /**
   * Resolved on each get() rather than once at construction.
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  public ChangeTaskActionStatusUseCase_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public ChangeTaskActionStatusUseCase get() {
    return newInstance(taskRepositoryProvider.get());
  }

  public static ChangeTaskActionStatusUseCase_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new ChangeTaskActionStatusUseCase_Factory(taskRepositoryProvider);
  }

  public static ChangeTaskActionStatusUseCase newInstance(TaskRepository taskRepository) {
    return new ChangeTaskActionStatusUseCase(taskRepository);
  }
}
