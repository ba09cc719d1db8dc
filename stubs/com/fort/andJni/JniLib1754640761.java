package com.fort.andJni;

/**
 * Stand-in for the native bridge library that the project calls for logic kept out of its Java
 * code. That logic is not in the source, so each entry point returns its type's default: nothing,
 * null, false or zero.
 */
public final class JniLib1754640761 {
    private JniLib1754640761() {
    }

    public static void cV(Object... args) {
    }

    public static Object cL(Object... args) {
        return null;
    }

    public static boolean cZ(Object... args) {
        return false;
    }

    public static int cI(Object... args) {
        return 0;
    }

    public static long cJ(Object... args) {
        return 0L;
    }

    public static float cF(Object... args) {
        return 0f;
    }

    public static double cD(Object... args) {
        return 0d;
    }
}
