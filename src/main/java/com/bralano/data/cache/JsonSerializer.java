package com.bralano.data.cache;

import com.google.gson.Gson;
import com.bralano.domain.model.user.UserInfoEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class used to serialize objects to json and deserialize json to objects.
 */
@Singleton
public class JsonSerializer {

  /**
   * A single Gson instance is shared. Gson is thread-safe, so this singleton may be used from
   * several threads.
   */
  private final Gson gson = new Gson();

  @Inject
  public JsonSerializer() {
  }

  public String serialize(UserInfoEntity userEntity) {
    return gson.toJson(userEntity, UserInfoEntity.class);
  }

  /**
   * A null string gives null, and malformed JSON throws JsonSyntaxException.
   */
  public UserInfoEntity deserialize(String jsonString) {
    return gson.fromJson(jsonString, UserInfoEntity.class);
  }
}
