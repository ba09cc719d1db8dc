package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting; unknown children of resolution are ignored.
 */
@Root(name = "resolution",strict = false)
public class Resolution extends BaseStringValueObject {	
	public Resolution() {
		super("profile/general/resolution");
	}
}
