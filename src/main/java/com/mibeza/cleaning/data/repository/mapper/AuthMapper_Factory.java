/*
 * Dagger factory for AuthMapper: create() returns one shared factory held in a lazy holder, while
 * get() and newInstance() build a new, unscoped AuthMapper on each call.
 */
package com.mibeza.cleaning.data.repository.mapper;

import dagger.internal.Factory;

public final class AuthMapper_Factory implements Factory<AuthMapper> {
  @Override
  public AuthMapper get() {
    return newInstance();
  }

  public static AuthMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthMapper newInstance() {
    return new AuthMapper();
  }

  private static final class InstanceHolder {
    private static final AuthMapper_Factory INSTANCE = new AuthMapper_Factory();
  }
}
