/*
 * Holds one saved preset: its ids, name, picture path, creation time, pan, tilt, zoom and focus
 * values, plus an AP-mode flag. The same class also stands for a non-preset row, chosen by
 * itemType, which it reports as its view type through GroupedData. compareTo orders presets by
 * numeric id, highest first.
 */
package com.v2.settings.data;

/**
 * 预置位的对象
 */
public class PtzFavoriteInfo implements GroupedData, Comparable<PtzFavoriteInfo> {
	
	public static final int ITEM_TYPE_NORMAL = 0;
	
	public static final int ITEM_TYPE_ADD = 1;

	private String fId;
	private String srcId;
	private String name;
	private String picUrl;
	private String createdTime;
	private int tilt;
	private int pan;
	private int status;
	private int focus;
	private int zoom;

	private int itemType;//0代表记录，1代表底部添加
	
	private boolean isApMode;


	@Override
	public int compareTo(PtzFavoriteInfo another) {
		// Difference of the ids as longs; for example ids "7" and "3" give 4, so this preset
		// returns -1 and sorts first, making the order descending.
		long result = 0;
		// A null id also throws NumberFormatException from Long.valueOf, so result stays 0 and the
		// pair compares equal.
		try {
			result = Long.valueOf(this.getPtzId()) - Long.valueOf(another.getPtzId());
		} catch (NumberFormatException e) {
			// ids that are not numbers compare as equal
			e.getMessage();
		}
		// Only the sign of the difference is used, so it is never narrowed to int.
		if (result > 0) {
			return -1;
		} else if (result == 0) {
			return 0;
		} else {

			return 1;
		}
	}


	public PtzFavoriteInfo() {
	}

	/**
	 * String fields share references with the source, and every other field is a primitive copied
	 * by value; a null source throws NullPointerException.
	 */
	public PtzFavoriteInfo(PtzFavoriteInfo info) {
		this.fId = info.fId;
		this.srcId = info.srcId;
		this.name = info.name;
		this.picUrl = info.picUrl;
		this.createdTime = info.createdTime;
		this.tilt = info.tilt;
		this.pan = info.pan;
		this.status = info.status;
		this.focus = info.focus;
		this.zoom = info.zoom;
		this.itemType = info.itemType;
		this.isApMode = info.isApMode;
	}
	

	/**
	 * Used for rows such as ITEM_TYPE_ADD; other fields keep defaults, so getPtzId returns null
	 * and compareTo treats this row as equal to any preset.
	 */
	public PtzFavoriteInfo(int itemType) {
		this.itemType = itemType;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public int getFocus() {
		return focus;
	}

	public int getItemType() {
		return itemType;
	}

	/**
	 * Returns itemType, so ITEM_TYPE_NORMAL and ITEM_TYPE_ADD serve directly as the view types.
	 */
	@Override
	public int getItemViewType() {
		return itemType;
	}

	public String getName() {
		return name;
	}

	public int getPan() {
		return pan;
	}

	/**
	 * getPicPath and setPicPath read and write the picUrl field.
	 */
	public String getPicPath() {
		return picUrl;
	}

	/**
	 * The preset id is stored in fId, and compareTo parses it as a long.
	 */
	public String getPtzId() {
		return fId;
	}

	public String getSrcId() {
		return srcId;
	}

	public int getStatus() {
		return status;
	}

	public int getTilt() {
		return tilt;
	}

	public int getZoom() {
		return zoom;
	}

	public boolean isApMode() {
		return isApMode;
	}

	public void setApMode(boolean isApMode) {
		this.isApMode = isApMode;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setFocus(int focus) {
		this.focus = focus;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPan(int pan) {
		this.pan = pan;
	}

	public void setPicPath(String picPath) {
		this.picUrl = picPath;
	}

	public void setPtzId(String ptzId) {
		this.fId = ptzId;
	}

	public void setSrcId(String srcId) {
		this.srcId = srcId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTilt(int tilt) {
		this.tilt = tilt;
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}
}
