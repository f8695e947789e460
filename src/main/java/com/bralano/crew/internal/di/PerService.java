/*
 * Runtime-retained javax.inject scope: one instance per component carrying this scope.
 */
package com.bralano.crew.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
