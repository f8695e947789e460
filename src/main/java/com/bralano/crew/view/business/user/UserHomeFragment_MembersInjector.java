/*
 * Fills the thirteen use-case fields of a UserHomeFragment from Dagger providers captured when the
 * injector is built. The constructor, usually reached through create(), stores one Provider per
 * field. injectMembers() then calls get() once on each provider and writes each result straight
 * into the matching fragment field, so those fields must be visible from this package. The static
 * inject methods do the same for a single field, using a provider the caller passes in. Apart from
 * the providers themselves, no state is kept between injections.
 */
package com.bralano.crew.view.business.user;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.im.AddToBlackList;
import com.bralano.domain.interactor.im.CheckInBlackList;
import com.bralano.domain.interactor.im.RemoveFromBlackList;
import com.bralano.domain.interactor.like.Like;
import com.bralano.domain.interactor.photo.ListPhoto;
import com.bralano.domain.interactor.photo.RemovePhoto;
import com.bralano.domain.interactor.photo.SetAvatar;
import com.bralano.domain.interactor.photo.UploadPhoto;
import com.bralano.domain.interactor.tag.DeleteMyTag;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.interactor.user.GetProfileConfig;
import com.bralano.domain.interactor.user.UpdateProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector holds only final provider references, so one instance can inject many fragments;
 * each fragment gets whatever each provider returns at the moment of injection.
 */
public final class UserHomeFragment_MembersInjector implements MembersInjector<UserHomeFragment> {
    private final Provider<GetNameCard> mGetNameCardProvider;
    /**
     * Unlike its neighbours, this provider is typed as the base UseCase rather than a specific
     * subclass, so the binding must supply a UseCase for this slot; the name is used as it stands.
     */
    private final Provider<UseCase> mGetQiniuTokenUseCaseProvider;
    private final Provider<ListPhoto> mListPhotoProvider;
    private final Provider<UploadPhoto> mUploadPhotoProvider;
    private final Provider<RemovePhoto> mRemovePhotoProvider;
    private final Provider<CheckInBlackList> mCheckInBlackListProvider;
    private final Provider<RemoveFromBlackList> mRemoveFromBlackListProvider;
    private final Provider<AddToBlackList> mAddToBlackListProvider;
    private final Provider<DeleteMyTag> mDeleteMyTagProvider;
    private final Provider<GetProfileConfig> mGetProfileConfigProvider;
    private final Provider<UpdateProfile> mUpdateProfileProvider;
    private final Provider<SetAvatar> mSetAvatarProvider;
    private final Provider<Like> mLikeProvider;

    public UserHomeFragment_MembersInjector(Provider<GetNameCard> getNameCardProvider, Provider<UseCase> getQiniuTokenUseCaseProvider, Provider<ListPhoto> listPhotoProvider, Provider<UploadPhoto> uploadPhotoProvider, Provider<RemovePhoto> removePhotoProvider, Provider<CheckInBlackList> checkInBlackListProvider, Provider<RemoveFromBlackList> removeFromBlackListProvider, Provider<AddToBlackList> addToBlackListProvider, Provider<DeleteMyTag> deleteMyTagProvider, Provider<GetProfileConfig> getProfileConfigProvider, Provider<UpdateProfile> updateProfileProvider, Provider<SetAvatar> setAvatarProvider, Provider<Like> likeProvider) {  
        // These asserts run only when the JVM has assertions enabled. Without them, a null
        // provider is stored silently and later fails with a NullPointerException at its get()
        // call in injectMembers.
        assert getNameCardProvider != null;
        this.mGetNameCardProvider = getNameCardProvider;
        assert getQiniuTokenUseCaseProvider != null;
        this.mGetQiniuTokenUseCaseProvider = getQiniuTokenUseCaseProvider;
        assert listPhotoProvider != null;
        this.mListPhotoProvider = listPhotoProvider;
        assert uploadPhotoProvider != null;
        this.mUploadPhotoProvider = uploadPhotoProvider;
        assert removePhotoProvider != null;
        this.mRemovePhotoProvider = removePhotoProvider;
        assert checkInBlackListProvider != null;
        this.mCheckInBlackListProvider = checkInBlackListProvider;
        assert removeFromBlackListProvider != null;
        this.mRemoveFromBlackListProvider = removeFromBlackListProvider;
        assert addToBlackListProvider != null;
        this.mAddToBlackListProvider = addToBlackListProvider;
        assert deleteMyTagProvider != null;
        this.mDeleteMyTagProvider = deleteMyTagProvider;
        assert getProfileConfigProvider != null;
        this.mGetProfileConfigProvider = getProfileConfigProvider;
        assert updateProfileProvider != null;
        this.mUpdateProfileProvider = updateProfileProvider;
        assert setAvatarProvider != null;
        this.mSetAvatarProvider = setAvatarProvider;
        assert likeProvider != null;
        this.mLikeProvider = likeProvider;
    }

