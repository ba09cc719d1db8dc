/*
 * Maps the timeOSD XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/timeOSD.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "timeOSD",strict = false)
public class TimeOSD extends BaseStringValueObject {	
	public TimeOSD() {
		super("profile/general/timeOSD");
	}
}
