/*
 * Holds static flags and two strings, shared by all code in the process.
 */
package allarex.core;

public class AllaRexConfig {
	public static boolean CONFIGHM;
	public static boolean USE_ELK_LOG;
	public static boolean ALLOW_FULLRELAY;
    public static String KEY;
    public static String IV;
}