    /**
     * Forwards every argument to the constructor in the same order and returns the interface type,
     * so callers depend only on MembersInjector.
     */
    public static MembersInjector<UserHomeFragment> create(Provider<GetNameCard> getNameCardProvider, Provider<UseCase> getQiniuTokenUseCaseProvider, Provider<ListPhoto> listPhotoProvider, Provider<UploadPhoto> uploadPhotoProvider, Provider<RemovePhoto> removePhotoProvider, Provider<CheckInBlackList> checkInBlackListProvider, Provider<RemoveFromBlackList> removeFromBlackListProvider, Provider<AddToBlackList> addToBlackListProvider, Provider<DeleteMyTag> deleteMyTagProvider, Provider<GetProfileConfig> getProfileConfigProvider, Provider<UpdateProfile> updateProfileProvider, Provider<SetAvatar> setAvatarProvider, Provider<Like> likeProvider) {  
        return new UserHomeFragment_MembersInjector(getNameCardProvider, getQiniuTokenUseCaseProvider, listPhotoProvider, uploadPhotoProvider, removePhotoProvider, checkInBlackListProvider, removeFromBlackListProvider, addToBlackListProvider, deleteMyTagProvider, getProfileConfigProvider, updateProfileProvider, setAvatarProvider, likeProvider);
    }

    @Override
    public void injectMembers(UserHomeFragment instance) {
        // A null fragment is rejected up front with a clear message, instead of failing on the
        // first field write below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned top to bottom with exactly one get() per provider. If, say, the
        // ListPhoto provider throws, mGetNameCard and mGetQiniuTokenUseCase are already set, while
        // mListPhoto and every field after it keep their previous values. Whether get() returns a
        // fresh or a shared object is decided by the provider's binding, not by this class.
        instance.mGetNameCard = mGetNameCardProvider.get();
        instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
        instance.mListPhoto = mListPhotoProvider.get();
        instance.mUploadPhoto = mUploadPhotoProvider.get();
        instance.mRemovePhoto = mRemovePhotoProvider.get();
        instance.mCheckInBlackList = mCheckInBlackListProvider.get();
        instance.mRemoveFromBlackList = mRemoveFromBlackListProvider.get();
        instance.mAddToBlackList = mAddToBlackListProvider.get();
        instance.mDeleteMyTag = mDeleteMyTagProvider.get();
        instance.mGetProfileConfig = mGetProfileConfigProvider.get();
        instance.mUpdateProfile = mUpdateProfileProvider.get();
        instance.mSetAvatar = mSetAvatarProvider.get();
        instance.mLike = mLikeProvider.get();
    }

    /**
     * Sets only this one field from the given provider and touches no other field. Unlike
     * injectMembers it does not check instance for null, so a null fragment fails with a
     * NullPointerException at the assignment.
     */
    public static void injectMGetNameCard(UserHomeFragment instance, Provider<GetNameCard> mGetNameCardProvider) {
        instance.mGetNameCard = mGetNameCardProvider.get();
    }

    /**
     * Takes a provider of the base UseCase type, matching the field injectMembers fills from the
     * same kind of provider.
     */
    public static void injectMGetQiniuTokenUseCase(UserHomeFragment instance, Provider<UseCase> mGetQiniuTokenUseCaseProvider) {
        instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
    }

    public static void injectMListPhoto(UserHomeFragment instance, Provider<ListPhoto> mListPhotoProvider) {
        instance.mListPhoto = mListPhotoProvider.get();
    }

    public static void injectMUploadPhoto(UserHomeFragment instance, Provider<UploadPhoto> mUploadPhotoProvider) {
        instance.mUploadPhoto = mUploadPhotoProvider.get();
    }

    public static void injectMRemovePhoto(UserHomeFragment instance, Provider<RemovePhoto> mRemovePhotoProvider) {
        instance.mRemovePhoto = mRemovePhotoProvider.get();
    }

    /**
     * Each of the blacklist setters here works independently of the others; calling one does not
     * fill the other two blacklist fields.
     */
    public static void injectMCheckInBlackList(UserHomeFragment instance, Provider<CheckInBlackList> mCheckInBlackListProvider) {
        instance.mCheckInBlackList = mCheckInBlackListProvider.get();
    }

    public static void injectMRemoveFromBlackList(UserHomeFragment instance, Provider<RemoveFromBlackList> mRemoveFromBlackListProvider) {
        instance.mRemoveFromBlackList = mRemoveFromBlackListProvider.get();
    }

    public static void injectMAddToBlackList(UserHomeFragment instance, Provider<AddToBlackList> mAddToBlackListProvider) {
        instance.mAddToBlackList = mAddToBlackListProvider.get();
    }

    public static void injectMDeleteMyTag(UserHomeFragment instance, Provider<DeleteMyTag> mDeleteMyTagProvider) {
        instance.mDeleteMyTag = mDeleteMyTagProvider.get();
    }

    public static void injectMGetProfileConfig(UserHomeFragment instance, Provider<GetProfileConfig> mGetProfileConfigProvider) {
        instance.mGetProfileConfig = mGetProfileConfigProvider.get();
    }

    public static void injectMUpdateProfile(UserHomeFragment instance, Provider<UpdateProfile> mUpdateProfileProvider) {
        instance.mUpdateProfile = mUpdateProfileProvider.get();
    }

    public static void injectMSetAvatar(UserHomeFragment instance, Provider<SetAvatar> mSetAvatarProvider) {
        instance.mSetAvatar = mSetAvatarProvider.get();
    }

    /**
     * Like every per-field setter above, this calls get() once on each invocation, so calling it
     * twice may replace the field with a different object.
     */
    public static void injectMLike(UserHomeFragment instance, Provider<Like> mLikeProvider) {
        instance.mLike = mLikeProvider.get();
    }
}
