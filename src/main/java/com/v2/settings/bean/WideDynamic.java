/*
 * Maps the wideDynamic XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/wideDynamic.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "wideDynamic",strict = false)
public class WideDynamic extends BaseStringValueObject {	
	public WideDynamic() {
		super("profile/general/wideDynamic");
	}
}
