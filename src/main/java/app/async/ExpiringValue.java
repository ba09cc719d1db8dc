/*
 * Immutable pair of a string value and a millisecond timestamp.
 */
package app.async;

public final class ExpiringValue {
	public final String value;
	public final long timeMillis;
	public ExpiringValue(String value, long timeMillis) {
		this.value = value;
		this.timeMillis = timeMillis;
	}
}
