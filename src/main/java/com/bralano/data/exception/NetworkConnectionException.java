package com.bralano.data.exception;

/**
 * No answer came from the server.
 */
public class NetworkConnectionException extends Exception {

  public NetworkConnectionException() {
    super();
  }
}
