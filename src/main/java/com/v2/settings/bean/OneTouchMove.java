/*
 * Maps the oneTouchMove XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/oneTouchMove.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "oneTouchMove",strict = false)
public class OneTouchMove extends BaseStringValueObject {	
	public OneTouchMove() {
		super("profile/general/oneTouchMove");
	}
}
