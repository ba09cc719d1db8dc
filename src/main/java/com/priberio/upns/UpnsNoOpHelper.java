/*
 * Declares a static reset method whose body does nothing.
 */
package com.priberio.upns;

public abstract class UpnsNoOpHelper {
    public static void reset() {
    }
}
