/*
 * Declares an empty abstract type that holds no members.
 */
package com.priberio.devicecomponents;

public abstract class AbstractDeviceComponent {
}
