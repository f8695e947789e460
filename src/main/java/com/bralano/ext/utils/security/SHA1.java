/*
 * Digest engine for the SHA-1 algorithm, passed by name to Digest.
 */
package com.bralano.ext.utils.security;

import java.security.NoSuchAlgorithmException;

/**
 * SHA1 Digest Engine
 */
public final class SHA1 extends Digest {
	public SHA1() throws NoSuchAlgorithmException {
		super("SHA-1");
	}
}
