/*
 * Supplies LogbookRepositoryImpl for Dagger. get() takes a LogbookService from the stored provider
 * and passes it to newInstance, which always constructs a fresh repository. create builds the
 * factory from a provider, and newInstance builds a repository from a service already in hand.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.data.network.services.LogbookService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookRepositoryImpl_Factory implements Factory<LogbookRepositoryImpl> {
  private final Provider<LogbookService> serviceProvider;

  public LogbookRepositoryImpl_Factory(Provider<LogbookService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogbookRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LogbookRepositoryImpl_Factory create(Provider<LogbookService> serviceProvider) {
    return new LogbookRepositoryImpl_Factory(serviceProvider);
  }

  public static LogbookRepositoryImpl newInstance(LogbookService service) {
    return new LogbookRepositoryImpl(service);
  }
}
