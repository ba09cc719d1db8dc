/*
 * Serializable type with no fields; DeviceInfoDTO refers to it, but it holds no data.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class DeviceAbilitiesDTO implements Serializable {
}
