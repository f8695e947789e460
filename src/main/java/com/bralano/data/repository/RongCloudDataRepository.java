/*
 * Keeps a local Realm cache of group and user display data. A row that is missing or more than a
 * day old is fetched again from mRongCloudApi, and the stale row is used if the fetch yields
 * nothing usable. Each public method opens its own Realm through getRealm, does any write inside a
 * transaction, copies managed data into plain domain objects and closes the instance before
 * returning. isUserTalked keeps a separate table of targets that clearCache leaves alone.
 */
package com.bralano.data.repository;

import com.bralano.data.model.GroupPo;
import com.bralano.data.model.TalkedUserPo;
import com.bralano.data.model.UserPo;
import com.bralano.data.net.api.RongCloudApi;
import com.bralano.domain.model.im.GroupInfo;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.repository.RongCloudRepository;
import com.bralano.ext.Ext;
import com.bralano.ext.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implementation of {@link RongCloudRepository} interface.
 */
public class RongCloudDataRepository implements RongCloudRepository {

    /**
     * One day in milliseconds, 86,400,000; a row counts as stale once it is strictly older than
     * this.
     */
    private static final long OBSOLETE_TIME = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);
    @Inject
    protected RongCloudApi mRongCloudApi;
    /**
     * Built when the object is created, from Ext.getContext(); with deleteRealmIfMigrationNeeded a
     * schema change drops the cached tables instead of migrating them.
     */
    RealmConfiguration config = new RealmConfiguration.Builder(Ext.getContext()).deleteRealmIfMigrationNeeded().build();

    @Inject
    public RongCloudDataRepository() {
    }

    @Override
    public GroupInfo getGroupInfoSynchronous(String groupId) {
        Realm realm = getRealm();
        GroupPo groupPo = realm.where(GroupPo.class).equalTo("id", groupId).findFirst();
        // Example: a row updated at 0 and read at 86,400,001 is refetched, while one read at
        // exactly 86,400,000 is still served from cache.
        if (groupPo == null || isObsolete(groupPo.getUpdateTime(), System.currentTimeMillis())) {
            GroupInfo groupInfo = RepositoryUtils.
                    extractData(mRongCloudApi.getGroupInfoSynchronous(groupId), GroupInfo.class);
            if (groupInfo != null) {
                // An empty result from CrewGroupUtils.makeGroupName leaves the cache untouched,
                // and the method falls back to any stale row, or null when none exists.
                if(StringUtils.isNotEmpty(CrewGroupUtils.makeGroupName(groupInfo.getName()))){
                    groupPo = new GroupPo();
                    groupPo.setId(groupInfo.getId());
                    groupPo.setName(CrewGroupUtils.makeGroupName(groupInfo.getName()));
                    groupPo.setPortraitUri(groupInfo.getPortraitUri());
                    // The returned object keeps the name as fetched; only the cached row carries
                    // the makeGroupName form, which later cache hits return.
                    groupPo.setUpdateTime(System.currentTimeMillis());

                    // Realm permits writes only inside a transaction; copyToRealmOrUpdate upserts
                    // by the model's primary key, so an existing row for this group is
                    // overwritten.
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(groupPo);
                    realm.commitTransaction();
                }else if(groupPo != null){
                    groupInfo = new GroupInfo(groupPo.getId(), groupPo.getName(), groupPo.getPortraitUri());
                }else {
                    groupInfo = null;
                }
            } else if (groupPo != null) {
                // The fetch gave nothing, so the stale cached row is served instead of null.
                groupInfo = new GroupInfo(groupPo.getId(), groupPo.getName(), groupPo.getPortraitUri());
            }
            realm.close();
            return groupInfo;
        }
        // Fields are copied into a plain GroupInfo before close, because a managed Realm object
        // cannot be read after its Realm is closed.
        GroupInfo groupInfo = new GroupInfo(groupPo.getId(), groupPo.getName(), groupPo.getPortraitUri());
        realm.close();
        return groupInfo;
    }

    @Override
    public UserInfoEntity getNameCardLiteSynchronous(String userId) {
        Realm realm = getRealm();
        UserPo userPo = realm.where(UserPo.class).equalTo("id", userId).findFirst();
        if (userPo == null || isObsolete(userPo.getUpdateTime(), System.currentTimeMillis())) {
            NameCard nameCard = RepositoryUtils.
                    extractData(mRongCloudApi.getNameCardLiteSynchronous(userId), NameCard.class);
            UserInfoEntity user = null;
            if (nameCard != null) {
                UserInfoEntity userInfoEntity = nameCard.getNameCard();
                // Only a non-empty nickname is cached and returned; otherwise the stale row is
                // used if present, and with no row the result stays null.
                if(StringUtils.isNotEmpty(userInfoEntity.getNickName())){
                    user = userInfoEntity;
                    userPo = new UserPo();
                    userPo.setName(userInfoEntity.getNickName());
                    userPo.setId(userInfoEntity.getUserId());
                    userPo.setHeaderUrl(userInfoEntity.getHeaderImageUrl());
                    userPo.setUpdateTime(System.currentTimeMillis());
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(userPo);
                    realm.commitTransaction();
                }else if (userPo != null) {
                    user = new UserInfoEntity(userPo.getId(), userPo.getName(), userPo.getHeaderUrl());
                }
            } else if (userPo != null) {
                user = new UserInfoEntity(userPo.getId(), userPo.getName(), userPo.getHeaderUrl());
            }
            realm.close();
            return user;
        }
        UserInfoEntity user = new UserInfoEntity(userPo.getId(), userPo.getName(), userPo.getHeaderUrl());
        realm.close();
        return user;
    }

    @Override
    public boolean refreshUserInfo(String userId, String nickName, String headerUrl) {

        Realm realm = getRealm();
        UserPo userPo = realm.where(UserPo.class).equalTo("id", userId).findFirst();
        // Writes when there is no row, the row is over a day old, or the nickname or header URL
        // differs from the cached one; the return value tells the caller whether the cache
        // changed.
        if (userPo == null || isObsolete(userPo.getUpdateTime(), System.currentTimeMillis())
                || !StringUtils.equal(nickName, userPo.getName())
                || !StringUtils.equal(headerUrl, userPo.getHeaderUrl())) {
            userPo = new UserPo();
            userPo.setName(nickName);
            userPo.setId(userId);
            userPo.setHeaderUrl(headerUrl);
            userPo.setUpdateTime(System.currentTimeMillis());

            realm.beginTransaction();
            realm.copyToRealmOrUpdate(userPo);
            realm.commitTransaction();
            realm.close();
            return true;
        }
        realm.close();
        return false;
    }

    @Override
    public void clearCache(){
        Realm realm = getRealm();
        realm.beginTransaction();
        // Only user and group rows go; TalkedUserPo rows survive, so isUserTalked keeps its record
        // across cache clears.
        realm.delete(UserPo.class);
        realm.delete(GroupPo.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public boolean isUserTalked(String targetId) {
        Realm realm = getRealm();
        TalkedUserPo talkedUserPo = realm.where(TalkedUserPo.class).equalTo("id", targetId).findFirst();
        // An existing row gives false; otherwise the target is recorded and true returned, so for
        // a given id only the first call returns true.
        if(talkedUserPo != null){
            realm.close();
            return false;
        }else{
            talkedUserPo = new TalkedUserPo();
            talkedUserPo.setId(targetId);
            talkedUserPo.setTalked(true);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(talkedUserPo);
            realm.commitTransaction();
            realm.close();
            return true;
        }
    }

    /**
     * Realm instances are bound to the opening thread; every method here closes the instance it
     * opened before returning.
     */
    public Realm getRealm() {
        return Realm.getInstance(config);
    }

    /**
     * A future updateTime gives a negative difference and counts as fresh.
     */
    private boolean isObsolete(long updateTime, long time) {
        return time - updateTime > OBSOLETE_TIME;
    }
}
