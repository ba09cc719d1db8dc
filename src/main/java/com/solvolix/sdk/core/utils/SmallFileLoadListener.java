/*
 * Callback pair for a file load: either a File or a failure message.
 */
package com.solvolix.sdk.core.utils;

import java.io.File;

public interface SmallFileLoadListener {
    void success(File file);

    void failed(String message);
}
