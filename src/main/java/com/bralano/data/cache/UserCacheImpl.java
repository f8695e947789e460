/*
 * Reads go through fromCallable on the subscriber's thread, while writes and eviction run on the
 * injected executor. lastUpdate is shared between those threads and is the single timestamp behind
 * isExpired for all users.
 */
package com.bralano.data.cache;

import android.content.Context;

import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.model.user.UserInfoEntity;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * {@link UserCache} keeping one JSON file per user in the app's cache directory. The cache
 * expires ten minutes after its last write.
 */
@Singleton
public class UserCacheImpl implements UserCache {

  /**
   * 10 × 60 × 1000 = 600 000 ms.
   */
  private static final long EXPIRATION_TIME = 10 * 60 * 1000;

  private final File cacheDir;
  private final JsonSerializer serializer;
  private final FileManager fileManager;
  private final ThreadExecutor threadExecutor;
  /**
   * Starts at 0, so isExpired is true until the first write finishes.
   */
  private volatile long lastUpdate;

  @Inject
  public UserCacheImpl(Context context, JsonSerializer userCacheSerializer, FileManager fileManager,
      ThreadExecutor executor) {
    if (context == null || userCacheSerializer == null || fileManager == null || executor == null) {
      throw new IllegalArgumentException("Invalid null parameter");
    }
    this.cacheDir = new File(context.getApplicationContext().getCacheDir(), "users");
    this.serializer = userCacheSerializer;
    this.fileManager = fileManager;
    this.threadExecutor = executor;
  }

  @Override
  public Observable<UserInfoEntity> get(String userId) {
    return Observable.fromCallable(
        () -> serializer.deserialize(fileManager.readFileContent(buildFile(userId))));
  }

  @Override
  public void put(UserInfoEntity userEntity) {
    if (userEntity != null) {
      // Serialisation happens on the calling thread. Only the file write is deferred to the
      // executor, and the timestamp is set after it.
      String json = serializer.serialize(userEntity);
      File file = buildFile(userEntity.getUserId());
      threadExecutor.execute(() -> {
        fileManager.writeToFile(file, json);
        lastUpdate = System.currentTimeMillis();
      });
    }
  }

  @Override
  public boolean isCached(String userId) {
    return fileManager.exists(buildFile(userId));
  }

  @Override
  public boolean isExpired() {
    return System.currentTimeMillis() - lastUpdate > EXPIRATION_TIME;
  }

  @Override
  public void evictAll() {
    // Deletes the files directly inside users/ on the executor, so isCached may still see them
    // right after this returns.
    threadExecutor.execute(() -> fileManager.clearDirectory(cacheDir));
  }

  private File buildFile(String userId) {
    // userId "42" maps to <cache dir>/users/user_42.
    return new File(cacheDir, "user_" + userId);
  }
}
