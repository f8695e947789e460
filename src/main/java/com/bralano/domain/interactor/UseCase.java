/*
 * Subclasses supply only buildUseCaseObservable. execute subscribes to it and stores the
 * Subscription so that unsubscribe can cancel it later.
 */
package com.bralano.domain.interactor;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * A use case: builds its Observable, runs it on the thread executor and delivers the results on
 * the post-execution thread.
 */
public abstract class UseCase<T> {

  protected final ThreadExecutor threadExecutor;
  protected final PostExecutionThread postExecutionThread;

  /**
   * Starting from an empty subscription lets unsubscribe be called before any execute without a
   * null check.
   */
  private Subscription subscription = Subscriptions.empty();

  protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  protected abstract Observable<T> buildUseCaseObservable();

  public void execute(Subscriber<? super T> useCaseSubscriber) {
    // A second execute overwrites the stored subscription, so unsubscribe then cancels only the
    // latest run.
    this.subscription = this.buildUseCaseObservable()
        .subscribeOn(Schedulers.from(threadExecutor))
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(useCaseSubscriber);
  }

  public void unsubscribe() {
    if (!subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
}
