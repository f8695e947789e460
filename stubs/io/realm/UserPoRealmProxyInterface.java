// Stand-in for Realm's generated accessor interface of com.bralano.data.model.UserPo.
package io.realm;

public interface UserPoRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$headerUrl();

    void realmSet$headerUrl(String headerUrl);

    long realmGet$updateTime();

    void realmSet$updateTime(long updateTime);
}
