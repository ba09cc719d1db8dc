/*
 * Maps the peopleSensitivity XML root, ignoring unknown content, to an integer setting keyed by
 * profile/general/peopleSensitivity.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

@Root(name = "peopleSensitivity",strict = false)
public class PeopleSensitivity extends BaseIntValueObject {	
	public PeopleSensitivity() {
		super("profile/general/peopleSensitivity");
	}
}
