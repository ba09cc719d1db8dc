/*
 * Holds SDK-wide constants: the protocol version strings listed as supported, single-letter and
 * two-digit code values as char arrays, and the SDK and build version strings.
 */
package com.solretix.ec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SdkConstants {
    public static final boolean ENABLED = true;
    private static int state = 1;
    private static int slot;

    // Opaque state update; never throws for the initial state.
    static {
        // With state 1, (1 | 119) << 1 is 238 and 1 ^ 119 is 118, so next is 120, slot becomes 120
        // and the even value skips the throw.
        int i = state;
        int next = ((i | 119) << 1) - (i ^ 119);
        slot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static final char[] EMPTY = new char[0];
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> SUPPORTED_PROTOCOL_VERSIONS = Arrays.asList("2.1.0", "2.2.0");
    public static final char[] YES_CHARS = "Y".toCharArray();
    public static final char[] Y_CHARS = "Y".toCharArray();
    public static final char[] N_CHARS = "N".toCharArray();
    public static final char[] CODE_01 = "01".toCharArray();
    public static final char[] CODE_06 = "06".toCharArray();
    public static String SDK_VERSION = "3DS_LOA_SDK_CACC_020100_00063";
    public static String VERSION = "2.2.7-2";

    static {
        new ArrayList();
    }
}
