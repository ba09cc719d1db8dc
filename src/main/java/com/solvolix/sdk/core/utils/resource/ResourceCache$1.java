/*
 * A FileFilter built around a set of names, which ResourceCache uses to choose cache files for
 * deletion; accept forwards each file to JniLib1754640761.cZ.
 */
package com.solvolix.sdk.core.utils.resource;

import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

final class ResourceCache$1 implements FileFilter {
    Set val$names;

    ResourceCache$1(Set names) { JniLib1754640761.cV(this, names, 3596); }

    @Override
    public final boolean accept(File file) {
        return JniLib1754640761.cZ(this, file, 3595);
    }
}
