/*
 * Stores a Realm-persisted talked flag for each user id, and its accessors route through the
 * realmGet$ and realmSet$ methods like the other models.
 */
package com.bralano.data.model;

import io.realm.RealmObject;
import io.realm.TalkedUserPoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class TalkedUserPo extends RealmObject implements TalkedUserPoRealmProxyInterface {
  /**
   * As the primary key, id allows at most one stored flag per user.
   */
  @PrimaryKey private String id;
  private boolean talked;

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public boolean isTalked() {
    return realmGet$talked();
  }

  public void setTalked(boolean talked) {
    realmSet$talked(talked);
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public boolean realmGet$talked() {
    return talked;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$talked(boolean talked) {
    this.talked = talked;
  }
}
