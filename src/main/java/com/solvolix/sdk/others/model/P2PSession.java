/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvolix.sdk.others.model;

public class P2PSession {
}
