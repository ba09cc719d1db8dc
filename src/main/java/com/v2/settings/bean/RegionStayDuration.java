/*
 * Maps the regionStayDuration XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/regionStayDuration, kept as text.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "regionStayDuration",strict = false)
public class RegionStayDuration extends BaseStringValueObject {	
	public RegionStayDuration() {
		super("profile/general/regionStayDuration");
	}
}
