/*
 * Callback that reports one boolean outcome; implementations may throw JoseException.
 */
package com.v4.nhe.libsaas;

import org.jose4j.lang.JoseException;

public interface ResultCallback {
  void onResult(boolean result) throws JoseException;
}
