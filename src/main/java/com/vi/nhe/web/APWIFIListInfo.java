/*
 * Holds a device MAC string with its list of APManager Wi-Fi networks.
 */
package com.vi.nhe.web;

import com.v2.nhe.ap.APManager;

import java.util.List;

public class APWIFIListInfo {
    public String mac;
    public List<APManager.WiFiInfo> wifilist;
}
