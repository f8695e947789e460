/*
 * Dagger factory that builds a UserCacheImpl from four providers. Each get asks every provider
 * once and passes the results in constructor order.
 */
package com.bralano.data.cache;

import android.content.Context;

import com.bralano.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonSerializer> userCacheSerializerProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ThreadExecutor> executorProvider;

  public UserCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<JsonSerializer> userCacheSerializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider shows
    // up later as an exception in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCacheSerializerProvider != null;
    this.userCacheSerializerProvider = userCacheSerializerProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public UserCacheImpl get() {
    // This method keeps no instance of its own, so every call constructs a new UserCacheImpl.
    return new UserCacheImpl(
        contextProvider.get(),
        userCacheSerializerProvider.get(),
        fileManagerProvider.get(),
        executorProvider.get());
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static Factory<UserCacheImpl> create(
      Provider<Context> contextProvider,
      Provider<JsonSerializer> userCacheSerializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new UserCacheImpl_Factory(
        contextProvider, userCacheSerializerProvider, fileManagerProvider, executorProvider);
  }
}
