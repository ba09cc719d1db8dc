/*
 * String-valued setting keyed by profile/general/PIRStatus, declared without its own @Root
 * annotation.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;
public class PIRStatus extends BaseStringValueObject {	
	public PIRStatus() {
		super("profile/general/PIRStatus");
	}
}
