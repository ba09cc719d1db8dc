package com.bradevio.network;

/**
 * One network check of a host (ping...): its title and the text it reports.
 */
public interface INHENetInfo {
    String getTitle();

    String startCheck(String hostIP);
}
