/*
 * Launches a React Native screen named by the module code in the intent extra, which also serves
 * as the JS main module name. The bundle path comes from the stored module info: a downloaded file
 * when that module is flagged as a remote version, otherwise null.
 */
package dalrenor.reactnative.activity;

import android.app.Activity;

import com.facebook.react.ReactPackage;

import app.hotupdate.FileUtils;
import app.hotupdate.HotUpdateStore;
import app.zenvolio.ZenvoLioPackage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class VariableBundleActivity extends BaseReactActivity {

    /**
     * Every override reads this extra, so it must be set before start; if it is missing, each of
     * them gets null.
     */
    public static final String INTENT_KEY_MODULE_CODE = "MODULE_CODE";

    @Override
    protected String getMainComponentName() {
        return getIntent().getStringExtra(INTENT_KEY_MODULE_CODE);
    }

    @Override
    protected String getJSBundleFile() {
        String moduleCode = getIntent().getStringExtra(INTENT_KEY_MODULE_CODE);
        //这里取是否为更新版本
        ArrayList moduleInfo = HotUpdateStore.localModuleInfo();
        Boolean isRemote = false;
        // Any map holding the module code among its values counts as a match, and a later match
        // overwrites an earlier flag.
        for (int i = 0; i < moduleInfo.size(); ++i) {
            HashMap hashMap = (HashMap) moduleInfo.get(i);
            if (hashMap.containsValue(moduleCode)) {
                //判断字典中是否包含key，没有包含不要用 objectforkey, 会崩溃
                if (hashMap.containsKey("isRemoteVersion") == true) {

                    isRemote = (Boolean) hashMap.get("isRemoteVersion");
                    Object object = hashMap.get("isRemoteVersion");
                }
            }
        }

        if (isRemote == false) {//非远程版本，走assets
            return null;
        }
        //Android 必须从File中读取文件，而file中读取bundle位置
        File rootDir = FileUtils.downloadRootDir();
        File moduleDir = new File(rootDir, moduleCode);
        // Example: code "pay" gives <root>/pay/pay_current/pay.android.bundle.
        File current = new File(moduleDir, moduleCode + "_current");
        File bundle = new File(current, moduleCode + ".android.bundle");
        return bundle.getAbsolutePath();
    }

    @Override
    protected String getBundleAssetName() {
        return null;
    }

    @Override
    protected String getJSMainModuleName() {
        return getIntent().getStringExtra(INTENT_KEY_MODULE_CODE);
    }

    @Override
    protected List<ReactPackage> getPackages() {
        // Registers one package, built with the bridge from the base class.
        return Arrays.<ReactPackage>asList(
                new ZenvoLioPackage(getBridge())
        );
    }
}
