package com.v2.allarex.elk;

/**
 * Reads a device's ability string: one character a flag, '1' where the device has the ability of
 * that index.
 */
public class Utils {

    public static boolean imeiAbilityOfIndex(String abilities, int index) {
        return abilities != null && index >= 0 && index < abilities.length() && abilities.charAt(index) == '1';
    }
}
