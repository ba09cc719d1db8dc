/*
 * Holds one static Object instance, reachable only inside this package.
 */
package kotlinx.serialization.internal;

public abstract class l2_2 {
    static final Object a = new Object();
}
