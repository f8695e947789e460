/*
 * Holds one group's locally stored record as a Realm object: its id, display name, portrait URI
 * and an update time. Public getters and setters go through the realmGet$ and realmSet$ accessors
 * instead of touching the fields directly. A Realm proxy that overrides those accessors can then
 * read and write the stored row, while on a plain unmanaged instance they just read and assign the
 * fields.
 */
package com.bralano.data.model;

import io.realm.GroupPoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupPo extends RealmObject implements GroupPoRealmProxyInterface {

  /**
   * Realm treats id as the primary key, so at most one stored GroupPo exists per id.
   */
  @PrimaryKey
  private String id;
  private String name;

  private String portraitUri;
  private long updateTime;

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public String getPortraitUri() {
    return realmGet$portraitUri();
  }

  public void setPortraitUri(String portraitUri) {
    realmSet$portraitUri(portraitUri);
  }

  public long getUpdateTime() {
    return realmGet$updateTime();
  }

  public void setUpdateTime(long updateTime) {
    realmSet$updateTime(updateTime);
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
  public String realmGet$portraitUri() {
    return portraitUri;
  }

  @Override
  public long realmGet$updateTime() {
    return updateTime;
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
  public void realmSet$portraitUri(String portraitUri) {
    this.portraitUri = portraitUri;
  }

  @Override
  public void realmSet$updateTime(long updateTime) {
    this.updateTime = updateTime;
  }
}
