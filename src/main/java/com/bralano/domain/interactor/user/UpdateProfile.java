/*
 * Sends the edited profile fields to the user repository. Each field has its own setter, so a
 * caller sets only what changed. Right after building the request, the build resets the four
 * location and industry fields to KEEP, so unset ones go out as KEEP next time.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Saves the edited profile. Province, city and industries are sent only when set since the last
 * build; otherwise KEEP tells the server to keep the stored value.
 */
public class UpdateProfile extends UseCase<Void> {

  /**
   * Marker value -1 for a province, city or industry left unchanged; the fields start at it.
   */
  public static final int KEEP = -1;

  private final UserRepository repository;
  private String nickName;
  private int age;
  private int industry1 = KEEP;
  private int industry2 = KEEP;
  private int province = KEEP;
  private int city = KEEP;
  private String signature;

  public UpdateProfile(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public void setIndustry1(int industry1) {
    this.industry1 = industry1;
  }

  public void setIndustry2(int industry2) {
    this.industry2 = industry2;
  }

  public void setProvince(int province) {
    this.province = province;
  }

  public void setCity(int city) {
    this.city = city;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    Observable<Void> observable =
        repository.updateProfile(nickName, age, industry1, industry2, province, city, signature);
    // The ints were already passed by value, so resetting here does not alter the request just
    // built. Example: setProvince(3) makes this build send 3. A later build with no setProvince
    // sends -1. nickName and age are not reset.
    industry1 = industry2 = province = city = KEEP;
    return observable;
  }
}
