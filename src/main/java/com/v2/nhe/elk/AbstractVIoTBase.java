/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.v2.nhe.elk;

public abstract class AbstractVIoTBase {
}
