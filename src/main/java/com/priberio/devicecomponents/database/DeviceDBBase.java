/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.priberio.devicecomponents.database;

public abstract class DeviceDBBase {
}
