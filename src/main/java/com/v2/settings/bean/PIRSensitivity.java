/*
 * Integer-valued setting keyed by profile/general/PIRSensitivity, declared without its own @Root
 * annotation.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;
public class PIRSensitivity extends BaseIntValueObject {	
	public PIRSensitivity() {
		super("profile/general/PIRSensitivity");
	}
}
