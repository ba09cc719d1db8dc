/*
 * Holds app identity shared by the whole process: a package name that can be set at runtime, fixed
 * application ids, slots for version and key values, and names built from the package name. It
 * also checks which id is active.
 */
package app.config;

@SuppressWarnings("ALL")
public class AppInfo {

    /**
     * This field has no initializer and stays null until some caller assigns it. isIvp and any
     * other reader must run after that assignment.
     */
    public static String Package_Name;

    public static final String APPLICATION_ID_IPC = "com.privarex.ipc";
    public static final String APPLICATION_ID_ISEECAM = "com.iSeeCam.lib";
    public static final String APPLICATION_ID_SCLITE = "com.sclite.aws";
    public static final String APPLICATION_ID_IVP = "com.eoolii.app";
    public static final String APPLICATION_ID_WALLE = "com.arcsoft.lecam.gospell";
    public static final String APPLICATION_ID_SECUSCCLOUD = "com.secusccloud.aws";
    public static final String APPLICATION_ID_TUOKUO_AWS = "tosee.tocoding.com.en";
    public static final String APPLICATION_ID_TUOKUO_ALI = "tosee.tocoding.com";
    public static final String APPLICATION_ID_PIXPLUS_AWS = "com.pixplus.aws";
    public static final String APPLICATION_ID_PIXPLUS_ALI = "com.pixplus.ali";

    public static final String PREFERENCE_ORDER_NUMBER = "projectOrderNumber";

    public static String App_Version;
    public static String SDK_Version;
    public static String Product_Key;
    public static String Product_Secret;
    public static String QR_Key;

    /**
     * All four values are computed once, during class initialization, from whatever Package_Name
     * holds at that moment. Assigning Package_Name later does not change them.
     */
    public static final String Intent_Action_Prefix = Package_Name + ".";
    public static final String Provider_Data = Package_Name + ".provider.data";
    public static final String Provider_Cache = Package_Name + ".provider.cache";
    public static final String Provider_DownData = Package_Name + ".provider.downdata";


    public static final String WEB_PROTOCOL_VERSION = "24";


    /**
     * The match is exact and case-sensitive against one fixed id. It throws NullPointerException
     * while Package_Name is still null.
     */
    public static boolean isIvp(){
        return Package_Name.equals(APPLICATION_ID_IVP);
    }
}
