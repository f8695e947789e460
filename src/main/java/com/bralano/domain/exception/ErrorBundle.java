package com.bralano.domain.exception;

/**
 * Wraps an error for the presentation layer.
 */
public interface ErrorBundle {
  Exception getException();
}
