package camerastorage;

import android.content.ContentResolver;

import camera.discovery.CameraSearchInfo;

import java.util.List;

/**
 * Store for CameraSearchInfo entries, reached through a caller-supplied ContentResolver. Apart
 * from the bulk query and updateCameraAp, every operation finds its entry by device name. A rename
 * therefore needs the old name to locate the entry.
 */
public abstract interface CameraApStore
{
	/**
	 * Get all entry records.
	 */
	public abstract List<CameraSearchInfo> queryCameraApList(ContentResolver contentResolver);

	/**
	 * Obtain an entry record based on the device name.
	 * 
	 * @param deviceName
	 *            Device name
	 */
	public abstract CameraSearchInfo queryCameraAp(ContentResolver contentResolver, String deviceName);

	/**
	 * To update an entry record.
	 * 
	 * @param ap
	 *            Information about an entry.
	 */
	public abstract boolean updateCameraAp(ContentResolver contentResolver, CameraSearchInfo ap);

	/**
	 * To delete an entry record.
	 * 
	 * @param deviceName * Device name
	 */
	public abstract boolean deleteCameraAp(ContentResolver contentResolver, String deviceName);

	/**
	 * Updates the entry record password
	 * 
	 * @param deviceName
	 *            Device name
	 * @param newPassword
	 *            Password
	 */
	public abstract boolean updateCameraApPwd(ContentResolver contentResolver, String deviceName, String newPassword);

	/**
	 * Updates the entry record name
	 * 
	 * @param oldDeviceName
	 *            Original device name
	 * @param newDeviceName
	 *            New device name
	 */
	public abstract boolean updateCameraApName(ContentResolver contentResolver, String oldDeviceName, String newDeviceName);

	/**
	 * To update the thumbnail path of an entry record.
	 * 
	 * @param deviceName
	 *            Device name
	 * @param newPicPath
	 *            New picture path
	 */
	public abstract boolean updateCameraApThumbnailPath(ContentResolver contentResolver, String deviceName, String newPicPath);
}
