/*
 * Serializable resume record that ApkDownloader saves beside a partial APK.
 */
package app.download2;

import java.io.Serializable;

public class DownloadInfo implements Serializable {

	// 当前下载的真实长度
	public long startPosition;
	// 最后一个位置
	public long length;
	public String md5;
	public String url;
}
