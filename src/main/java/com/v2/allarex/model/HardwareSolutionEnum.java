package com.v2.allarex.model;

/**
 * A device's hardware solution, as it reports it (dvbHWSP), and the video type its recordings are
 * muxed with (see Mp4Recorder: 1 H.264, 4 MJPEG).
 */
public enum HardwareSolutionEnum {
    QuanZhi872("QZ_XR872AT", 4),
    Other("", 1);

    public final String solution;
    private final int recordVideoType;

    HardwareSolutionEnum(String solution, int recordVideoType) {
        this.solution = solution;
        this.recordVideoType = recordVideoType;
    }

    public int getRecordVideoType() {
        return recordVideoType;
    }

    /**
     * Any value that names no known solution, null included, reads as Other.
     */
    public static HardwareSolutionEnum getHardwareSolutionEnum(String solution) {
        for (HardwareSolutionEnum value : values()) {
            if (value != Other && value.solution.equals(solution)) {
                return value;
            }
        }
        return Other;
    }
}
