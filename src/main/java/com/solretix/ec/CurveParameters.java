/*
 * Holds one set of curve parameters: a value, two coordinate pairs unpacked into separate X and Y
 * fields, two factors and a size.
 */
package com.solretix.ec;

import java.math.BigInteger;

public final class CurveParameters {
 BigInteger v2X;
 int size;
 BigInteger v2Y;
 BigInteger v1Y;

 BigInteger value;
 BigInteger factor1;
 BigInteger v1X;
 BigInteger factor2;

 private static void checkPair(BigInteger[] pair, String name) {
  // Only the two pairs are checked, so a null or wrong-length pair fails here with
  // IllegalArgumentException before indexing; value, factors and size are stored as given.
  if (pair == null || pair.length != 2 || pair[0] == null || pair[1] == null) {
   throw new IllegalArgumentException("'" + name + "' must consist of exactly 2 (non-null) values");
  }
 }

 public CurveParameters(BigInteger value, BigInteger[] v1, BigInteger[] v2, BigInteger factor1, BigInteger factor2, int size) {
  checkPair(v1, "v1");
  checkPair(v2, "v2");
  this.value = value;
  this.v1X = v1[0];
  this.v1Y = v1[1];
  this.v2X = v2[0];
  this.v2Y = v2[1];
  this.factor1 = factor1;
  this.factor2 = factor2;
  this.size = size;
 }
}
