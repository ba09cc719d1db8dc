package com.solvolix.sdk.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Bytes written as hex digits, in upper or lower case as asked. */
public class HexUtilsTest {

    @Test
    public void bytesBecomeHexDigitsInTheCaseAsked() {
        byte[] data = {0x01, (byte) 0xAB, 0x7F};
        assertEquals("01AB7F", HexUtils.bytesToHex(data, true));
        assertEquals("01ab7f", HexUtils.bytesToHex(data, false));
    }
}
