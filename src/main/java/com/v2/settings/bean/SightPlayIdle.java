/*
 * Maps the sightPlayIdle XML root, ignoring unknown content, to a string setting keyed by
 * profile/general/sightPlayIdle.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

@Root(name = "sightPlayIdle",strict = false)
public class SightPlayIdle extends BaseStringValueObject {	
	public SightPlayIdle() {
		super("profile/general/sightPlayIdle");
	}
}
