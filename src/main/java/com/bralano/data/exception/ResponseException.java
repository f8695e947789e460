package com.bralano.data.exception;

import com.bralano.data.net.MrResponse;

/**
 * The server answered with a non-zero status; the message is its status_msg.
 */
public class ResponseException extends Exception {

  public ResponseException(MrResponse response) {
    super(response.getStatusMsg());
  }
}
