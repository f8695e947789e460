/*
 * Collects a feedback text and an optional photo, then sends them through the injected
 * GiveFeedback use case. When the submit button is pressed, an empty text is rejected. Otherwise a
 * progress dialog is shown, and one of two paths runs. With no photo, the feedback is sent at
 * once. With a photo, an upload token is fetched, the first photo is uploaded, and the storage key
 * returned by the upload is sent with the text. The photo list is owned here and handed to
 * FeedbackImageAdapter, whose callbacks add, view or remove photos.
 */
package com.bralano.crew.view.business.setting;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityFeedbackBinding;
import com.bralano.crew.internal.di.components.DaggerSettingComponent;
import com.bralano.crew.utils.QiniuUploadManager;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.system.GiveFeedback;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.ext.Ext;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.ListUtils;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;

public class FeedbackActivity extends MrActivity implements FeedbackImageAdapter.OnItemClickListener {
    private static final String TAG = "FeedbackActivity";
    /**
     * Passed to the gallery picker; the result callbacks receive it back but do not check it.
     */
    private static final int REQUEST_CODE_GALLERY = 0;

    @Inject
    @Named("getQiniuToken")
    UseCase mGetQiniuTokenUseCase;

    @Inject
    GiveFeedback mGiveFeedback;

    private ActivityFeedbackBinding mBinding;
    private FeedbackImageAdapter mAdapter;
    /**
     * Same list instance the adapter displays after setPhotoInfo, so every change here must be
     * followed by setPhotoInfo to refresh the view.
     */
    private List<PhotoInfo> mPhotoInfoList;
    /**
     * Created anew on each submit and dismissed by whichever subscriber or upload handler ends
     * that attempt.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        provideToolbar();
        setTitle(R.string.setting_feedback);
        mToolbarHelper.enableBack(this);

        mAdapter = new FeedbackImageAdapter(this);
        mAdapter.setOnItemClickListener(this);

        mPhotoInfoList = new ArrayList<>();

        mBinding.feedbackRecyclerView.setAdapter(mAdapter);
        mBinding.feedbackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Injection runs last in onCreate, so both use cases stay null until then; they are only
        // used from user-driven callbacks, which come later.
        DaggerSettingComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);
    }

    public void onClickSubmit(View view) {
        String feedback = mBinding.feedbackText.getText().toString();

        if (StringUtils.isEmpty(feedback)) {
            ToastUtils.show(this, R.string.error_feedback_required);
            return;
        }

        // Horizontal and determinate so the upload callback can move it from 0 to 100; without a
        // photo it simply stays at 0 until the request ends.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.prompt_uploading));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.show();

        // No photo means no upload key, so null is passed as the key list.
        if (ListUtils.isEmpty(mPhotoInfoList)) {
            giveFeedback(feedback, null);
        } else {
            mGetQiniuTokenUseCase.execute(new GetTokenSubscriber());
        }
    }

    @Override
    public void onImageClicked(PhotoInfo photoInfo) {
        final String url = photoInfo.getPhotoPath();
        if (StringUtils.isNotEmpty(url)) {
            getNavigator().navigateToViewPhotoPage(this, url);
        }
    }

    @Override
    public void onDeleteClicked(PhotoInfo photoInfo) {
        // Removes by equals, and the adapter is reset to the same list so it re-counts and shows
        // the add tile again.
        mPhotoInfoList.remove(photoInfo);
        mAdapter.setPhotoInfo(mPhotoInfoList);
    }

    @Override
    public void onAddImageClicked() {
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // Added before the emptiness check; an empty result changes nothing, so skipping
                // the refresh is harmless.
                mPhotoInfoList.addAll(resultList);
                if (ListUtils.isNotEmpty(resultList)) {
                    mAdapter.setPhotoInfo(mPhotoInfoList);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(FeedbackActivity.this, errorMsg);
            }
        });
    }

    private void giveFeedback(String feedback, List<String> keys) {
        // Sends the text with the device model and OS release string; keys is either null or a
        // one-element list from the upload.
        mGiveFeedback.setParam(feedback, Build.MODEL, Build.VERSION.RELEASE, keys);
        mGiveFeedback.execute(new GiveFeedbackSubscriber());
    }

    private final class GiveFeedbackSubscriber extends MrSubscriber<Void> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Dismisses the dialog so the user can retry; the screen stays open on error.
            mProgressDialog.dismiss();
        }

        @Override
        public void onNext(Void args) {
            mProgressDialog.dismiss();
            ToastUtils.show(FeedbackActivity.this, R.string.feedback_success);
            finish();
        }
    }

    final class GetTokenSubscriber extends MrSubscriber<QiniuToken> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProgressDialog.dismiss();
        }

        @Override
        public void onNext(QiniuToken token) {
            // Re-checked because a photo can be deleted while the token request is in flight; if
            // the list is empty by then, nothing is sent and the dialog stays up.
            if (ListUtils.isNotEmpty(mPhotoInfoList)) {
                UploadManager uploadManager = QiniuUploadManager.create();
                // Only the first photo is uploaded; the adapter offers the add tile only while the
                // list is empty.
                PhotoInfo photoInfo = mPhotoInfoList.get(0);

                Map<String, String> params = null;
                boolean checkCrc = false;
                UpCompletionHandler upCompletionHandler = (key, info, response) -> {
                    try {
                        // A failed upload is turned into a JSONException so it shares the catch
                        // path with a response that lacks "key": log, toast, dismiss.
                        if (!info.isOK()) {
                            throw new JSONException(info.error);
                        }
                        List<String> keys = new ArrayList<>();
                        keys.add(response.getString("key"));
                        // Re-reads the text field at completion time, not the value checked in
                        // onClickSubmit.
                        giveFeedback(mBinding.feedbackText.getText().toString(), keys);
                    } catch (JSONException e) {
                        Logger.e(TAG, e.getMessage());
                        ToastUtils.show(Ext.getContext(), R.string.error_upload_error);
                        mProgressDialog.dismiss();
                    }
                };
                // percent is a fraction, so 0.42 becomes progress 42 on the 0–100 dialog.
                UploadOptions uploadOptions = new UploadOptions(params, null, checkCrc,
                        (key, percent) -> mProgressDialog.setProgress((int) (percent * 100)), null);
                uploadManager.put(photoInfo.getPhotoPath(), null, token.getUpToken(), upCompletionHandler,
                        uploadOptions);
            }
        }
    }
}
