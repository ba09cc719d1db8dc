/*
 * An empty abstract base type with no members.
 */
package com.priberio.common.ads;

public abstract class AdvertItemBase {
}
