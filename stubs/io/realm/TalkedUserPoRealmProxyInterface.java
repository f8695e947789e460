// Stand-in for Realm's generated accessor interface of com.bralano.data.model.TalkedUserPo.
package io.realm;

public interface TalkedUserPoRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String id);

    boolean realmGet$talked();

    void realmSet$talked(boolean talked);
}
