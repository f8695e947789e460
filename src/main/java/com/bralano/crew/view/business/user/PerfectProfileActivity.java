/*
 * Profile completion screen that collects an avatar, a nickname and a sex and submits them through
 * PerfectProfile, then opens the guide. The avatar takes several steps: addAvatar opens the
 * gallery, onHanlderSuccess sends the picked photo to the crop screen, and the cropped result is
 * previewed, after which the getQiniuToken use case is run and GetTokenSubscriber uploads the file
 * with the token it gets. A successful upload stores the returned key in mAvatar, which
 * perfectProfile requires before it will submit. The selected state of the two sex buttons is the
 * only record of the chosen sex.
 */
package com.bralano.crew.view.business.user;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.bralano.crew.MrConstants;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityPerfectProfileBinding;
import com.bralano.crew.internal.di.components.DaggerUserComponent;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.utils.QiniuUploadManager;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.user.PerfectProfile;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.List;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import javax.inject.Inject;
import javax.inject.Named;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;

public class PerfectProfileActivity extends MrActivity
    implements GalleryFinal.OnHanlderResultCallback {

  private static final String TAG = "PerfectProfileActivity";

  private ActivityPerfectProfileBinding mBinding;

  private ProgressDialog mProgressDialog;

  /**
   * Request codes tell onHanlderSuccess whether a result is the picked photo, which goes on to
   * cropping, or the cropped one, which is uploaded.
   */
  private static final int REQUEST_CODE_GALLERY_SELECT = 0;
  private static final int REQUEST_CODE_GALLERY_CROP = 1;

  @Inject
  PerfectProfile mPerfectProfileUseCase;

  @Inject
  @Named("getQiniuToken")
  UseCase mGetQiniuTokenUseCase;

  /**
   * Key returned by the upload; null until an upload succeeds, and perfectProfile refuses to
   * submit without it.
   */
  private String mAvatar;

  /**
   * Latest picked or cropped photo; the token subscriber uploads the file at its path, so it must
   * be set before the token request runs.
   */
  private PhotoInfo mPhotoInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    DaggerUserComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .userModule(new UserModule())
        .build()
        .inject(this);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_perfect_profile);

    // Male is preselected so exactly one sex button is selected from the start; the two toggles
    // keep it that way.
    mBinding.perfectSexMale.setSelected(true);

    // throttleFirst drops further clicks for ON_CLICK_DURATION milliseconds after one is handled,
    // so a double tap does not submit twice or open the gallery twice.
    RxView.clicks(mBinding.perfectSexMale)
        .throttleFirst(MrConstants.ON_CLICK_DURATION, MILLISECONDS)
        .subscribe(aVoid -> toggleToMale());
    RxView.clicks(mBinding.perfectSexFemale)
        .throttleFirst(MrConstants.ON_CLICK_DURATION, MILLISECONDS)
        .subscribe(aVoid -> toggleToFemale());
    RxView.clicks(mBinding.perfectButtonFinish)
        .throttleFirst(MrConstants.ON_CLICK_DURATION, MILLISECONDS)
        .subscribe(aVoid -> attemptToFinish());
    RxView.clicks(mBinding.perfectAddFace)
        .throttleFirst(MrConstants.ON_CLICK_DURATION, MILLISECONDS)
        .subscribe(aVoid -> addAvatar());
  }

  /**
   * 添加头像
   */
  private void addAvatar() {
    GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY_SELECT, this);
  }

  private void perfectProfile() {
    if (StringUtils.isEmpty(mAvatar)) {
      showErrorMessage(getString(R.string.error_avatar_required));
      return;
    }
    String nickname = mBinding.perfectNickname.getText().toString();
    if (StringUtils.isEmpty(nickname)) {
      showErrorMessage(getString(R.string.error_nickname_required));
      return;
    }
    // Sex is sent as 1 when male is selected and 2 otherwise.
    int sex = mBinding.perfectSexMale.isSelected() ? 1 : 2;

    mPerfectProfileUseCase.setData(mAvatar, nickname, sex);
    mPerfectProfileUseCase.execute(new PerfectSubscriber());
  }

  private void attemptToFinish() {
    perfectProfile();
  }

  private void toggleToMale() {
    // Swaps only when the tapped button is not already selected; tapping the selected one changes
    // nothing.
    if (!mBinding.perfectSexMale.isSelected()) {
      mBinding.perfectSexFemale.setSelected(false);
      mBinding.perfectSexMale.setSelected(true);
    }
  }

  private void toggleToFemale() {
    if (!mBinding.perfectSexFemale.isSelected()) {
      mBinding.perfectSexMale.setSelected(false);
      mBinding.perfectSexFemale.setSelected(true);
    }
  }

  @Override
  public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
    // Only the first photo is used; the gallery is opened for a single photo and the crop returns
    // one.
    PhotoInfo photoInfo = resultList.get(0);
    if (photoInfo != null) {
      Logger.d(TAG, photoInfo.getPhotoPath());
      mPhotoInfo = photoInfo;
      // For example, a pick arrives with code 0 and opens the crop on its path; the crop comes
      // back with code 1 and takes the else branch.
      if (requestCode == REQUEST_CODE_GALLERY_SELECT) {
        GalleryFinal.openCrop(REQUEST_CODE_GALLERY_CROP, mPhotoInfo.getPhotoPath(), this);
      } else {
        Glide.with(this).load(mPhotoInfo.getPhotoPath())
            .bitmapTransform(new CropCircleTransformation(this))
            .into(mBinding.perfectAvatar);

        // A new dialog is made for each crop; it is dismissed in the upload callback, or in
        // onError if the token request fails.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.prompt_uploading));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.show();
        // The upload cannot start until the token arrives; the file path is read from mPhotoInfo
        // at that point.
        mGetQiniuTokenUseCase.execute(new GetTokenSubscriber());
      }
    }
  }

  @Override
  public void onHanlderFailure(int requestCode, String errorMsg) {
    ToastUtils.show(this, errorMsg);
  }

  final class GetTokenSubscriber extends MrSubscriber<QiniuToken> {

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      mProgressDialog.dismiss();
    }

    @Override
    public void onNext(QiniuToken token) {

      UploadManager uploadManager = QiniuUploadManager.create();
      // A null key is passed here; the key used later is read from the upload response.
      uploadManager.put(new File(mPhotoInfo.getPhotoPath()), null, token.getUpToken(),
          (key, info, response) -> {
            try {
              mProgressDialog.dismiss();
              // If the upload fails or the response lacks "key", the error is only logged and
              // mAvatar stays unset, so finishing still reports the avatar as required.
              if (!info.isOK()) {
                throw new JSONException(info.error);
              }
              mAvatar = response.getString("key");
              ToastUtils.show(PerfectProfileActivity.this, R.string.prompt_upload_avatar_success);
            } catch (JSONException e) {
              Logger.e(TAG, e.getMessage());
            }
          }, new UploadOptions(null, null, false, (key, percent) -> {
        // percent is a fraction from 0 to 1 scaled to the dialog's default maximum of 100, so 0.42
        // shows as 42.
        mProgressDialog.setProgress((int) (percent * 100));
          }, null));
    }
  }

  private final class PerfectSubscriber extends MrSubscriber<Void> {

    @Override
    public void onNext(Void aVoid) {
      // The base onNext runs first, then the screen goes to the guide and finishes.
      super.onNext(aVoid);
      getNavigator().navigateToGuide(PerfectProfileActivity.this);
      finish();
    }
  }
}
