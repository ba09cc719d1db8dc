/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.priberio.devicecomponents;

public abstract class AbstractDeviceBase {
}
