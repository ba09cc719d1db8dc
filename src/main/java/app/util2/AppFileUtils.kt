/*
 * Provides file helpers: splitting a portrait bitmap into halves, building a cache path for a
 * watermark image, and copying an asset file or directory tree to a directory on disk. The copy
 * walks the assets recursively. It creates each directory and copies each file only when that
 * target is not already present.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object AppFileUtils {
    /**
     * 裁剪缩略图，竖向图片上下拆分为两张
     */
    fun cropSplitThumbnail(bitmap: Bitmap): List<Bitmap> {
        val result: MutableList<Bitmap> = ArrayList()
        val width = bitmap.width
        val height = bitmap.height
        // Only portrait images are split; square and landscape images come back as the single
        // original bitmap. Example: a 100x301 image gives h = 150, so the bottom half (rows
        // 150–299) comes first, then the top half (rows 0–149); the last odd row is dropped.
        if (width < height) {
            val h = height / 2
            result.add(Bitmap.createBitmap(bitmap, 0, h, width, h))
            result.add(Bitmap.createBitmap(bitmap, 0, 0, width, h))
        } else {
            result.add(bitmap)
        }
        return result
    }

    fun getLogoWaterMark(context: Context) =
        context.cacheDir.path + File.separator + "cucc_logo" // 水印扣图文件路径

    /**
     * 复制Asset下的文件到指定的文件夹
     */
    fun copyAssetsDirToSDCard(
        context: Context,
        assetsDirName: String,
        sdCardPath: String
    ) {
        try {
            val fileNames = context.assets.list(assetsDirName)
            // AssetManager.list returns an empty array for a plain file, so an empty listing is
            // copied as a file. An empty directory also lands here, and its open then fails into
            // the catch below.
            if (fileNames!!.isEmpty()) { //如果是文件
                val inputStream: InputStream? = context.assets.open(assetsDirName)
                var outputStream: FileOutputStream? = null
                val data = ByteArray(1024)
                var len = 0
                val path = sdCardPath + File.separator + assetsDirName.substring(
                    assetsDirName.lastIndexOf('/') + 1
                )
                val file = File(path)
                try {
                // An existing target file is left untouched, so repeating the copy keeps its old
                // contents.
                if (!file.exists()) {
                    file.createNewFile()
                    outputStream = FileOutputStream(file)
                    while (inputStream!!.read(data).also { len = it } != -1) {
                        outputStream.write(data, 0, len)
                    }
                    outputStream.flush()
                    inputStream.close()
                    outputStream.close()
                }
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } else {
                var subDirName = assetsDirName
                if (assetsDirName.contains("/")) {
                    subDirName =
                        subDirName.substring(subDirName.lastIndexOf('/') + 1)
                }
                val subDirPath = sdCardPath + File.separator + subDirName
                val subDir = File(subDirPath)
                if (!subDir.exists()) {
                    subDir.mkdirs()
                }
                // Each child's asset path is built from the parent path and copied recursively
                // into the new subdirectory.
                for (subDirName1 in fileNames) {
                    val filePath = assetsDirName + File.separator + subDirName1
                    copyAssetsDirToSDCard(
                        context,
                        filePath,
                        subDirPath
                    )
                }
            }
        } catch (e: Exception) {
            // Failures are only printed. The caller gets no signal, and the remaining entries of
            // the directory being copied are skipped.
            e.printStackTrace()
        }
    }
}
