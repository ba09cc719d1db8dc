/*
 * Static helpers that take a path, a file name and text. Each one passes its arguments and a
 * distinct integer to JniLib1754640761, and the getters cast the result to File or String. Two
 * decoded strings and a SimpleDateFormat are built once when the class loads and are shared by
 * every call.
 */
package com.solvolix.sdk.others.files;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.text.SimpleDateFormat;

public final class LogWriter {

    private static File getLogFile(String filePath, String fileName) {
        // A result that is not a File throws ClassCastException at this cast.
        return (File) JniLib1754640761.cL(filePath, fileName, 5029);
    }

    private static String formatName(String fileName) {
        // Same cast rule as getLogFile, with String as the target type.
        return (String) JniLib1754640761.cL(fileName, 5030);
    }

    public static void writeLog(String filePath, String fileName, String text) {
        JniLib1754640761.cV(filePath, fileName, text, 5031);
    }

    private static String resolvePath(String filePath) {
        return (String) JniLib1754640761.cL(filePath, 5032);
    }

    private static final String firstText;
    private static final String secondText;
    /**
     * Its pattern comes from a decoded string, and the instance is created once per class load.
     */
    private static final SimpleDateFormat timeFormat;

    public LogWriter() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 5028;
        JniLib1754640761.cV(os);
    }

    static {
        firstText = StringDecoder.decode(new byte[]{}, new byte[]{});
        secondText = StringDecoder.decode(new byte[]{}, new byte[]{});
        timeFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
