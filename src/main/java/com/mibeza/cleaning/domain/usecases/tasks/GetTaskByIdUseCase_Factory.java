/*
 * Creates GetTaskByIdUseCase objects for Dagger. Each get() takes a TaskRepository from the
 * provider and delegates to newInstance, so every call produces a separate use case with no task
 * id set yet.
 */
package com.mibeza.cleaning.domain.usecases.tasks;

import com.mibeza.cleaning.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskByIdUseCase_Factory implements Factory<GetTaskByIdUseCase> {
  /**
   * Resolved on every get() rather than when the factory is created.
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  public GetTaskByIdUseCase_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public GetTaskByIdUseCase get() {
    return newInstance(taskRepositoryProvider.get());
  }

  public static GetTaskByIdUseCase_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new GetTaskByIdUseCase_Factory(taskRepositoryProvider);
  }

  public static GetTaskByIdUseCase newInstance(TaskRepository taskRepository) {
    return new GetTaskByIdUseCase(taskRepository);
  }
}
