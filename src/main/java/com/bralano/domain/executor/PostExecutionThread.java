package com.bralano.domain.executor;

import rx.Scheduler;

/**
 * The thread (usually the UI thread) use case results are delivered on.
 */
public interface PostExecutionThread {
  Scheduler getScheduler();
}
