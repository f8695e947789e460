/*
 * Stores the given exception, null included, and returns it unchanged from getException.
 */
package com.bralano.domain.exception;

public class DefaultErrorBundle implements ErrorBundle {

  private final Exception exception;

  public DefaultErrorBundle(Exception exception) {
    this.exception = exception;
  }

  @Override
  public Exception getException() {
    return exception;
  }
}
