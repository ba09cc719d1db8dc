/*
 * String setting keyed by profile/general/transBoundary, bound to a root named transBoundary, the
 * same name RegionStayRegion's nested line type uses.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "transBoundary",strict = false)
public class TranBoundary extends BaseStringValueObject {	
	public TranBoundary() {
		super("profile/general/transBoundary");
	}
}
