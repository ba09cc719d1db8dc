/*
 * Adds a password to the Wi-Fi info type from the AP manager.
 */
package com.vi.nhe.web.model;

import com.v2.nhe.ap.APManager;

public class WifiInfo extends APManager.WiFiInfo {


   public String password;
}
