/*
 * Dagger scope kept at runtime; a component marked with it holds one instance per binding carrying
 * that scope.
 */
package com.mibeza.cleaning.di.annotation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
