/*
 * Declares an empty public class that has no members.
 */
package com.solvolix.sdk.ad.widget;

public class RoundImageView {
}
