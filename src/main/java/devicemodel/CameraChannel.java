/*
 * Serializable record for one camera channel with defaults set in the fields: channelNo at
 * Integer.MIN_VALUE until set, an empty name, online true and deviceStatus 1. getName never
 * returns null or empty, and isScheduleOn maps the raw status to a boolean. The update and
 * public-camera checks return constant false and have no backing field.
 */
package devicemodel;

import java.io.Serializable;

public class CameraChannel implements Serializable
{
	/** 通道号*/
	protected int channelNo = Integer.MIN_VALUE;
	
	/** 通道名*/
	protected String name = "";
	
	/** 通道是否在线*/
	protected boolean online = true;
	
	/**摄像头计划状态，1 表示计划开启*/
	protected int deviceStatus = 1;
	
	/**设备源ID*/
	protected String srcId;

    /**用于分享摄像机*/
	protected String shareId;
	
    
	public int getChannelNo()
	{
		return channelNo;
	}
	
	public String getName()
	{
		// For example, null or "" gives " ", while a whitespace-only name such as "  " is returned
		// unchanged.
		return name==null || name.isEmpty()? " ":name;
	}

	public boolean isOnline()
	{
		return online;
	}


	public boolean isScheduleOn()
	{
	    //只有状态1表示计划开启，其余状态返回false;
		return (deviceStatus == 1);
	}
	
	/**
	 * 是否有版本升级
	 * @return 默认是false
	 */
	public boolean isHaveUpdate()
	{
		// No field backs this; a subclass has to override it to report an update.
		return false;
	}


	/**
	 * 是否必须升级
	 */
	public boolean isForceUpdate()
	{
		return false;
	}	
	
	/**
	 * 是否是多人摄像机。
	 */
	public boolean isPublicCamera()
	{
		return false;
	}


	

	public String getSrcId()
	{
		return srcId;
	}

	

	public void setChannelNo(int channelNo)
	{
		this.channelNo = channelNo;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setOnline(boolean online)
	{
		this.online = online;
	}

	/**
	 * Any int is stored; for example 0 or 2 makes isScheduleOn return false.
	 */
	public void setDeviceStatus(int deviceStatus)
	{
		this.deviceStatus = deviceStatus;
	}

	public void setSrcId(String srcId)
	{
		this.srcId = srcId;
	}

	public String getShareId() {
		return shareId;
	}

	public void setShareId(String shareId) {
		this.shareId = shareId;
	}
	
}
