/*
 * Holds string constants for the IPC product variant (mode codes, speed choices, orientation and
 * view flags, provider authorities) and the OEM type fixed when the class loads.
 */
package app.device2;

import com.priberio.main.ProductConfig;

public class IpcConfig
{
    /**
     * Set once at class load by defaultOem, which always returns IPC.
     */
    public static final ProductConfig.OemType oem = defaultOem();

    public static final String Package_Name = "com.priberio.ipc";
    public static final String TIME_MODE = "0";
    public static final String EVENT_MODE = "1";

    public static final String[] SPEED = new String[]{"1", "2", "3", "4"};

    public static final String PORTRAIT = "1";
    public static final String LANDSCAPE = "2";
    public static final String MODEL = "model";
    /**
     * LIVE and PLAY_BACK share the values of PORTRAIT and LANDSCAPE, so a bare "1" or "2" cannot
     * tell these groups apart.
     */
    public static final String LIVE = "1";
    public static final String PLAY_BACK = "2";
    /**
     * Both provider authorities derive from Package_Name, e.g.
     * "com.priberio.ipc.provider.downdata", so renaming the package changes them too.
     */
    public static final String Provider_DownData = Package_Name + ".provider.downdata";
    public static final String Provider_Ap_Cache = Package_Name + ".provider.apcache";

    private static ProductConfig.OemType defaultOem()
    {
        return ProductConfig.OemType.IPC;
    }

}
