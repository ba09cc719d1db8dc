/*
 * Holds the event name under which native code emits messages to the JavaScript side.
 */
package app.zenvolio;

 public class BridgeEvents 
{
	public static String EVENT_FROM_NATIVE_TO_RN = "event_Native=>RN"; 
	
}
