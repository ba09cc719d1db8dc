/*
 * Plain holder for a time range and server string; startStream takes these in arrays.
 */
package com.renvovex.MultiStreamSource;

public class NKRRegionInfo {
	public long startTime;
	public long endTime;
	public String server;
	
	public NKRRegionInfo(long startTime, long endTime, String server) {
		this.startTime = startTime;
		this.endTime = endTime;
		this.server = server;
	}
}
