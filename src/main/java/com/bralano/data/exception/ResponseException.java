package com.bralano.data.exception;

import com.bralano.data.net.MrResponse;

/**
 * The server answered with a non-zero status; the message is its status_msg.
 */
public class ResponseException extends Exception {

  private final int code;

  public ResponseException(MrResponse response) {
    super(response.getStatusMsg());
    this.code = response.getStatusCode();
  }

  public int getCode() {
    return code;
  }
}
