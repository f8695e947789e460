/*
 * Sends avatar, nickname and sex for a new profile to the user repository in one perfect call. The
 * values come from setData and are read when the observable is built.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Completes a new profile: avatar is the uploaded Qiniu key, sex 1 = male, 2 = female.
 */
public class PerfectProfile extends UseCase<Void> {

  private final UserRepository repository;
  private String avatar;
  private String nickname;
  private int sex;

  public PerfectProfile(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * The values are stored as given, with nothing checking the sex code or empty strings. Without a
   * call to setData, the nulls and a sex of 0 are forwarded.
   */
  public void setData(String avatar, String nickname, int sex) {
    this.avatar = avatar;
    this.nickname = nickname;
    this.sex = sex;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.perfect(avatar, nickname, sex);
  }
}
