/*
 * Instance wrapper over java.io.File creation, existence check and length lookup.
 */
package storage;

import java.io.File;

class FileHelper {
  public File get(String path) {
    return new File(path);
  }

  public boolean exists(File file) {
    return file.exists();
  }

  public long length(File file) {
    return file.length();
  }
}
