/*
 * Maps the regionStayDetect XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/regionStayDetect.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "regionStayDetect",strict = false)
public class RegionStayDetect extends BaseStringValueObject {	
	public RegionStayDetect() {
		super("profile/general/regionStayDetect");
	}
}
