/*
 * Turns a Throwable into text: its toString on the first line, then one tab-indented line per
 * stack frame, each ending in a newline. Causes and suppressed exceptions are not included, and a
 * null argument throws NullPointerException.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

public final class ExceptionFormatter {

    public ExceptionFormatter() {
        JniLib1754640761.cV(this, 3306);
    }

    private static String getStackTraceString(Throwable ex) {
        StringBuffer buffer = new StringBuffer(ex.toString() + "\n");
        StackTraceElement[] elements = ex.getStackTrace();
        int size = elements.length;
        for (int i = 0; i < size; i++) {
            buffer.append("\t" + elements[i].toString() + "\n");
        }
        return buffer.toString();
    }
}
