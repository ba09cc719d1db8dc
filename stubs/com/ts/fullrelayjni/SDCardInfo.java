package com.ts.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) SD card information holder.
 */
public class SDCardInfo {

    public static class SDCardUsage {
        public long totalsize;
        public long freesize;
        public boolean iswriting;
    }
}
