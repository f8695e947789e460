/*
 * Digest engine for the MD5 algorithm, passed by name to Digest.
 */
package com.bralano.ext.utils.security;

import java.security.NoSuchAlgorithmException;

public final class MD5 extends Digest {
	
	public MD5() throws NoSuchAlgorithmException {
		super("MD5");
	}
	
}
