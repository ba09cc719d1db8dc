package com.v2.clhttpclient.api.model.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** The section summaries of several storage servers merge slot by slot. */
public class SectionUtilTest {

    @Test
    public void anyServerWithRecordingsMarksTheSlot() {
        assertEquals("1101", SectionUtil.mergeList(Arrays.asList("1000", "0101", null, "01")));
        assertEquals("", SectionUtil.mergeList(null));
    }
}
