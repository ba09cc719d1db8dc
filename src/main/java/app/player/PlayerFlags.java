/*
 * Holds one mutable static flag, false by default, shared across the process.
 */
package app.player;

public class PlayerFlags {
	public static boolean CALENDAR_FLAG_FROM_PLAYER = false;
}
