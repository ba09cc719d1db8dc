/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.priberio.devicecomponents;

public abstract class UpdateTaskBase {
}
