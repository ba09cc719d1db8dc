/*
 * Limits actions per key to one granted call within any 500 ms window.
 */
package app.camera2;

import java.util.HashMap;
import java.util.Map;

public class RequestThrottle {

	private static volatile RequestThrottle instance;
	private Map<String, Long> lastAcquireTimes = new HashMap<>();

	public static RequestThrottle getInstance() {
		if (instance == null) {
			synchronized (RequestThrottle.class) {
				if (instance == null)
					instance = new RequestThrottle();
			}
		}
		return instance;
	}

	/**
	 * Synchronized so the check and the timestamp update happen as one step. A refused call does
	 * not move the timestamp, so grants at 0 ms and a refusal at 300 ms still allow a grant at 500
	 * ms. Keys are never removed.
	 */
	public synchronized boolean tryAcquire(String key) {
		if (lastAcquireTimes.get(key) != null) {
			if (System.currentTimeMillis() - lastAcquireTimes.get(key) < 500)
				return false;
		}
		lastAcquireTimes.put(key, System.currentTimeMillis());
		return true;
	}
}
