package com.bralano.ext.utils;

import com.bralano.ext.utils.security.Digest;

import java.security.NoSuchAlgorithmException;

public class SecurityUtils {

  /**
   * Lower-case hex digest of the UTF-8 bytes of text, e.g. digest(text, "SHA-1").
   */
  public static String digest(String text, String algorithm) {
    try {
      return new Digest(algorithm).digest(text);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
