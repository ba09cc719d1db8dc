/*
 * Result of adding a device, carrying only its nullable MAC value.
 */
package com.vi.nhe.web.model

data class PrivarexAddDeviceResult(val mac: String?)
