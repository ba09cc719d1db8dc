/*
 * Loads a native library either through SoLoader, reached by reflection, or through
 * System.loadLibrary, depending on a static flag that enableSoLoder sets before the call. The
 * reflected method and a SoLoader instance are created on first use and then reused. Exceptions on
 * either path are printed, not rethrown.
 */
package app.util;

import com.facebook.soloader.SoLoader;

import allarex.core.AllaRexLog;

import java.lang.reflect.Method;

public class SoLoaderUtils {

	private static Object soLoaderInstance = null;
	private static Method loadLibraryMethod = null;
	private static boolean enabled = false;
	
	public static void enableSoLoder(boolean enable){
		enabled = enable;
	}
	
	public static void loadLibrary(String lib){
		boolean useSoLoader = enabled;

		if (useSoLoader) {
			try {
			    Class<?> clazz = Class.forName("com.facebook.soloader.SoLoader");
			    // The two cached fields are filled together, so if either one is null both are
			    // rebuilt.
			    if (soLoaderInstance == null || loadLibraryMethod == null){
			    	int enableExopackage = SoLoader.SOLOADER_ENABLE_EXOPACKAGE;
					Class<?>[] partyTypes = new Class[] { String.class };
					loadLibraryMethod = clazz.getMethod("loadLibrary", partyTypes);

					soLoaderInstance = clazz.newInstance();
			    }
				loadLibraryMethod.invoke(soLoaderInstance, lib);
			} catch(ClassNotFoundException e){
			    e.printStackTrace();
		    } catch(Exception e){
			    e.printStackTrace();
		    }
		} else {
			try {
				System.loadLibrary(lib);
			} catch(Exception  e){
				e.printStackTrace();
				AllaRexLog.debug("","System.loadLibrary has Exception");
			}
		}
	}
}
