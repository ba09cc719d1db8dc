/*
 * Contract for the rows of the device list; it is Serializable, so items can be written out
 * together with their state. getItemType returns one of the TYPE constants, and TYPE_SUM_COUNT is
 * 4, which is the count of the kind values 0 to 3 listed before it.
 */
package app.device;

import com.priberio.devicecomponents.CameraDevice;

import java.io.Serializable;

public interface ListItem extends Serializable {
	int TYPE_CAMERA = 0;
	int TYPE_EMPTY = 1;
	int TYPE_DOORLOCK = 2;
	int TYPE_CAMERA_AP = 3;
	int TYPE_SUM_COUNT = 4;

	int getItemType();

	String getSrcId();

	boolean getSupportFreeCould();

	int getWebCamId();

	boolean isDoorbell();

	String getShareId();

	boolean isFromShare();

	void setTrailServiceInfo(CameraDevice.TrailServiceInfo info);

	void setDiscountServiceInfo(CameraDevice.DiscountServiceInfo info);

	void setZeroTrailServiceInfo(CameraDevice.DiscountServiceInfo info);

	void setLastServiceInfo(CameraDevice.LastServiceInfo info);

	void setSupportFreeCould(boolean b);

	void setPerLifeServiceId(String id);

	String getPerLifeServiceId();
}
