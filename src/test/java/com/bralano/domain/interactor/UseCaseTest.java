/*
 * Checks UseCase's threading with two named single-thread executors: one is passed as the thread
 * executor, the other is wrapped as the post-execution scheduler. The built Observable reports the
 * thread it runs on, and the subscriber records where onNext and onCompleted are called. The test
 * thread waits on a latch, then compares the three names.
 */
package com.bralano.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/** Work runs on the thread executor; results and completion arrive on the post-execution thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseCaseTest {

  @Test
  public void runsOnExecutorAndDeliversOnPostExecutionThread() throws Exception {
    ExecutorService work = Executors.newSingleThreadExecutor(r -> new Thread(r, "work"));
    ExecutorService post = Executors.newSingleThreadExecutor(r -> new Thread(r, "post"));
    // work::execute serves as the thread executor, and the second argument supplies a Scheduler
    // built from the post executor.
    UseCase<String> useCase = new UseCase<String>(work::execute, () -> Schedulers.from(post)) {
      @Override
      protected Observable<String> buildUseCaseObservable() {
        return Observable.fromCallable(() -> Thread.currentThread().getName());
      }
    };
    // Slots hold, in order, the thread that produced the value, the thread of onNext and the
    // thread of onCompleted.
    String[] seen = new String[3];
    CountDownLatch done = new CountDownLatch(1);
    useCase.execute(new Subscriber<String>() {
      @Override
      public void onNext(String producedOn) {
        seen[0] = producedOn;
        seen[1] = Thread.currentThread().getName();
      }

      @Override
      public void onCompleted() {
        seen[2] = Thread.currentThread().getName();
        done.countDown();
      }

      @Override
      public void onError(Throwable e) {
      }
    });
    // Waits up to 5 seconds for onCompleted. If it never comes, for instance after onError (which
    // does nothing here), the assertion fails instead of hanging.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals("work", seen[0]);
    assertEquals("post", seen[1]);
    assertEquals("post", seen[2]);
    // Shuts both executors down so their threads stop after the test.
    work.shutdown();
    post.shutdown();
  }
}
