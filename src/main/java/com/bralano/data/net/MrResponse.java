package com.bralano.data.net;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server answer: status 0 means success and data holds the payload. data
 * stays a JSON tree so that RepositoryUtils converts it into the wanted type without changing
 * numbers into doubles.
 */
public class MrResponse {

  @SerializedName("status_code")
  private int statusCode;

  @SerializedName("status_msg")
  private String statusMsg;

  @SerializedName("data")
  public JsonElement data;

  public int getStatusCode() {
    return statusCode;
  }

  public String getStatusMsg() {
    return statusMsg;
  }
}
