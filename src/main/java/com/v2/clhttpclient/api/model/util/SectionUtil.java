package com.v2.clhttpclient.api.model.util;

import java.util.List;

/**
 * Joins the section summaries that several storage servers give for one device and one period.
 * A summary has one character a time slot, '1' where the slot holds recordings; the merged
 * summary holds '1' where any of them does, and is as long as the longest.
 */
public class SectionUtil {

    public static String mergeList(List<String> summaries) {
        if (summaries == null || summaries.isEmpty()) {
            return "";
        }
        int length = 0;
        for (String summary : summaries) {
            if (summary != null) {
                length = Math.max(length, summary.length());
            }
        }
        StringBuilder merged = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char slot = '0';
            for (String summary : summaries) {
                if (summary != null && i < summary.length() && summary.charAt(i) == '1') {
                    slot = '1';
                    break;
                }
            }
            merged.append(slot);
        }
        return merged.toString();
    }
}
