/*
 * Keeps a user's locally cached profile in Realm: id, name, header image URL and an update time.
 * Each public getter and setter delegates to the matching realmGet$ or realmSet$ accessor. Once
 * the object is managed, reads and writes go through whatever a Realm proxy supplies, and while it
 * is not they use the plain fields.
 */
package com.bralano.data.model;

import io.realm.RealmObject;
import io.realm.UserPoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class UserPo extends RealmObject implements UserPoRealmProxyInterface {

  /**
   * Realm keys users by id, so at most one stored UserPo exists per id.
   */
  @PrimaryKey
  private String id;
  private String name;
  private String headerUrl;
  private long updateTime;

  public void setId(String id) {
    realmSet$id(id);
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public void setHeaderUrl(String headerUrl) {
    realmSet$headerUrl(headerUrl);
  }

  public void setUpdateTime(long updateTime) {
    realmSet$updateTime(updateTime);
  }

  public long getUpdateTime() {
    return realmGet$updateTime();
  }

  public String getHeaderUrl() {
    return realmGet$headerUrl();
  }

  public String getId() {
    return realmGet$id();
  }

  public String getName() {
    return realmGet$name();
  }

  @Override
  public String realmGet$headerUrl() {
    return headerUrl;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public long realmGet$updateTime() {
    return updateTime;
  }

  @Override
  public void realmSet$headerUrl(String headerUrl) {
    this.headerUrl = headerUrl;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$updateTime(long updateTime) {
    this.updateTime = updateTime;
  }
}
