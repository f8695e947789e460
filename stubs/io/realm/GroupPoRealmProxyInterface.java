// Stand-in for Realm's generated accessor interface of com.bralano.data.model.GroupPo.
package io.realm;

public interface GroupPoRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$portraitUri();

    void realmSet$portraitUri(String portraitUri);

    long realmGet$updateTime();

    void realmSet$updateTime(long updateTime);
}
