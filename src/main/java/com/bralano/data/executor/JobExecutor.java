package com.bralano.data.executor;

import com.bralano.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs use case work on a small pool of background threads, which end after 10 s idle.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

  private final ThreadPoolExecutor threadPool =
      new ThreadPoolExecutor(3, 3, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

  @Inject
  public JobExecutor() {
    threadPool.allowCoreThreadTimeOut(true);
  }

  @Override
  public void execute(Runnable runnable) {
    threadPool.execute(runnable);
  }
}
