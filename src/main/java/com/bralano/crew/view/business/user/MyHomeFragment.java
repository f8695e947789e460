/*
 * Lets the user edit their own home page on top of the shared user home screen. A toolbar edit
 * button toggles edit mode. In that mode tags become deletable, a photo click sets the avatar, and
 * the name, age, address and industry fields open dialogs. The three wheel dialogs are built only
 * after GetProfileConfigSubscriber receives the profile configuration, which the first toggle
 * requests. Choices collect in mProfileChanged and the index fields, and updateProfile sends them
 * in one request when finish is pressed. Adding an avatar runs a chain: gallery select, crop,
 * upload token, file upload, then album upload and refresh.
 */
package com.bralano.crew.view.business.user;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.core.AbstractWheelDecor;
import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.bralano.crew.R;
import com.bralano.crew.databinding.DialogEditNicknameBinding;
import com.bralano.crew.databinding.DialogWheelOneBinding;
import com.bralano.crew.databinding.DialogWheelTwoBinding;
import com.bralano.crew.model.PhotoViewModel;
import com.bralano.crew.model.ProfileConfigViewModel;
import com.bralano.crew.utils.QiniuUploadManager;
import com.bralano.domain.model.album.AlbumApiResult;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.ext.Ext;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;
import com.bralano.ext.utils.ViewUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.OnTagDeleteListener;
import me.kaede.tagview.Tag;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHomeFragment extends UserHomeFragment implements GalleryFinal.OnHanlderResultCallback {

    /**
     * Request codes passed to GalleryFinal. onHanlderSuccess uses them to tell the select step,
     * which then opens the crop, from the crop step, which starts the upload.
     */
    private static final int REQUEST_CODE_GALLERY_SELECT = 0;
    private static final int REQUEST_CODE_GALLERY_CROP = 1;

    /**
     * Built by OR-ing in the boolean results of the name card setters, so once any setter returns
     * true it stays true. updateProfile sends a request only while it is set and clears it on
     * dispatch; UpdateProfileSubscriber.onError sets it again.
     */
    private boolean mProfileChanged = false;
    /**
     * Set by a non-empty nickname edit. After the next successful profile update, the cache behind
     * rongCloudProvider() is refreshed once and the flag is cleared.
     */
    private boolean mNeedRefreshUserInfo = false;

    /**
     * Becomes true only in GetProfileConfigSubscriber.onNext. Until then, every toggleEditMode
     * call starts another config request.
     */
    private boolean mHasGotProfileConfig = false;

    /**
     * Null until GetProfileConfigSubscriber.onNext builds them, so MyHomeHandler checks for null
     * before showing one.
     */
    private Dialog mAgeDialog;
    private Dialog mAddressDialog;
    private Dialog mIndustryDialog;

    /**
     * Wheel positions last selected in the address dialog, with -1 meaning none. They are indices
     * into the config name lists, not ids; updateProfile maps them to ids through
     * mProfileConfigViewModel.
     */
    private int mProvince = -1;
    private int mCity = -1;

    /**
     * Industry and sub-industry wheel positions, kept under the same index rules as mProvince and
     * mCity.
     */
    private int mIndustry = -1;
    private int mSubIndustry = -1;

    private ProfileConfigViewModel mProfileConfigViewModel;

    /**
     * Photo from the latest gallery callback. The crop step reads its path, and GetTokenSubscriber
     * later uploads the file at that path.
     */
    private PhotoInfo mPhotoInfo;
    /**
     * Created when the crop result arrives. It is dismissed when the token request fails or when
     * the upload completes.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void initUi() {
        super.initUi();
        // 自己家的话，支持标签删除
        mBinding.userTagview.setOnTagDeleteListener(new OnTagDeleteListener() {
            @Override
            public void onTagDeleted(Tag tag, int position) {
                // The tag id is set on the shared use case and is also kept by the subscriber,
                // which passes it to deleteGroup after a success.
                mDeleteMyTag.setTagId(tag.id);
                mDeleteMyTag.execute(new DeleteMyTagSubscriber(tag.id));
            }
        });
    }

    @Override
    protected void initToolbar() {
        provideToolbar();
        mToolbarHelper.hideTitle();
        // 初始化右上角编辑按钮
        mToolbarHelper.initToolbarEdit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditMode();
            }
        });
        // 初始化右上角设置按钮
        mToolbarHelper.initToolbarSetting(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到设置页
                getNavigator().navigateToSetting(getContext());
            }
        });
        // 初始化编辑模式下的标题点击
        mToolbarHelper.initToolbarEditTitle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出昵称设置框
                editNickName();
            }
        });
        // 初始化编辑模式下的完成按钮
        mToolbarHelper.initToolbarRightTextButton(getResources().getString(R.string.action_finish), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击更新个人信息
                updateProfile();
            }
        });
    }

    @Override
    protected UserHomeHandler createUserHomeHandler() {
        // Supplies the handler that opens the edit dialogs when a field is tapped in edit mode.
        return new MyHomeHandler();
    }

    @Override
    public boolean onBackPressed() {
        // In edit mode, Back leaves edit mode without saving and returns false instead of
        // deferring to the parent. Pending edits stay flagged in mProfileChanged, so the next
        // finish still sends them.
        if (mInEditMode) {
            toggleEditMode();
            return false;
        }
        return super.onBackPressed();
    }

    private void updateProfile() {
        // Sends only when some setter reported true. Edit mode is toggled off in either case.
        if (mProfileChanged) {
            mUpdateProfile.setNickName(mNameCardViewModel.getNickName());
            // Age is held as a string in the view model and parsed here; for example "28" is sent
            // as 28.
            mUpdateProfile.setAge(Integer.valueOf(mNameCardViewModel.getAge()));
            // Province and city are sent as ids looked up from the saved wheel positions. The city
            // is skipped when its index is outside the current province's list, e.g. mCity 5 left
            // over after switching to a province with 3 cities.
            if (mProvince >= 0) {
                mUpdateProfile.setProvince(mProfileConfigViewModel.getProvinceId(mProvince));
                if (mCity >= 0 && mCity < mProfileConfigViewModel.getCityIdList(mProvince).size()) {
                    mUpdateProfile.setCity(mProfileConfigViewModel.getCityIdList(mProvince).get(mCity));
                }
            }
            // The industry pair follows the same index-to-id lookup and bound check as province
            // and city.
            if (mIndustry >= 0) {
                mUpdateProfile.setIndustry1(mProfileConfigViewModel.getIndustryId(mIndustry));
                if (mSubIndustry >= 0 && mSubIndustry < mProfileConfigViewModel.getSubIndustryIdList(mIndustry).size()) {
                    mUpdateProfile.setIndustry2(mProfileConfigViewModel.getSubIndustryIdList(mIndustry).get(mSubIndustry));
                }
            }
            mUpdateProfile.execute(new UpdateProfileSubscriber());
            // The flag is cleared as soon as the request is dispatched; a failed request sets it
            // again.
            mProfileChanged = false;
        }
        // Runs right after dispatch, not on the response, so edit mode ends even if the request
        // later fails.
        toggleEditMode();
    }

    private void editNickName() {
        // A new dialog is built on each call. Its text box is filled from the current nickname
        // when shown, and the cursor is placed at the end.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CrewDialog);
        final DialogEditNicknameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_nickname, null, false);
        builder.setTitle(R.string.user_home_dialog_set_nickname)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String nickName = binding.nicknameEditText.getText().toString();
                        // Empty input leaves the name, both flags and the title untouched. Any
                        // non-empty text marks the cache for refresh, even when the setter returns
                        // false.
                        if (StringUtils.isNotEmpty(nickName)) {
                            mProfileChanged |= mNameCardViewModel.setNickName(nickName);
                            // 标记需要刷新用户信息缓存
                            mNeedRefreshUserInfo = true;
                            mToolbarHelper.setTitle(nickName);
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alertDialog = builder.create();
        // The binding's view is attached before show, so the onShow listener can reach its
        // EditText.
        alertDialog.setView(binding.getRoot());
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // 初始化昵称编辑内容
                binding.nicknameEditText.setText(mNameCardViewModel.getNickName());
                binding.nicknameEditText.setSelection(mNameCardViewModel.getNickName().length());
            }
        });
        alertDialog.show();
    }

    private void toggleEditMode() {
        // Runs both on entering and on leaving edit mode. Each flip also starts a config fetch
        // until one has arrived.
        mInEditMode = !mInEditMode;

        if (!mHasGotProfileConfig) {
            mGetProfileConfig.execute(new GetProfileConfigSubscriber());
        }

        // 调整相册
        mUserHeaderAdapter.setCanDelete(mInEditMode);
        // 调整标签
        List<Tag> tagList = mBinding.userTagview.getTags();
        for (Tag t : tagList) {
            t.isDeletable = mInEditMode;
        }
        mBinding.userTagview.triggerDraw();

        // Entering edit mode puts placeholder text into an empty industry or address field so
        // there is something to tap. Leaving clears a field that still holds exactly that
        // placeholder, so an untouched placeholder is not kept as a value.
        if (mInEditMode) {
            if (StringUtils.isEmpty(mNameCardViewModel.getIndustry())) {
                mNameCardViewModel.setIndustry1(getResources().getString(R.string.place_holder_industry));
            }
            if (StringUtils.isEmpty(mNameCardViewModel.getAddress())) {
                mNameCardViewModel.setProvince(getResources().getString(R.string.place_holder_city));
            }
        } else {
            if (StringUtils.equal(mNameCardViewModel.getIndustry1(), getResources().getString(R.string.place_holder_industry))) {
                mNameCardViewModel.setIndustry1("");
            }
            if (StringUtils.equal(mNameCardViewModel.getProvince(), getResources().getString(R.string.place_holder_city))) {
                mNameCardViewModel.setProvince("");
            }
        }
        mToolbarHelper.setEditMode(mInEditMode);
    }

    @Override
    public void onPhotoClicked(final PhotoViewModel photoViewModel) {
        if (mInEditMode) {
            // 设置头像；更新相册数据位置
            if (mUserHeaderAdapter.moveItemToFirst(photoViewModel)) {
                mSetAvatar.setParam(photoViewModel.getId());
                mSetAvatar.execute(new ChangeAvatarSubscriber());
                // UI更新
                mBinding.userHeaderBackground.setUrl(photoViewModel.getFullscreenImgUrl());
                mNameCardViewModel.setHeaderUrl(photoViewModel.getSmallImgUrl());
            }
        } else {
            super.onPhotoClicked(photoViewModel);
        }
    }

    @Override
    public void onDeleteClicked(final PhotoViewModel photoViewModel) {
        // Deletion needs a confirming tap, and the album is refreshed only after
        // RemovePhotoSubscriber gets a success.
        new AlertDialog.Builder(getContext(), R.style.CrewDialog)
                .setTitle(R.string.user_home_dialog_delete_photo_title)
                .setMessage(R.string.user_home_dialog_delete_photo_msg)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRemovePhoto.setParam(photoViewModel.getId());
                        mRemovePhoto.execute(new RemovePhotoSubscriber());
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    public void onAddAvatarClicked() {
        super.onAddAvatarClicked();
        // Starts the avatar chain with a single-image pick. The result comes back to
        // onHanlderSuccess with REQUEST_CODE_GALLERY_SELECT.
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY_SELECT, this);
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Only the first returned photo is used, and a null first entry is ignored.
        PhotoInfo photoInfo = resultList.get(0);
        if (photoInfo != null) {
            Logger.d("MrFragment", photoInfo.getPhotoPath());
            mPhotoInfo = photoInfo;
            // A select result opens the crop on the same path. Any other code is taken as the crop
            // result: it shows a horizontal progress dialog, then asks for an upload token, and
            // GetTokenSubscriber continues from there.
            if (requestCode == REQUEST_CODE_GALLERY_SELECT) {
                GalleryFinal.openCrop(REQUEST_CODE_GALLERY_CROP, mPhotoInfo.getPhotoPath(), this);
            } else {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage(getResources().getString(R.string.prompt_uploading));
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.show();
                mGetQiniuTokenUseCase.execute(new GetTokenSubscriber());
            }
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        // Failures at either gallery step only show the library's message; no state is changed.
        ToastUtils.show(getContext(), errorMsg);
    }

    private void initAgeDialog(ProfileConfigViewModel profileConfig) {
        List<String> ageList = new ArrayList<>();
        // Lists every integer from getAgeMin to getAgeMax inclusive as a string; for example, 18
        // and 60 give 43 entries.
        for (int age = profileConfig.getAgeMin(); age <= profileConfig.getAgeMax(); age++) {
            ageList.add(String.valueOf(age));
        }
        mAgeDialog = new Dialog(getContext(), R.style.FullScreenDialog);
        final DialogWheelOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_wheel_one, null, false);
        binding.wheel.setData(ageList);

        // A one-slot array, so the anonymous listeners can share and change the chosen age.
        // Selection writes it, Finish copies it into the name card, and Cancel blanks it.
        final String[] age = new String[1];

        binding.wheel.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                super.onWheelSelected(position, data);
                age[0] = data;
            }
        });
        decorWheelPicker(binding.wheel);
        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAgeDialog.dismiss();
                age[0] = "";
            }
        });
        binding.buttonFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAgeDialog.dismiss();

                mProfileChanged |= mNameCardViewModel.setAge(age[0]);
            }
        });
        // The dialog is built but not shown here; MyHomeHandler shows it on an age click in edit
        // mode.
        mAgeDialog.setContentView(binding.getRoot());
        decorWheelPickerDialog(mAgeDialog);
    }

    private void initAddressDialog(final ProfileConfigViewModel profileConfig) {
        mAddressDialog = new Dialog(getContext(), R.style.FullScreenDialog);
        final DialogWheelTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_wheel_two, null, false);
        binding.wheel1.setData(profileConfig.getProvinceNameList());
        // The city wheel starts with the first province's cities, to match the province wheel's
        // first entry.
        binding.wheel2.setData(profileConfig.getCityNameList(0));
        decorWheelPicker(binding.wheel1);
        decorWheelPicker(binding.wheel2);

        binding.wheel1.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                super.onWheelSelected(position, data);
                // Changing province reloads the city wheel but leaves mCity as it is. That is why
                // Finish and updateProfile both bound-check the city index.
                mProvince = position;
                binding.wheel2.setData(profileConfig.getCityNameList(mProvince));
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                super.onWheelScrollStateChanged(state);
                // 滚动停止后重绘城市列表
                if (state == 0) {
                    binding.wheel2.invalidate();
                }
            }
        });
        binding.wheel2.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                super.onWheelSelected(position, data);
                mCity = position;
            }
        });
        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog. Positions already chosen stay in mProvince and
                // mCity and are still read by updateProfile.
                mAddressDialog.dismiss();
            }
        });
        binding.buttonFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddressDialog.dismiss();
                // Names go into the name card here. The matching ids are looked up later in
                // updateProfile from the same indices.
                if (mProvince >= 0) {
                    mProfileChanged |= mNameCardViewModel.setProvince(profileConfig.getProvinceNameList().get(mProvince));
                    if (mCity >= 0 && mCity < profileConfig.getCityNameList(mProvince).size()) {
                        mProfileChanged |= mNameCardViewModel.setCity(profileConfig.getCityNameList(mProvince).get(mCity));
                    }
                }
            }
        });
        mAddressDialog.setContentView(binding.getRoot());
        decorWheelPickerDialog(mAddressDialog);
    }

    private void initJobDialog(final ProfileConfigViewModel profileConfig) {
        // Same two-wheel pattern as the address dialog, over industries and their sub-industries,
        // writing mIndustry and mSubIndustry.
        mIndustryDialog = new Dialog(getContext(), R.style.FullScreenDialog);
        final DialogWheelTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_wheel_two, null, false);
        binding.wheel1.setData(profileConfig.getIndustryNameList());
        binding.wheel2.setData(profileConfig.getSubIndustryNameList(0));
        decorWheelPicker(binding.wheel1);
        decorWheelPicker(binding.wheel2);

        binding.wheel1.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                super.onWheelSelected(position, data);
                mIndustry = position;
                binding.wheel2.setData(profileConfig.getSubIndustryNameList(mIndustry));
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                super.onWheelScrollStateChanged(state);
                // 滚动停止后重绘子行业列表
                if (state == 0) {
                    binding.wheel2.invalidate();
                }
            }
        });
        binding.wheel2.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                super.onWheelSelected(position, data);
                mSubIndustry = position;
            }
        });
        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndustryDialog.dismiss();
            }
        });
        binding.buttonFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndustryDialog.dismiss();
                if (mIndustry >= 0) {
                    mProfileChanged |= mNameCardViewModel.setIndustry1(profileConfig.getIndustryNameList().get(mIndustry));
                    if (mSubIndustry >= 0 && mSubIndustry < profileConfig.getSubIndustryNameList(mIndustry).size()) {
                        mProfileChanged |= mNameCardViewModel.setIndustry2(profileConfig.getSubIndustryNameList(mIndustry).get(mSubIndustry));
                    }
                }
            }
        });
        mIndustryDialog.setContentView(binding.getRoot());
        decorWheelPickerDialog(mIndustryDialog);
    }

    private void decorWheelPicker(WheelCurvedPicker picker) {
        // Draws two 1dp divider lines across the wheel, centred vertically and half of rectLast's
        // height away on each side, framing the middle row.
        picker.setWheelDecor(true, new AbstractWheelDecor() {
            @Override
            public void drawDecor(Canvas canvas, Rect rectLast, Rect rectNext, Paint paint) {
                paint.setColor(getResources().getColor(R.color.colorDivider));
                paint.setStrokeWidth(ViewUtils.dpToPx(1));
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                // Integer halves are used. For a 300px canvas and a 40px rectLast, top is 20 and
                // the lines fall at 170 and 130.
                float top = rectLast.height() / 2;
                canvas.drawLine(0, canvas.getHeight() / 2 + top, canvas.getWidth(), canvas.getHeight() / 2 + top, paint);
                canvas.drawLine(0, canvas.getHeight() / 2 - top, canvas.getWidth(), canvas.getHeight() / 2 - top, paint);
            }
        });
    }

    private static void decorWheelPickerDialog(Dialog dialog) {
        // Pins the dialog to the screen bottom at full width and content height, removes the decor
        // view's padding so it spans both edges, and applies the FullScreenDialogAnim window
        // animation.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.FullScreenDialogAnim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * Each click runs the parent handling first and then acts only in edit mode. Age, industry and
     * address clicks do nothing until the config dialogs exist.
     */
    private final class MyHomeHandler extends UserHomeHandler {
        @Override
        public void onClickNickName(View view) {
            super.onClickNickName(view);
            if (mInEditMode) {
                editNickName();
            }
        }

        @Override
        public void onClickAge(View view) {
            super.onClickAge(view);
            if (mInEditMode && mAgeDialog != null) {
                mAgeDialog.show();
            }
        }

        @Override
        public void onClickIndustry(View view) {
            super.onClickIndustry(view);
            if (mInEditMode && mIndustryDialog != null) {
                mIndustryDialog.show();
            }
        }

        @Override
        public void onClickAddress(View view) {
            super.onClickAddress(view);
            if (mInEditMode && mAddressDialog != null) {
                mAddressDialog.show();
            }
        }
    }

    private final class UpdateProfileSubscriber extends MrSubscriber<Void> {
        @Override
        public void onError(Throwable e) {
            // Nothing was confirmed saved, and edit mode has already ended, so the edits wait for
            // the next finish.
            super.onError(e);
            // Nothing was saved, so the edits are sent again on the next finish.
            mProfileChanged = true;
        }

        @Override
        public void onNext(Void aVoid) {
            // On success the page reloads through refresh(). The cache refresh sends the name
            // card's current id, nickname and header URL.
            super.onNext(aVoid);
            // 更新数据
            refresh();
            ToastUtils.show(getContext(), R.string.prompt_update_profile_success);

            // 刷新个人信息缓存
            if (mNeedRefreshUserInfo) {
                mNeedRefreshUserInfo = false;
                getApplicationComponent().rongCloudProvider().refreshUserInfoCache(
                        mNameCardViewModel.getUserId(), mNameCardViewModel.getNickName(), mNameCardViewModel.getHeaderImageUrl()
                );
            }
        }
    }

    private final class GetProfileConfigSubscriber extends MrSubscriber<ProfileConfig> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed config fetch is retried at once with a new subscriber, with no delay
            // between attempts.
            mGetProfileConfig.execute(new GetProfileConfigSubscriber());
        }

        @Override
        public void onNext(ProfileConfig profileConfig) {
            super.onNext(profileConfig);

            // Set before the dialogs are built so later toggles stop requesting. Each success
            // rebuilds all three dialogs from the new view model.
            mHasGotProfileConfig = true;
            mProfileConfigViewModel = new ProfileConfigViewModel(profileConfig);

            initAgeDialog(mProfileConfigViewModel);
            initAddressDialog(mProfileConfigViewModel);
            initJobDialog(mProfileConfigViewModel);
        }
    }

    private final class DeleteMyTagSubscriber extends MrSubscriber<Void> {
        /**
         * Kept per subscriber, so each success reports its own tag to deleteGroup regardless of
         * later setTagId calls.
         */
        private String mTagId;

        public DeleteMyTagSubscriber(String tagId) {
            mTagId = tagId;
        }

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);
            ToastUtils.show(getContext(), R.string.prompt_delete_tag_success);
            getApplicationComponent().rongCloudProvider().deleteGroup(mTagId);
        }
    }

    private final class ChangeAvatarSubscriber extends MrSubscriber<Void> {
        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);
            ToastUtils.show(getContext(), R.string.prompt_change_avatar_success);
            // Pushes the name card's current values to the cache, so others see the new avatar
            // without waiting for a profile save.
            getApplicationComponent().rongCloudProvider().refreshUserInfoCache(
                    mNameCardViewModel.getUserId(), mNameCardViewModel.getNickName(), mNameCardViewModel.getHeaderImageUrl()
            );
        }
    }

    private final class RemovePhotoSubscriber extends MrSubscriber<Void> {
        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);
            // Reloads the page so the removed photo leaves the album.
            refresh();
        }
    }

    private final class UploadPhotoSubscriber extends MrSubscriber<AlbumApiResult> {
        @Override
        public void onNext(AlbumApiResult albumApiResult) {
            super.onNext(albumApiResult);
            // The uploaded image is already registered, so a reload is enough to show it in the
            // album.
            refresh();
        }
    }

    final class GetTokenSubscriber extends MrSubscriber<QiniuToken> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The upload never starts, so the progress dialog is closed here. Otherwise it would
            // stay on screen.
            mProgressDialog.dismiss();
        }

        @Override
        public void onNext(QiniuToken qiniuToken) {
            UploadManager uploadManager = QiniuUploadManager.create();
            // The file is uploaded with a null key, and the key is then read back from the
            // response. Progress and completion arrive through the handlers passed in here.
            uploadManager.put(new File(mPhotoInfo.getPhotoPath()), null, qiniuToken.getUpToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    try {
                        mProgressDialog.dismiss();
                        // A non-OK response becomes a JSONException, so it shares one catch with a
                        // missing "key" field. Either way the dialog is already closed and an
                        // upload error toast is shown.
                        if (!info.isOK()) {
                            throw new JSONException(info.error);
                        }
                        mUploadPhoto.setParam(response.getString("key"));
                        mUploadPhoto.execute(new UploadPhotoSubscriber());
                    } catch (JSONException e) {
                        Logger.e("MrFragment", e.getMessage());
                        ToastUtils.show(Ext.getContext(), R.string.error_upload_error);
                    }
                }
            }, new UploadOptions(null, null, false,
                    new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            // percent runs from 0 to 1 and is scaled to the dialog's 0–100 range;
                            // 0.375 shows as 37.
                            mProgressDialog.setProgress((int) (100 * percent));
                        }
                    }, null));
        }
    }
}
