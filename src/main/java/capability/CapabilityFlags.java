/*
 * Reads a device capability bitmask and sorts request type codes into groups. Each isSupport check
 * ORs the value with a 16-bit mask that has only its own bit cleared, so the result equals 65535
 * only when that bit is set and no bit from 16 up is set.
 */
package capability;

public class CapabilityFlags {

    private final int wifiSupport = 1 << 0;
    private final int imageFlipMirrorSupport = 1 << 1;
    private final int imageRotateSupport = 1 << 2;
    private final int lensPanSupport = 1 << 4;
    private final int lensTiltSupport = 1 << 5;
    private final int lensZoomSupport = 1 << 6;
    private final int lensPatrolSupport = 1 << 7;
    private final int magicZoomSupport = 1 << 8;
    private final int zigbeehubSupport = 1 << 12;

    /**
     * Returns true for exactly these eight request type codes; any other code, including 152,
     * returns false.
     */
    public static boolean isPtzRequest(int requestType) {
        return requestType == 5
                || requestType == 24
                || requestType == 7
                || requestType == 11
                || requestType == 12
                || requestType == 82
                || requestType == 81
                || requestType == 153;
    }

    public static boolean viaStreamSession(int requestType) {
        return requestType == 152;
    }

    /**
     * PTZ support depends on the pan bit (bit 4) alone; the tilt and zoom bits are not checked.
     */
    public static boolean isSupportPTZ(int capabilities) {
        return isSupportLensPan(capabilities);
    }

    /**
     * Checks bit 0: 0x0011 | 0xFFFE = 0xFFFF gives true, 0x0010 | 0xFFFE = 0xFFFE gives false, and
     * 0x10001 gives 0x1FFFF, which is also false.
     */
    public static boolean isSupportWifi(int capabilities) {
        return (capabilities | 0xFFFE) == 65535;
    }

    public static boolean isSupportImageFlipMirror(int capabilities) {
        return (capabilities | 0xFFFD) == 65535;
    }

    public static boolean isSupportImageRotate(int capabilities) {
        return (capabilities | 0xFFFB) == 65535;
    }

    /**
     * Checks bit 4; no method in this class checks bit 3.
     */
    public static boolean isSupportLensPan(int capabilities) {
        return (capabilities | 0xFFEF) == 65535;
    }

    public static boolean isSupportLensTilt(int capabilities) {
        return (capabilities | 0xFFDF) == 65535;
    }

    public static boolean isSupportLensZoom(int capabilities) {
        return (capabilities | 0xFFBF) == 65535;
    }

    public static boolean isSupportLensPatrol(int capabilities) {
        return (capabilities | 0xFF7F) == 65535;
    }

    public static boolean isSupportMagicZoom(int capabilities) {
        return (capabilities | 0xFEFF) == 65535;
    }

    /**
     * Checks bit 12; no method here checks bits 9 through 11.
     */
    public static boolean isSupportZigbeehub(int capabilities) {
        return (capabilities | 0xEFFF) == 65535;
    }
}
