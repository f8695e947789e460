package com.bralano.ext.utils.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest engine over java.security.MessageDigest for the given algorithm name.
 */
public class Digest {

  private final MessageDigest messageDigest;

  public Digest(String algorithm) throws NoSuchAlgorithmException {
    messageDigest = MessageDigest.getInstance(algorithm);
  }

  /**
   * Lower-case hex digest of the UTF-8 bytes of text.
   */
  public String digest(String text) {
    byte[] bytes = messageDigest.digest(text.getBytes(Charset.forName("UTF-8")));
    StringBuilder hex = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
    }
    return hex.toString();
  }
}
