/*
 * Small file helpers: one makes sure a directory and a file in it exist, the other checks that a
 * path names a non-empty file.
 */
package app.io;

import java.io.File;
import java.io.IOException;

/**
 * 文件管理工具
 */
public class FileUtils {

    /**
     * 创建文件
     */
    public static File createFile(String filePath, String fileName) throws IOException {
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs(); //创建目录
        }
        // fileName is appended directly to filePath, so filePath must end with a separator; an
        // existing file is returned unchanged.
        File file = new File(filePath + fileName);
        if (!file.exists()) {
            file.createNewFile();//创建文件
        }
        return file;
    }

    /**
     * 文件是否存在检查
     */
    public static boolean fileIsExists(String path) {
        if (path == null) {
            return false;
        }
        try {
            File file = new File(path);
            if (file.exists() && file.length() != 0) {
                return true;
            }
        } catch (Exception e) {
            // 检查失败不抛异常
        }
        return false;
    }
}
